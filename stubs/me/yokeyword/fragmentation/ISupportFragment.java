// Stand-in for Fragmentation (me.yokeyword.fragmentation): a fragment that may take the back press first.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    boolean onBackPressedSupport();
}
