/*
 * Loads prize-win records into a StarPoolView. The pinnedOnly flag chooses between two StarApi
 * endpoints. Each call disposes of the previous request before starting a new one, and both
 * endpoints send their results or errors to the same view methods.
 */
package app.presenter

import com.jess.arms.utils.ArmsUtils
import android.app.Activity
import app.api.client.ApiRepository
import g.o0.b.f.api.StarApi
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.StarPoolView
import io.reactivex.disposables.Disposable

/**
 * 中奖记录
 */
class WinRecordPresenter(private val helper: ApiRepository): BasePresenter2<StarPoolView>(), LifecycleCallback<StarPoolView>{
    private var subscription: Disposable? = null
    /**
     * A value of true asks for the marked records; null and false both ask for the pool records.
     */
    var pinnedOnly: Boolean? =null

    fun loadWinRecords() {
        if (mView == null) return
        // The earlier request is cancelled, so a slower old response can't replace the records
        // from the newest call.
        subscription?.dispose()

        subscription = if (pinnedOnly==true){
            // The view must be an Activity; the cast throws otherwise. The service comes from the
            // app component, not from helper.
            ArmsUtils.obtainAppComponentFromContext(mView as Activity).repositoryManager().obtainRetrofitService(StarApi::class.java).getMarkWinRecords()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe({
                    mView?.showWinRecords(it)
                },{ throwable ->
                    throwable.printStackTrace()
                    mView?.showError(throwable)
                })
        }else{
            ArmsUtils.obtainAppComponentFromContext(mView as Activity).repositoryManager().obtainRetrofitService(StarApi::class.java).getPoolWinRecords()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe({
                    mView?.showWinRecords(it)
                },{ throwable ->
                    throwable.printStackTrace()
                    mView?.showError(throwable)
                })
        }
        // The request is also registered with the base presenter's subscriptions, along with being
        // kept in subscription.
        addSubscribe(subscription)
    }
}
