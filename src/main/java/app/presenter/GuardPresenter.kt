/*
 * Wraps the guard and wallet endpoints of ApiRepository for a WalletView. Each method builds an Rx
 * chain, composes it with IoMainThreadTransformer and then ErrorHandler.resultTransformer,
 * subscribes, and registers the subscription through addSubscribe. Results and errors go to mView
 * through safe calls, so a detached view simply drops them. The only state kept between calls is
 * extraInfoMap, which loadGuardExtraInfo fills and the view can read.
 */
package app.presenter

import app.api.client.ApiRepository
import app.common.toast.ToastUtil
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.network.callback.ViewResultConsumer
import app.view.WalletView
import com.alibaba.fastjson.JSONObject
import com.evritec.component.core.model.entity.GuardEntity
import com.evritec.component.core.model.entity.GuardExtraInfo
import io.reactivex.functions.Consumer

class GuardPresenter constructor(
    helper: ApiRepository
) : BasePresenter2<WalletView>(), LifecycleCallback<WalletView> {
    private val repository = helper
    /**
     * Keys are "<guard id>_<code>", so id 12 with code "a" gives "12_a". Entries are only added or
     * overwritten here and never removed, so the map grows across guards for the life of the
     * presenter.
     */
    val extraInfoMap: HashMap<String, GuardExtraInfo> = hashMapOf()

    /**
     * 钱包
     */
    fun loadWallet() {
        // The subscription goes to the base presenter through addSubscribe rather than into a
        // field here, and the same pattern is used in every method below.
        addSubscribe(
            repository.getWallet()
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe({
                    mView?.showWallet(it)
                }, Consumer {
                    mView?.showError(it)
                })
        )
    }

    public fun loadGuardEntity(uid: String) {
        addSubscribe(
            repository.getGuardDetail(uid)
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(object :
                    ViewResultConsumer<GuardEntity>(mView) {
                    override fun onAccept(result: GuardEntity?) {
                       // The result may be null, and it is passed on unchanged, so showGuard has
                       // to accept null.
                       mView?.showGuard(result)
                    }
                }, Consumer {
                    mView?.showError(it)
                })
        )
    }

    fun loadGuardExtraInfo(id: Long) {
        addSubscribe(
            repository.getGuardExtraList(id)
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(Consumer<List<GuardExtraInfo>> { guardExtraInfoList ->
                    for (guardExtraInfo in guardExtraInfoList) {
                        // A repeated code for the same id overwrites the earlier entry, so the
                        // last item in the list wins.
                        val extraKey = id.toString() + "_" + guardExtraInfo.code
                        extraInfoMap[extraKey] = guardExtraInfo
                    }
                    // The dialog is hidden only when at least one item arrived. An empty list
                    // still leaves the map unchanged and only shows a toast.
                    if (guardExtraInfoList.isNotEmpty()){
                        mView?.hideDialog()
                    }else{
                        ToastUtil.showToast("守护示例图片为空")
                    }
                }, Consumer {
                    mView?.showError(it)
                })
        )
    }

    public fun loadGuardList() {
        addSubscribe(
            repository
                .getGuardList()
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(Consumer<ArrayList<GuardEntity>> { guardEntities ->
                    mView?.showGuards(guardEntities)
                }, Consumer<Throwable> {
                    mView?. showError(it)
                })
        )
    }

    public fun loadGuardProgress(uid: String, guardId: Long) {
        addSubscribe(
            repository
                .getGuardUpgradeMoney(uid, guardId)
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(Consumer<Any> { aDouble ->
                    mView?.showBalance((aDouble as Number).toDouble(), true)
                }, Consumer {
                    mView?. showError(it)
                    // On failure the view gets 0.0 with the flag set to false, which lets it tell
                    // a failed load apart from a real zero balance.
                    mView?.showBalance(0.0, false)
                })
        )
    }

    /**
     * This sends the same createGuard request as checkGuardFlag, but the result feeds
     * setFollowed. A null result counts as false.
     */
    fun checkGuardStatus(jsonObject: JSONObject) {
        addSubscribe(
            repository.createGuard(jsonObject)
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(Consumer<Boolean> { isFollowed ->
                    mView?.setFollowed(isFollowed ?: false)
                }, Consumer {
                    mView?. showError(it)
                })
        )
    }

    /**
     * This uses the same request as checkGuardStatus, but the Boolean goes to setMuted, and a null
     * result counts as false.
     */
    public fun checkGuardFlag(jsonObject: JSONObject) {
        addSubscribe(
            repository.createGuard(jsonObject)
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(Consumer<Boolean> { isFollowed ->
                    mView?. setMuted(isFollowed ?: false)
                }, Consumer {
                    mView?. showError(it)
                })
        )
    }


    /**
     * The body carries toUserId and guardId. The request goes through repository.api directly, and
     * a null result reaches setLoading as false.
     */
    public fun activateGuard(uid: String, guardId: Long) {
        val jsonObject = JSONObject()
        jsonObject["toUserId"] = uid
        jsonObject["guardId"] = guardId
        addSubscribe(
            repository
                .api.submitGuardupgradeReq(jsonObject)
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(Consumer<Boolean> { aBoolean ->
                    mView?.setLoading(aBoolean ?: false)
                }, Consumer<Throwable> {
                    mView?.showError(it)
                })
        )
    }
}
