/*
 * Applies one subscribeOn/observeOn scheduler pair to any RxJava 2 stream type. A single instance
 * implements all five transformer interfaces, so it can be passed to compose on Observable,
 * Single, Maybe, Completable or Flowable alike. Subclasses such as IoMainThreadTransformer only
 * fix the two schedulers.
 */
package app.net.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

/**
 * 切换订阅线程与观察线程的转换器
 */
public class SchedulerTransformer<T>
        implements ObservableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer, FlowableTransformer<T, T> {
    public Scheduler subscribeScheduler; // 在哪个线程订阅
    public Scheduler observeScheduler;// 在哪个线程观察

    public SchedulerTransformer(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // subscribeOn sets where the upstream subscription and its work run, whatever its position
        // in the chain. observeOn switches only the downstream signals to the second scheduler.
        // Every overload uses this same pair, so behaviour matches across stream types.
        return upstream.subscribeOn(subscribeScheduler).observeOn(observeScheduler);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.subscribeOn(subscribeScheduler).observeOn(observeScheduler);
    }

    @Override public CompletableSource apply(Completable upstream) {
        return upstream.subscribeOn(subscribeScheduler).observeOn(observeScheduler);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.subscribeOn(subscribeScheduler).observeOn(observeScheduler);
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream.subscribeOn(subscribeScheduler).observeOn(observeScheduler);
    }
}
