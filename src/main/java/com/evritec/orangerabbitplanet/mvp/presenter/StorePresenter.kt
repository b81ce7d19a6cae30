/*
 * Fetches store lists, gift animation data, wallet and purchase results through the repository and
 * hands each result or error to the attached StoreView. Every request runs off the main thread, is
 * delivered on it, passes through the shared result transformer and is registered with
 * addSubscribe. The cached wallet connects the pieces: showDetailsDialog needs it before it can
 * open the purchase popup, and a successful purchase reloads it. The popup is built once and then
 * reused, and onDestroy drops it.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import app.view.StoreView
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.api.client.ApiRepository
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evritec.component.core.model.entity.GoodsBuyResult
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.component.core.model.entity.StoreTopBean
import com.evritec.component.core.model.entity.WalletBean
import com.evritec.component.core.model.entity.greendao.GiftVersion
import com.evritec.orangerabbitplanet.mvp.ui.store.StoreDetailDialog
import io.reactivex.functions.Consumer

class StorePresenter constructor(private val helper:ApiRepository) :BasePresenter2<StoreView>(), LifecycleCallback<StoreView>{

    /**
     * The custom dialog content inside popupView, kept so a later showDetailsDialog call can
     * refresh it with updateContent instead of building a new one.
     */
    private var detailDialog: StoreDetailDialog?=null
    /**
     * Null until the first dialog is built, and null again after onDestroy, which makes the next
     * showDetailsDialog call build a new dialog.
     */
    private var popupView: BasePopupView?= null

    fun loadTopList(){
        addSubscribe(
                helper.getStoreTopList(0)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe(Consumer<ArrayList<StoreTopBean>>{ mView?.showTopList(it) },
                                Consumer<Throwable>{  mView?.showError(it)}))
    }
    fun loadDetailList(code:String?){
        addSubscribe(
                helper.getStoreList(code)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe(Consumer<ArrayList<StoreDetailBean>>{mView?.showStoreList(it)},
                                Consumer<Throwable>{ mView?.showError(it)}))
    }

    fun loadGiftVersion(code:String){
        addSubscribe(
                helper.getGiftSvgaByCode(code)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe(Consumer<GiftVersion>{mView?.showGiftVersion(it)},
                                Consumer<Throwable>{ mView?.showError(it)}))
    }

    /**
     * A successful purchase closes the popup, starts a wallet reload and then shows the result, in
     * that order.
     */
    fun buyGift(code:String, count:Int){
        addSubscribe(
                helper.buyGoods(code,count)
                    .compose(IoMainThreadTransformer())
                    .compose(ErrorHandler.resultTransformer())
                    .subscribe(Consumer<GoodsBuyResult> {
                        popupView?.dismiss()
                        // The reload finishes asynchronously, so showBuyResult runs before
                        // walletBean holds the new balance.
                        loadWallet()
                        mView?.showBuyResult(it)
                    },
                            Consumer<Throwable>{ mView?.showError(it)}))
    }

    /**
     * Success only stores the wallet and does not notify the view; the stored value is read by
     * showDetailsDialog.
     */
    fun loadWallet(){
        addSubscribe(
                helper.getWallet()
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe(
                            Consumer<WalletBean>{walletBean=it},
                                Consumer<Throwable>{ mView?.showError(it)}))
    }

    private var walletBean: WalletBean?=null

    /**
     * Opens the purchase popup for one item, or returns quietly if no view is attached.
     */
    fun showDetailsDialog(data: StoreDetailBean) {
        val view =mView ?: return

        val wallet=walletBean
        // With no wallet cached yet, the call only starts loadWallet and shows nothing, so the
        // caller has to invoke this again once the wallet has loaded.
        if (wallet==null){
            loadWallet()
            return
        }

        if (popupView == null) {

            // The first callback takes a gift id and count, shows loading and starts buyGift; the
            // second forwards its data to showStoreDetail.
            detailDialog = StoreDetailDialog(view.getHostActivity()!!, data, wallet, { giftId, count ->
                    //购买礼物
                    mView?.displayLoading()
                    buyGift(giftId,count)
            }, { data->
                mView?.showStoreDetail(data)
            })
            // Tapping outside the popup dismisses it.
            popupView = XPopup.Builder(view.getHostActivity()).dismissOnTouchOutside(true).asCustom(detailDialog)

        } else {
            // When the popup already exists, the same dialog gets the new item and the current
            // wallet.
            detailDialog?.updateContent(data, wallet)
        }
        popupView?.show()
    }

    /**
     * Dismisses the dialog and clears both references so none outlives the view.
     */
    override fun onDestroy() {
        detailDialog?.dismiss()
        detailDialog=null
        popupView = null
    }
}
