/*
 * Callbacks for picking a friend: the chosen friend, which may be null, or an empty-friends
 * notice.
 */
package app.station.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.AllFriendBean

interface FriendSelectView :LoadingView{
    fun showSelectedFriend(item: AllFriendBean?);
    fun showEmptyFriends()
}
