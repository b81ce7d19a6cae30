package com.evritec.orangerabbitplanet.mvp.ui.room

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import app.base.BaseViewFinderActivity
import app.chatroom.ChatRoomMessages
import app.common.image.ImageLoader
import app.common.session.getHeaderUrl
import app.common.session.getMyAccId
import app.common.session.setCallbackWithLifeCycle
import app.common.session.startServiceCompat
import app.common.toast.ToastUtil
import app.common.util.AppUtils
import app.main.RabbitApp
import app.recycler.MessageAdapter
import app.view.LiveRoomControlView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.component.core.model.entity.ExpressionBean
import com.evritec.component.core.model.entity.GiftDelayQueue
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.component.core.model.entity.UserJoinRoomConfigBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.integration.service.RoomService
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import room.chat.message.MessageReceiver.MessageListener
import room.chat.message.RoomSeatResources
import room.chat.message.observer.IntentObserver
import java.lang.reflect.Type
import java.util.Timer
import java.util.TimerTask

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(), View.OnClickListener, LiveRoomControlView,
    MessageListener, IntentObserver {

	companion object {
		lateinit var AITE_KEY: String
	}

	var adapter: MessageAdapter? = null

	var channelName: String? = null
	var roomUserInfo: RoomDetailUserInfoBean? = null
	var timer: Timer? = null
	lateinit var timerTask: TimerTask

	lateinit var recentMessages: FixSizeLinkedList<ChatRoomMessage>
	lateinit var messageList: MutableList<ChatRoomMessage>
	lateinit var giftQueue: MutableList<GiftDelayQueue>
	var batterFlag: Boolean = false
	lateinit var emojiListType: Type
	lateinit var handler5: Handler
	lateinit var screenViews: HashMap<String, View>
	lateinit var closeTimeRunnable: Runnable
	lateinit var delayRunnable: Runnable

	// 跳过前三个表情
	val extraExpressions: ArrayList<ExpressionBean>
		get() {
			val expressionList = this.loadExpressionList()
			val result = ArrayList<ExpressionBean>()
			// With 3 or fewer keyboard expressions the result is empty. With 10 it holds the last
			// 7, at indices 3 to 9.
			if (expressionList.size > 3) {
				result.addAll(expressionList.subList(3, expressionList.size))
			}
			return result
		}

	// 只保留在键盘上显示的表情
	fun loadExpressionList(): ArrayList<ExpressionBean> {
		val json = AppUtils.readAssetText("expression.json", this)
		val listType = object : TypeToken<ArrayList<ExpressionBean?>?>() {}.type
		val modelList = Gson().fromJson<ArrayList<ExpressionBean>>(json, listType)
		// A null parse result, such as from an empty asset, gives an empty list. Otherwise entries
		// are removed in place through the iterator, so the parsed list itself is returned.
		val it: MutableIterator<ExpressionBean> = modelList?.iterator() ?: return ArrayList()
		while (it.hasNext()) {
			val expressionBean = it.next()
			if (!expressionBean.isShowOnKeyboard) {
				it.remove()
			}
		}
		return modelList
	}

	fun loadEmojiList(): ArrayList<EmojiBean> {
		val json = AppUtils.readAssetText("emoji.json", this)
		val listType = object : TypeToken<ArrayList<EmojiBean?>?>() {}.type
		return Gson().fromJson<ArrayList<EmojiBean>>(json, listType)
	}


	override fun initBeforeCreate() {
		getActivityComponent().inject(this)
	}

	override fun initIntentData() {
		if (presenter != null) {
			val intent = this.intent
			// The intent must carry a UserJoinRoomConfigBean under "jump_data", or this non-null
			// cast throws.
			val userJoinRoomConfigBean = intent.getSerializableExtra("jump_data") as UserJoinRoomConfigBean
			presenter!!.joinRoomConfig = userJoinRoomConfigBean
		}

		val config = presenter?.joinRoomConfig
		if (config != null && !config.styleCode.isNullOrEmpty()) {
			loadSeatSvga(config.styleCode ?: "")
		}

	}

	/**
	 * 加载不同类型的麦位svga
	 * @param type 样式编码，暂时只有520
	 */
	fun loadSeatSvga(type: String) {
		// Any style code other than "520" restores the default files. RoomSeatResources is a
		// shared instance, so these values stay in effect until the next call.
		when (type) {
			"520" -> {
				val resources = RoomSeatResources.instance
				resources.seatVoiceGifFile = "seat_voice_gif_520.svga"
				resources.firstSeatIcon = R.drawable.ic_room_seat_first_520
				resources.lastSeatIcon = R.drawable.ic_room_seat_last_520
			}
			else -> {
				val resources = RoomSeatResources.instance
				resources.seatVoiceGifFile = "seat_voice_gif.svga"
				resources.firstSeatIcon = R.drawable.ic_room_seat_first
				resources.lastSeatIcon = R.drawable.ic_room_seat_last
			}
		}
	}

	/**
	 * 处理私聊与群聊消息
	 */
	override fun showMessage(message: IMMessage?) {
		if (message == null) return

		if (message.sessionType == SessionTypeEnum.P2P) {
			val fromAccount = message.fromAccount
			// Private messages sent by the current account raise no tip.
			if (fromAccount == getMyAccId()) return

			val fetch = NIMClient.getService(UserService::class.java)
				.fetchUserInfo(ChatRoomMessages.createStringList(fromAccount))
			setCallbackWithLifeCycle(fetch, this, object : RequestCallbackWrapper<List<NimUserInfo>>() {
				override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
					// The fetch may complete after the activity is gone, so results are dropped
					// once it is destroyed.
					if (isDestroyed) return
					if (!result.isNullOrEmpty()) {
						presenter?.pendingMessage = message
						showPrivateMessageTip(result[0])
					}
				}
			})
		} else if (message.sessionType == SessionTypeEnum.Team) {
			// The blocking query answers from local data. Only when it returns null is the team
			// fetched asynchronously, and a tip is shown only on code 200.
			val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(message.sessionId)
			if (team != null) {
				presenter?.pendingMessage = message
				updateTeamIcon(team)
			} else {
				val fetch = NIMClient.getService(TeamService::class.java).queryTeam(message.sessionId)

				setCallbackWithLifeCycle(fetch, this, object : RequestCallbackWrapper<Team?>() {
					override fun onResult(code: Int, result: Team?, exception: Throwable?) {
						if (isDestroyed) return
						if (code == 200) {
							presenter?.pendingMessage = message
							showTeamMessageTip(result)
						}
					}
				})
			}
		}
	}

	override fun initAdapter() {
		super.initAdapter()
		presenter?.loadRoomBanners();
		// A true "jump_type" means a return from the small window into the live room. The loading
		// dialog is only for a fresh entry.
		if (!intent.getBooleanExtra("jump_type", false)) {
			showLoading("正在进入房间");
		}
		var chatRoomId = presenter?.joinRoomConfig?.chatRoomId
		// Without a chat room id the room closes before any service, seat or timer setup runs.
		if (chatRoomId.isNullOrEmpty()) {
			ToastUtil.showToast("该房间不存在")
			closeRoom()
			return
		}
		channelName = presenter?.joinRoomConfig?.channelName
		presenter?.chatRoomId = presenter?.joinRoomConfig?.chatRoomId
		val intent = Intent(this, RoomService::class.java)
		intent.action = "hide_float_window"
		startServiceCompat(this, intent)
		presenter?.initSeats()
		// On return, room name, announcement and extension are rebuilt from the fetched
		// ChatRoomInfo rather than from the launch intent.
		if (this.intent.getBooleanExtra("jump_type", false)) {
			s.a.a.e(AITE_KEY).a("小窗回到直播间...")
			val fetch =
				NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(presenter?.chatRoomId ?: "")
			setCallbackWithLifeCycle(fetch, this, object : RequestCallbackWrapper<ChatRoomInfo?>() {
				override fun onResult(code: Int, result: ChatRoomInfo?, exception: Throwable?) {
					if (isDestroyed || result == null) return
					if (code == 200) {
						val intent = Intent()
						intent.putExtra("room_data", g.b.b.a.z(result.extension))
						intent.putExtra("room_name", result.name)
						intent.putExtra("room_tip", result.announcement)
						initRoomData(intent);
						updateOnlineCount(result.onlineUserCount)

						val config = presenter?.joinRoomConfig
						if (config?.isAdmin != true) {
							ImageLoader.loadCircleUrl(this@RoomDetailActivity, getHeaderUrl(), findViewById<RoundImageView>(R.id.new_person_img))
						}

						onRoomInfoFetched(result)
					} else {
						ToastUtil.showToast("进入失败，请重试")
						// A failed fetch blocks the room instead of closing it.
						setBlocked(true)
					}
				}
			})

			// The mute icon mirrors the engine state kept in the app-wide worker thread, which
			// outlives this activity.
			val muteButton = RabbitApp.getInstance().workerThread.state.isMute
			if (!muteButton) {
				findViewById<ImageView>(R.id.local_voice_switch)?.setImageResource(R.drawable.room_detail_local_has_voice_icon)
			} else {
				findViewById<ImageView>(R.id.local_voice_switch)?.setImageResource(R.drawable.room_detail_local_mute_icon)
			}
		} else {
			// On a fresh entry the current audio mixing playout volume is copied into the shared
			// state and the last 50 messages are loaded.
			RabbitApp.getInstance().workerThread.state
				.volumeLevel = RabbitApp.getInstance().workerThread.rtcEngine.audioMixingPlayoutVolume
			presenter?.loadRoomMessageHistory(50)

			val fetch =
				NIMClient.getService(UserService::class.java).fetchUserInfo(ChatRoomMessages.createStringList(getMyAccId()))
			setCallbackWithLifeCycle(fetch, this, object : RequestCallbackWrapper<List<NimUserInfo>>() {
				override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
					if (code == 200 && !isDestroyed && !result.isNullOrEmpty()) {
						val userInfo = result[0]
						val extensionMap = userInfo.extensionMap
						val isAdmin = extensionMap?.get("isAdmin")
						// Admins, flagged either in the NIM user extension or in the join config,
						// get no newcomer avatar.
						if (isAdmin as? Boolean == true) return
						val config = presenter?.joinRoomConfig
						if (config?.isAdmin == true) return
						ImageLoader.loadCircleUrl(this@RoomDetailActivity, userInfo.avatar, findViewById<RoundImageView>(R.id.new_person_img))
					}
				}
			})
		}

		scheduleQueueTimer()

		// 每500毫秒执行一次定时任务
		timer = Timer()
		timer?.apply {
			schedule(timerTask, 0, 500)
		}
		presenter?.checkUnreadMessages()

	}

	override fun showUserDetail(userInfo: RoomDetailUserInfoBean?) {
		roomUserInfo = userInfo
	}
}
