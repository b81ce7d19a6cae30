/*
 * Preset scheduler transformer that subscribes on RxJava's io pool and delivers results on the
 * Android main thread.
 */
package app.net.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IoMainThreadTransformer<T> extends SchedulerTransformer<T> {
    public IoMainThreadTransformer() {
        super(Schedulers.io(), AndroidSchedulers.mainThread());
    }
}
