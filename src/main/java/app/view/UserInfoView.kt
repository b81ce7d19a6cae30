/*
 * Contract on LoadingView that receives a nullable UserInfoBean.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.UserInfoBean

interface UserInfoView: LoadingView {
    fun showUserInfo(userInfo: UserInfoBean?)
}
