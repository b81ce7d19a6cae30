package app.base

import android.view.View
import androidx.viewbinding.ViewBinding
import app.mvp.base.BasePresenter2
import com.evritec.orangerabbitplanet.base.BaseActivity

/**
 * Base of the room screen: a view looked up by findCachedView is found once and then kept by its id.
 */
abstract class BaseViewFinderActivity<VB : ViewBinding, P : BasePresenter2<*>> : BaseActivity<VB, P>() {

    private val viewCache = HashMap<Int, View>()

    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
