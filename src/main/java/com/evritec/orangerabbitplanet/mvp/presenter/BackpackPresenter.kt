package com.evritec.orangerabbitplanet.mvp.presenter

import android.annotation.SuppressLint

import com.lxj.xpopup.core.BasePopupView
import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.orangerabbitplanet.mvp.ui.store.BackpackDetailDialog

import com.lxj.xpopup.XPopup

import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.StoreBackpackView

import io.reactivex.functions.Consumer

/**
 * Loads backpack pages and the store top list, and runs use or discard actions on an item, sending
 * each result or error to the attached view. Every request goes through the same chain: IO-to-main
 * threading, then the result transformer, then addSubscribe so the base presenter tracks it.
 * showDetailsDialog builds one detail popup lazily and reuses it. Its callback routes to useItem
 * or discardItem, and success in either dismisses the popup.
 */
class BackpackPresenter (private val helper: ApiRepository) :
    BasePresenter2<StoreBackpackView>(), LifecycleCallback<StoreBackpackView> {

    private var detailDialog: BackpackDetailDialog? = null
    private var popupView: BasePopupView? = null

    @SuppressLint("CheckResult")
    fun useItem(itemId: String) {
        // Use goes through switchMoreFireMessageStatus; success closes the popup before
        // showProgress gets the result.
        addSubscribe(helper.api.switchMoreFireMessageStatus(itemId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { popupView?.dismiss();mView?.showProgress(it) },
                Consumer { mView?.showError(it) }))
    }

    @SuppressLint("CheckResult")
    fun loadBackpackItems(page: Int) {
        addSubscribe(helper.getBackpackPage(page)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { mView?.showBackpack(it) },
                Consumer { mView?.showError(it) }))
    }

    @SuppressLint("CheckResult")
    fun loadStoreTopItems() {
        // The top list is requested with a fixed argument of 1.
        addSubscribe(helper.getStoreTopList(1)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { mView?.showTopList(it) },
                Consumer { mView?.showError(it) }))
    }

    @SuppressLint("CheckResult")
    fun discardItem(itemId: String) {
        // Discard goes through unloadDress; success closes the popup and passes the result to
        // showEmpty.
        addSubscribe(helper.api.unloadDress(itemId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { popupView?.dismiss();mView?.showEmpty(it) },
                Consumer { mView?.showError(it) }))
    }

    fun showDetailsDialog(data: BackpackBean) {
        if (mView == null) return
        // Only the first call creates the dialog and popup; later calls just load the new data
        // into the existing dialog.
        if (popupView == null) {
            detailDialog = BackpackDetailDialog(mView!!.getHostActivity()!!, data, { itemId, isUse ->
                if (isUse) useItem(itemId) else discardItem(itemId)
            })
            popupView = XPopup.Builder(mView!!.getHostActivity()).dismissOnTouchOutside(true).asCustom(detailDialog)
        } else detailDialog?.setPageData(data)
        popupView?.show()
    }

    /**
     * Clearing both references makes a later showDetailsDialog build a fresh dialog and popup.
     */
    override fun onDestroy() {
        detailDialog?.dismiss()
        detailDialog = null
        popupView = null
    }
}
