/*
 * View contract on LoadingView that receives account binding data and the WeChat and phone bound
 * flags, which may be null.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.AccountBindEntity

interface AccountBindView: LoadingView {
    fun onAccountBound(data: AccountBindEntity)
    fun onWechatBound(isBound: Boolean?)
    fun onPhoneBound(isBound: Boolean?)
}
