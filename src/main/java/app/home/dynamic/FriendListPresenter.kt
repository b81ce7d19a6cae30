/*
 * Fetches the friend list and the default top list from the repository, then hands each result or
 * failure to the attached view. Each chain is registered with the base presenter through
 * addSubscribe. No state is kept between calls, so the two loads may run in any order.
 */
package app.home.dynamic

import android.annotation.SuppressLint
import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.callback.ViewResultConsumer
import g.o0.b.f.view.home.FriendListView
import com.evritec.component.core.model.entity.AllFriendBean

/**
 * 好友列表
 */
class FriendListPresenter(private val requestHelper: ApiRepository) :
    BasePresenter2<FriendListView>(), LifecycleCallback<FriendListView> {

    @SuppressLint("CheckResult")
    fun loadFriends() {
        val addSubscribe = requestHelper.friendList
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object :
                ViewResultConsumer<List<AllFriendBean>>(mView) {
                override fun onAccept(t: List<AllFriendBean>) {
                    mView?.showFriendList(t)
                }
            }, object :
                ViewResultConsumer<Throwable>(mView) {
                override fun onAccept(t: Throwable) {
                    mView?.showError(t)
                }
            })
        addSubscribe(addSubscribe)
    }

    fun loadDefaultTop() {
        val addSubscribe = requestHelper.defaultTopList
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe( {
                mView?.showDefaultTop(it)
            }, {
                // A failed default-top load still calls showDefaultTop, with null, before the
                // error is reported. The view therefore hears from showDefaultTop on success and
                // failure alike.
                mView?.showDefaultTop(null)
                mView?.showError(it)
            })
        addSubscribe(addSubscribe)
    }


}
