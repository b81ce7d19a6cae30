/*
 * Room gift contract on IViewState that supplies the hosting BaseActivity, which may be null. It
 * receives user gift info, raw gift JSON, user info and the gift version, all nullable.
 */
package app.view

import com.alibaba.fastjson.JSONObject
import com.evritec.component.core.model.entity.UserGiftInfo
import com.evritec.component.core.model.entity.UserInfoBean
import com.evritec.component.core.model.entity.greendao.GiftVersion
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.base.IViewState

interface RoomGiftView: IViewState {
    fun getActivity(): BaseActivity<*, *>?

    fun showUserGiftInfo(userGiftInfo: UserGiftInfo?)

    fun showGiftData(jsonObject: JSONObject?)

    fun showUserInfo(userInfo: UserInfoBean?)

    fun showGiftVersion(version: GiftVersion?)

    /**
     * The four result callbacks take Boolean?, so an implementer must handle null as well as true
     * and false.
     */
    fun onSendResult(success: Boolean?)

    fun onBagResult(success: Boolean?)

    fun onReceiveResult(success: Boolean?)

    fun onUpdateResult(success: Boolean?)
}
