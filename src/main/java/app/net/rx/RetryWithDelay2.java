/*
 * Function for retryWhen that retries a failing source after a fixed delay, up to a limit, then
 * passes the error through.
 */
package app.net.rx;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay2 implements Function<Observable<Throwable>, ObservableSource<?>> {

    public final String TAG = RetryWithDelay2.class.getSimpleName();
    public final int maxRetries;//最大重试次数
    public final int delaySeconds;//延迟时间
    /**
     * Counts errors for this instance. It is never reset, so every subscription that uses the same
     * instance shares one budget.
     */
    public int retryCount;

    public RetryWithDelay2(int maxRetries, int delaySeconds){
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> observable) throws Exception {
        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                // Example with maxRetries 2: the first and second errors each wait delaySeconds
                // before resubscribing, and the third error is re-emitted.
                if (++retryCount <= maxRetries) {
                    Log.d(TAG, "Observable get error, it will try after "
                            + delaySeconds + " second, retry count " + retryCount);
                    // The timer's single emission tells retryWhen to resubscribe to the source
                    // once the delay has passed.
                    return Observable.timer(delaySeconds, TimeUnit.SECONDS);
                } else {
                    return Observable.error(throwable);
                }
            }
        });
    }
}
