/*
 * Backpack contract that receives a nullable top list and a non-null backpack list. It toggles the
 * empty and progress states and exposes a host Activity that may be null.
 */
package app.view

import android.app.Activity
import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.component.core.model.entity.StoreTopBean

interface StoreBackpackView: LoadingView {
    fun showTopList(list: java.util.ArrayList<StoreTopBean>?)

    fun showBackpack(list: java.util.ArrayList<BackpackBean>)

    fun showEmpty(isShow: Boolean)

    fun showProgress(isShow: Boolean)

    fun getHostActivity(): Activity?
}
