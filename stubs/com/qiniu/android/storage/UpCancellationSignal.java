// Stand-in for the Qiniu upload SDK: an upload's cancel check.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
