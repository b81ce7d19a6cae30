/*
 * Reacts to a Boolean result by flipping the item's collect flag and asking the presenter's view
 * to show its empty state. A false result changes nothing.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import app.bean.EmptyMarker
import com.evritec.component.core.model.entity.DynamicItem
import io.reactivex.functions.Consumer
import org.simple.eventbus.EventBus

class CollectToggleConsumer(
    private val item: DynamicItem,
    private val presenter: DynamicDetailsPresenter
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            item.collectStatus = !item.collectStatus
            with(presenter) {
                mView?.showEmpty()
                // The marker event is posted only when the flip leaves the item collected, not
                // when it is uncollected.
                if (item.collectStatus) EventBus.getDefault().post(EmptyMarker())
            }
        }
    }
}
