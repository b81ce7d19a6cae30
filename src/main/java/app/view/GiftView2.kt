/*
 * Contract that delivers nullable user info, a server time string and SweetNoOne data to a screen
 * whose Activity may be null.
 */
package app.view

import android.app.Activity
import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.SweetNoOne
import com.evritec.component.core.model.entity.UserInfoBean

interface GiftView2: LoadingView {
    fun getContext(): Activity?

    fun showUserInfo(userInfo: UserInfoBean?)

    fun onServerTime(string: String?)

    fun showSweetNoOne(data: SweetNoOne?)
}
