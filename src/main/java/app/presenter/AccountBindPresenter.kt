/*
 * Drives the account-binding screen. Each public method starts one ApiRepository request, runs it
 * through IoMainThreadTransformer and then ErrorHandler.resultTransformer, and registers it with
 * addSubscribe. bindAccount and unbindAccount both call loadBindInfo after a success, so the
 * cached accountBind value is fetched again after any change. Every failure goes to showError on
 * the view.
 */
package app.presenter

import android.annotation.SuppressLint

import com.evritec.component.core.model.entity.AccountBindEntity

import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.AccountBindView

class AccountBindPresenter(private val dataHelper: ApiRepository) : BasePresenter2<AccountBindView>(),
    LifecycleCallback<AccountBindView> {

    /**
     * Reads mView again on each access, so when mView is null at the moment a result arrives, the
     * safe calls skip the view instead of failing.
     */
    private val view: AccountBindView? get() = mView
    /**
     * Holds the last bind info delivered by loadBindInfo. It stays null until the first success
     * and keeps its old value when a later load fails.
     */
    var accountBind: AccountBindEntity? = null

    /**
     * 绑定微信
     */
    @SuppressLint("CheckResult")
    fun bindAccount(weChatId: Int, weChatName: String) {
        addSubscribe(
            dataHelper.bindAccount(weChatId, weChatName)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { flag ->
                        loadBindInfo()
                        view?.onPhoneBound(flag)
                    },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 加载账号绑定信息
     */
    @SuppressLint("CheckResult")
    fun loadBindInfo() {
        addSubscribe(
            dataHelper.getAccountBindInfo()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { b ->
                        accountBind = b
                        view?.onAccountBound(b)
                    },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 解除绑定
     */
    @SuppressLint("CheckResult")
    fun unbindAccount(subjectId: Int) {
        addSubscribe(
            dataHelper.unbindAccount(subjectId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { flag ->
                        loadBindInfo()
                        view?.onWechatBound(flag)
                    },
                    { err -> view?.showError(err) }
                )
        )
    }
}
