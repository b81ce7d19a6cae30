package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.RoomHostBean

interface RoomHostView: LoadingView {
    /**
     * hosts is a non-null java.util.ArrayList; onHostRemoved takes no arguments.
     */
    fun showHosts(hosts: java.util.ArrayList<RoomHostBean>?)
    fun onHostRemoved()
}
