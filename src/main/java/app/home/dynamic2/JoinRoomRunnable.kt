/*
 * Joins the interactive room whose number is held in the item's data; that data must not be null
 * when run() executes.
 */
package app.home.dynamic2

import app.common.util.AppUtils
import com.evritec.component.core.model.entity.AttenItem

class JoinRoomRunnable(private val item: AttenItem) : Runnable {
    override fun run() {
        AppUtils.joinRoom(item.data!!.interactiveRoomNumber)
    }
}
