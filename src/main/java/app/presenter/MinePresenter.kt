/*
 * Fetches festival state, server time, the user profile and SweetNoOne data, and forwards each
 * result to a GiftView2. loadCachedRecords gets the festival through a service taken from the app
 * component and stores the festival name in shared preferences on success. In doFinally it always
 * chains into requestFestival. Each subscription is registered with addSubscribe, and each
 * callback that touches the view checks mView first.
 */
package app.presenter

import com.jess.arms.utils.ArmsUtils
import app.api.client.ApiRepository
import app.common.session.api
import app.device.SpUtils
import g.o0.b.f.api.StarApi
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.GiftView2
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.SweetNoOne
import com.evritec.component.core.model.entity.UserInfoBean
import com.evritec.orangerabbitplanet.mvp.model.entity.FestivalState
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * [MinePresenter]
 * 请求节日状态、个人信息、消息和 SweetNoOne 数据
 */
class MinePresenter(private val helper: ApiRepository) : BasePresenter2<GiftView2?>(), LifecycleCallback<GiftView2?> {

    fun loadCachedRecords() {
        // Without a context the service cannot be obtained, so nothing is requested, not even
        // requestFestival, which runs only from doFinally.
        if (mView?.getContext() == null) return
        val disposable: Disposable = ArmsUtils.obtainAppComponentFromContext(mView?.getContext()).repositoryManager().obtainRetrofitService(StarApi::class.java).getFestival()
            .compose(IoMainThreadTransformer())
            .doFinally(object : Action {
                // doFinally runs after success, error or disposal, so requestFestival follows
                // every festival request that ends.
                override fun run() {
                    requestFestival()
                }
            })
            .subscribe(FestivalConsumer, Consumer<Throwable> { e -> e.printStackTrace() })
        addSubscribe(disposable)
    }

    // 保存当前节日名称，没有时记为 "invalid"
    object FestivalConsumer : Consumer<BaseRsq<FestivalState>> {
        override fun accept(rsq: BaseRsq<FestivalState>) {
            if (rsq.isSuccess) {
                // Example: a successful response whose data or festival is null stores "invalid".
                // A response that is not a success leaves the stored name unchanged.
                val stateName = rsq.data?.festival ?: "invalid"
                SpUtils.getInstance("common_sp_key").putString("current_festival_name", stateName)
            }
        }
    }

    /**
     * 请求个人信息
     */
    fun requestUserInfo() {
        val disposable = helper.userProfile
            .compose(IoMainThreadTransformer())
            .compose<UserInfoBean>(ErrorHandler.resultTransformer())
            .subscribe(
                Consumer<UserInfoBean?> { userInfo: UserInfoBean? ->
                    if (mView == null) return@Consumer
                    // The non-null assertion relies on the check above, with both callbacks
                    // delivered on the main thread.
                    mView!!.showUserInfo(userInfo)
                },
                Consumer<Throwable?> { throwable: Throwable? ->
                    if (mView == null) return@Consumer
                    // A failure sends null instead of an error, so the view gets the same callback
                    // either way.
                    mView!!.showUserInfo(null)
                })
        addSubscribe(disposable)
    }

    /**
     * Shows the result of api.serverTime. On failure the stack trace is printed and null is
     * shown if a view is attached.
     */
    fun requestFestival() {
        val disposable: Disposable = api.serverTime
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(
                Consumer { message: String? ->
                    if (mView == null) return@Consumer
                    mView!!.onServerTime(message)
                },
                Consumer<Throwable?> { e ->
                    e?.printStackTrace()
                    // Unlike success, this runs with a safe call, so the stack trace is printed
                    // even when no view is attached.
                    mView?.onServerTime(null)
                })
        addSubscribe(disposable)
    }

    fun requestSweetNoOne() {
        val disposable: Disposable = api.sweetNoOne
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(
                Consumer<SweetNoOne?> { sweetNoOne: SweetNoOne? ->
                    if (mView == null) return@Consumer
                    // Data that arrives after the view detaches is dropped.
                    mView!!.showSweetNoOne(sweetNoOne)
                },
                Consumer<Throwable> { throwable: Throwable ->
                    if (mView == null) return@Consumer
                    mView!!.showError(throwable)
                    // On failure the error is shown first and then null data, so the view clears
                    // any earlier SweetNoOne value.
                    mView!!.showSweetNoOne(null)
                })
        addSubscribe(disposable)
    }
}
