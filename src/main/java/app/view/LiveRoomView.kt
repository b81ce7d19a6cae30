package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.LiveRoomStatus
import com.evritec.component.core.model.entity.UserInfoBean
import e.p.a.c_2

interface LiveRoomView: LoadingView {
    fun showUserInfo(userInfo: UserInfoBean)

    fun showRoomStatus(status: LiveRoomStatus)

    /**
     * getActivity returns a non-null c_2, so one must always exist.
     */
    fun getActivity(): c_2
}
