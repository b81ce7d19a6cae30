package app.popup

import android.content.Context
import com.evritec.component.core.ui.popup.ForbiddenPopup
import g.a0.b.a

/**
 * Context is nullable here, but a null one throws at context!!.
 */
fun showForbiddenPopup(context: Context?) {
    a.a_2(context)
        .p(true)
        .l(false)
        .j(false)
        .c(ForbiddenPopup(context!!))
        .show()
}
