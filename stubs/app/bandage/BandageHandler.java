/* Stand-in for the Bandage crash-guard library's callback (no registry serves it). */
package app.bandage;

public abstract class BandageHandler {
    public abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    public abstract void onBandageExceptionHappened(Throwable throwable);

    public abstract void onEnterSafeMode();

    public void onMayBeBlackScreen(Throwable throwable) {}
}
