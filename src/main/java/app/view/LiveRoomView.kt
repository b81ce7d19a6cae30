package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.LiveRoomStatus
import com.evritec.component.core.model.entity.UserInfoBean
import androidx.fragment.app.FragmentActivity

interface LiveRoomView: LoadingView {
    fun showUserInfo(userInfo: UserInfoBean?)

    fun showRoomStatus(status: LiveRoomStatus)

    /**
     * getActivity returns a non-null FragmentActivity, so one must always exist.
     */
    fun getActivity(): FragmentActivity
}
