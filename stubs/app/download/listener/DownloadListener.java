/* Stand-in for a download helper's listener (no registry serves it): a download's start, progress and end. */
package app.download.listener;

public interface DownloadListener {
    void onStart(long allSize);

    void onProgress(long heartbeatSize, long allSize, float percent, float speed);

    void onComplete();
}
