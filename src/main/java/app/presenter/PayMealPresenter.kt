/*
 * Issues two requests for a payment screen: one loads the pay meal list for a type, and the other
 * posts a JSON body to create a recharge order. Each result goes to its own PayMealCallback
 * method, and any failure goes to showError.
 */
package app.presenter

import android.annotation.SuppressLint
import app.active.ActiveChecker
import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.PayMealCallback
import com.alibaba.fastjson.JSONObject

class PayMealPresenter(val helper: ApiRepository) : BasePresenter2<PayMealCallback>(), ActiveChecker {


    @SuppressLint("CheckResult")
    fun loadPayMeal(type: Int) {
        // Both chains pass through the same two transformers and are handed to addSubscribe.
        // mView?. skips delivery when no view is attached.
        addSubscribe(
                helper.getPayMealList(type)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe({
                            mView?.onPayMealListLoaded(it)
                        }, {
                            mView?.showError(it)
                        })
        )
    }

    @SuppressLint("CheckResult")
    fun submitPayBody(body: JSONObject) {
        addSubscribe(
                helper.createRechargeOrder(body)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe({
                            mView?.onPayMealJsonLoaded(it)
                        }, {
                            mView?.showError(it)
                        })
        )
    }
}
