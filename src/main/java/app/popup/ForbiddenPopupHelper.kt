/*
 * Shows a ForbiddenPopup that can't be dragged or closed with Back and is destroyed on dismiss; a
 * null context throws at the !!.
 */
@file:JvmName("ForbiddenPopupHelper")

package app.popup

import android.content.Context
import com.evritec.component.core.ui.popup.ForbiddenPopup
import com.lxj.xpopup.XPopup

fun showForbiddenPopup(context: Context?) {
    XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .enableDrag(false)
        .dismissOnBackPressed(false)
        .asCustom(ForbiddenPopup(context!!))
        .show()
}
