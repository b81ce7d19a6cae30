/*
 * Subscriber for the say-list request: a successful response is stored in the presenter's sayItems
 * and passed to the view's showSayList, and an unsuccessful one shows the response message as a
 * toast. Stream errors go to the RxErrorHandler passed in.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import app.common.toast.ToastUtil
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotSayItem
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class SayItemsSubscriber(handler: RxErrorHandler?, private val presenter: SavingPotPresenter) :
    ErrorHandleSubscriber<BaseRsq<ArrayList<SavingPotSayItem>>>(handler) {
    override fun onNext(t: BaseRsq<ArrayList<SavingPotSayItem>>) {
        if (t.isSuccess) {
            presenter.run {
                sayItems = t.data
                presenterView?.showSayList(t.data)
            }
        } else {
            ToastUtil.showToast(t.message)
        }
    }
}
