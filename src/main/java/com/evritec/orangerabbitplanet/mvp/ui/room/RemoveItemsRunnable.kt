/*
 * Removes the first ref.element items from the list and tells the activity's message adapter which
 * rows went and which changed.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import kotlin.jvm.internal.Ref

class RemoveItemsRunnable(
    val list: FixSizeLinkedList<*>,
    val ref: Ref.IntRef,
    val activity: RoomDetailActivity
) :
    Runnable {
    override fun run() {
        val sizeBefore = list.size
        list.removeRangeSafely(0, ref.element)
        // The count comes from the sizes, so 50 rows trimmed to 30 reports 20 removed.
        activity.messageAdapter?.notifyItemRangeRemoved(
            0,
            sizeBefore - list.size
        )
        activity.messageAdapter?.notifyItemRangeChanged(0, list.size)
    }
}
