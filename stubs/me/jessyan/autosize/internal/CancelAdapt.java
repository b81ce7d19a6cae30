// Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an activity AutoSize leaves alone.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
