/*
 * Reacts to a Boolean result by toggling the item's like state and keeping the presenter's cached
 * like list in step, then hides the view's loading indicator. A false result changes nothing.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import app.common.session.headerUrl
import com.evritec.component.core.model.entity.DynamicItem
import io.reactivex.functions.Consumer

class LikeToggleConsumer(
    private val item: DynamicItem,
    private val presenter: DynamicDetailsPresenter
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            // An already liked item is unliked: the header URL is removed from the list and likes
            // are reloaded. Otherwise the item is liked and the URL goes in at the front, with
            // null stored as an empty string.
            if (item.likeStatus) {
                item.dePraise()
                with(presenter) {
                    getDynamicDetails()?.likeUserNicknames?.remove(headerUrl)
                }
                presenter.invokeLoadLikes()
            } else {
                item.praise()
                with(presenter) {
                    getDynamicDetails()?.likeUserNicknames?.add(0, headerUrl.orEmpty())
                }
            }
            presenter.mView?.hideLoading2()
        }
    }
}
