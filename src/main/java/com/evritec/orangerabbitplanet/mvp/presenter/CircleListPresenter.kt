/*
 * Presenter for a circle list screen. Each method sends one ApiRepository request through
 * IoMainThreadTransformer and ErrorHandler.resultTransformer, then passes the result or the error
 * to the attached CircleView. The category, page and membership calls pass showError plus a
 * fallback value (an empty list, null or false) on failure, so the view's result callback runs on
 * both paths. The quit and pin calls report failure with a toast instead. The category circle load
 * is kept in its own field, while every other request goes through addSubscribe. The options popup
 * leads to pinCircle directly, or to quitCircle after a confirm dialog.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.lxj.xpopup.enums.PopupAnimation
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.mvp.widget.dialog.CircleOptPopup

import com.lxj.xpopup.XPopup
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.confirm.ConfirmCallback
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.api.client.ApiRepository
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.CircleView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Takes the repository used for every network call. It implements LifecycleCallback, and through
 * BasePresenter2 it reaches the view as the nullable mView.
 */
class CircleListPresenter(private val helper: ApiRepository) : BasePresenter2<CircleView>(), LifecycleCallback<CircleView> {

    var joinStatus: Boolean? = null

    var titleItem: VpTitleItem? = null

    /**
     * Holds only the latest list load request; loadCircles disposes it before starting another.
     */
    private var disposable: Disposable? = null

    fun quitCircle(item: DynamicCircle) {
        // Asks the server to remove the current user from the circle with this item's id.
        addSubscribe(helper.exitCircle(item.id)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    // The server answers with a Boolean. When it is true the view opens the
                    // circle's detail for the same item. When it is false the user only sees a
                    // toast.
                    if (t!!) {
                        mView?.showCircleDetail(item)
                    } else {
                        ToastUtil.showToast("退出失败啦~");
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    mView?.showError(t)
                    ToastUtil.showToast("退出失败啦~");

                }
            }))
    }

    @SuppressLint("CheckResult")
    fun loadCircles(categoryId: Long) {
        // Cancels an earlier list load that may still be pending.
        disposable?.dispose()
        disposable = helper.getCategoryCircles(categoryId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe({
                    // Each successful load appends to the view's list rather than replacing it.
                    mView?.appendCircles(it)
                }, {
                    mView?.showError(it)
                    // Sends an empty list after the error, so appendCircles runs on both the
                    // success and the failure path.
                    mView?.appendCircles(arrayListOf())

                })
    }


    @SuppressLint("CheckResult")
    fun loadCategories() {
        // This request is tracked by addSubscribe instead of the shared field, so a
        // later loadCircles does not cancel it.
        addSubscribe(helper.getCircleCategories()
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({
                mView?.showCategories(it)
            }, {
                mView?.showError(it)
                mView?.showCategories(arrayListOf())
            }))
    }


    @SuppressLint("CheckResult")
    fun loadPage(pageNumber: Int) {
        addSubscribe(helper.getMyCircles(pageNumber)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({
                // Shows the page of circles the current user belongs to, using the given page
                // number.
                mView?.showCircles(it)
            }, {
                mView?.showError(it)
                // On failure this passes null rather than an empty list, so showCircles must
                // accept null.
                mView?.showCircles(null)
            }))
    }


    fun checkMembership(id: Long) {
        // Sends a join request for the given circle id and forwards the Boolean answer together
        // with the id to updateFollow.
        addSubscribe(helper.joinCircle(id)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    mView?.updateFollow(t!!, id);
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    mView?.showError(t)
                    // On error the view is told the state is false for this id.
                    mView?.updateFollow(false, id)
                }
            }))
    }

    fun showCircleOptPop(view: View, item: DynamicCircle) {

        // Returns without building a popup when isActively() is false.
        if(!isActively()){
            return
        }

        // first action pins the circle, second asks for confirmation before quitting it
        XPopup.Builder(mView?.getContext())
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .asCustom(CircleOptPopup(mView?.getContext() as Context,item,{
                    pinCircle(item)

            },{
                // quitCircle runs only when the user confirms in onEnsure.
                DialogManager.getInstance().showSimpleConfirm(mView?.getContext(), "确定要退出圈子吗", "", true, object : ConfirmCallback {
                    override fun onEnsure() {
                        quitCircle(item)
                    }
                })
            })).show()
    }

    fun pinCircle(item: DynamicCircle) {
        // Requests that the circle with this item's id be pinned.
        addSubscribe(helper.topCircle(item.id)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object :Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    if (t!!){
                        // Sets topStatus to 1 on the same item object before passing it to
                        // showCircleUpdate, so the view can show the pinned state without
                        // reloading the list.
                        item.topStatus=1
                        mView?.showCircleUpdate(item)
                    }else{
                        ToastUtil.showToast("置顶失败啦~");
                    }
                }
            },object :Consumer<Throwable>{
                override fun accept(t: Throwable?) {
                    mView?.showError(t)
                    ToastUtil.showToast("置顶失败啦~");
                }
            }))
    }


}
