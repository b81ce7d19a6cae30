/*
 * Live room control contract with only abstract members, so an implementer must provide every one.
 * Boolean setters switch chat, gifts, mic, voice, music, heart, seat lock, recording and online
 * state. Other callbacks push room data, seat entries, waiting seats, chat messages, banners,
 * songs and user details. Seat data arrives as NetEase Entry<String, String> lists, and room data
 * as fastjson JSONObject.
 */
package app.view

import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.util.Entry
import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.RoomBannerItem
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.component.core.model.entity.SongBean
import com.evritec.component.core.model.entity.WaitSeatBean
import androidx.appcompat.app.AppCompatActivity

interface LiveRoomControlView : LoadingView {
    fun setChatEnabled(isEnabled: Boolean)

    fun setAdminMode(isAdmin: Boolean)

    fun setVisible(isVisible: Boolean)

    fun setSongEnabled(isEnabled: Boolean)

    /**
     * Takes the same Entry<String, String> list type as initSeatResult, but through a separate
     * callback.
     */
    fun showSeatEntries(entries: List<Entry<String, String>>)

    fun setGiftEnabled(isEnabled: Boolean)

    fun setMuted(isMuted: Boolean)

    fun setMicEnabled(isEnabled: Boolean)

    fun setBlocked(isBlocked: Boolean)

    fun setSeatLocked(isLocked: Boolean)

    fun setVoiceEnabled(isEnabled: Boolean)

    fun setMusicEnabled(isEnabled: Boolean)

    fun setRecording(isRunning: Boolean)

    fun setHeartEnabled(isEnabled: Boolean)

    /**
     * getActivity returns a non-null AppCompatActivity, so one must exist whenever it is called.
     */
    fun getActivity(): AppCompatActivity
    //显示聊天消息
    fun showChatMessages(msgList: List<ChatRoomMessage>)

    //显示公告
    fun showNotice(announceText: String)

    fun setLocked(locked: Boolean)

    /**
     * showRoomData, showExtraData and showRoomInfo each receive a raw JSONObject, so the
     * implementer reads the fields by key.
     */
    fun showRoomData(data: JSONObject)

    fun showWaitSeats(waitingSeats: List<WaitSeatBean>)

    fun showExtraData(data: JSONObject)

    fun showMessage(msg: IMMessage)

    fun showBanners(banners: MutableList<RoomBannerItem>)

    fun showUserDetail(userDetailInfo: RoomDetailUserInfoBean)

    fun showSongs(songs: List<SongBean>)

    fun setPlaying(isPlaying: Boolean)

    fun showRoomInfo(info: JSONObject)

    fun initSeatResult(seatList: List<Entry<String, String>>)

    fun showToast2(msg: String)

    fun setLoading(loading: Boolean)

    fun setSelected(isSelected: Boolean)

    fun setEnabled(isEnabled: Boolean)

    fun setOnline(isOnline: Boolean)

    fun setShown(isShow: Boolean)
}
