/*
 * Shows a profile card for a user in a room and turns each button press into an EventBus event, a
 * new screen, a follow or unfollow request, or playback of the user's voice clip. onCreate
 * prepares the two sound icons, fills every view from the RoomDetailUserInfoBean in bindData, and
 * then wires the clicks in initListener. Most actions post an event that carries the room tag and
 * then dismiss the popup. Follow, unfollow, the "more" toggle, kick and mute keep the popup open
 * and change its views in place. playSound, stopSound, onDismiss and onDestroy share the playing
 * flag and one lazily created MediaPlayer.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.mvp.ui.guard.GuardMemberListActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.ContributionActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.TopCenterPopupView
import app.device.DensityUtil
import app.device.DeviceInfo
import app.main.MainApplication
import app.active.ActiveChecker
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.toast.ToastUtil
import app.bean.RoomDetailSendOneGiftEvent
import app.bean.SetManagerEvent
import app.bean.TaggedStrings
import app.bean.UserLongClickEvent
import org.simple.eventbus.EventBus
import app.chatroom.ChatRoomMessages
import app.common.session.api
import app.common.session.setCallbackWithLifeCycle
import app.bean.MikeEvent
import app.bean.MuteEvent

/**
 * 房间内用户信息弹窗
 */
@SuppressLint("ViewConstructor")
class RoomUserInfoPopup(
    context: Context,
    userInfoBean: RoomDetailUserInfoBean,
    private val callback: SoundCallback,
    val tag: String
) : TopCenterPopupView(context), View.OnClickListener {

    /**
     * The bean is kept and changed in place: followUser and unfollowUser rewrite hasFollow, so a
     * later care_tv click in onClick picks the opposite request.
     */
    private val userInfo = userInfoBean
    /**
     * The idle and playing icons are swapped onto sound_tv by stopSound and playSound.
     */
    private var soundIcon: Drawable? = null
    private var soundPlayingIcon: Drawable? = null
    /**
     * Set to true as soon as playSound starts preparing, not when sound is heard. It goes back to
     * false only in stopSound. The prepared and completion listeners read it to decide whether to
     * start or to stop.
     */
    private var playing = false
    /**
     * Created on the first playSound and reused for later plays, with reset before each new
     * source. It is released and set to null in onDestroy, so a play after that would build a new
     * one.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * The drawables are loaded before bindData and initListener because stopSound and playSound
     * pass them straight to setCompoundDrawables.
     */
    override fun onCreate() {
        super.onCreate()
        soundIcon =
            ContextCompat.getDrawable(context, R.drawable.room_detail_play_sound_icon)
        // setCompoundDrawables draws with the drawable's existing bounds, so each icon gets its
        // natural size here; without bounds it would not show.
        soundIcon?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }

        soundPlayingIcon =
            ContextCompat.getDrawable(
                context,
                R.drawable.room_detail_play_sound_icon_playing
            )
        soundPlayingIcon?.let {
            it.setBounds(
                0,
                0,
                it.minimumWidth,
                it.minimumHeight
            )
        }
        // Gives guard_num_tv the application-wide font before bindData writes the guard count into
        // it.
        findViewById<TextView>(R.id.guard_num_tv).typeface = MainApplication.getInstance().font
        bindData()
        initListener()
    }

    override fun onDismiss() {
        // Playback, or a sound still preparing, is stopped before the popup goes away, so the
        // caller gets onComplete for playback and the icon resets. The player itself is released
        // later, in onDestroy.
        if (playing) {
            stopSound()
        }
        super.onDismiss()
    }

    override fun onDestroy() {
        // Releasing here, after onDismiss has already stopped playback, frees the native player.
        // Setting it to null keeps stopSound and playSound from touching a released instance.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Also called from the avatar click when nothing is playing; in that case it only resets the
     * icon and the flag.
     */
    private fun stopSound() {
        findViewById<TextView>(R.id.sound_tv).setCompoundDrawables(
            soundIcon,
            null,
            null,
            null
        )
        // onComplete is sent only when the player is really playing. A clip that is still
        // preparing, or that has already finished, gets no second onComplete from here.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.stop()
            callback.onComplete()
        }
        playing = false
    }

    /**
     * The popup is as wide as the screen minus 42dp. For example, a 1080px screen at density 3
     * gives 1080 − 126 = 954px.
     */
    override fun getMaxWidth(): Int {
        return DeviceInfo.getScreenWidth() - DensityUtil.dpToPx(context, 42F)
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        ImageLoader.loadCenterCrop(
            context,
            userInfo.icon,
            findViewById(R.id.head_img)
        )
        findViewById<TextView>(R.id.nickname_tv).text = userInfo.nickName
        // Only gender 1 gets the boy icon; every other value, including 0 or unknown, gets the
        // girl icon.
        val drawable = if (userInfo.gender == 1) {
            ContextCompat
                .getDrawable(context, R.drawable.ic_gender_boy)
        } else {
            ContextCompat
                .getDrawable(context, R.drawable.ic_gender_girl)
        }
        drawable?.let {
            // As with the sound icons, bounds must be set or the icon at the end of nickname_tv
            // would not draw.
            it.setBounds(
                0,
                0,
                it.minimumWidth,
                it.minimumHeight
            )
            findViewById<TextView>(R.id.nickname_tv).setCompoundDrawables(null, null, it, null)
        }
        findViewById<TextView>(R.id.guard_num_tv).text =
            userInfo.guardKnightNum.toString()
        // Builds the info line. For example, unionId 1234 and 56 fans give "ID:1234  |  56粉丝". A
        // distance such as "1.2km" is added as "  |  1.2km" only when aroundHide is 0, the card is
        // not the viewer's own, and the distance is not empty.
        val stringBuilder = StringBuilder()
        stringBuilder.append("ID:")
            .append(userInfo.unionId)
            .append("  |  ")
            .append(userInfo.fansNumber)
            .append("粉丝")
        if (userInfo.aroundHide == 0 && userInfo.isMe == 0 && !TextUtils.isEmpty(
                userInfo.distance
            )
        ) {
            stringBuilder
                .append("  |  ")
                .append(userInfo.distance)
        }

        //播放小图标
        if (!TextUtils.isEmpty(userInfo.sound)) {
            // sound_tv is shown only when there is a clip URL, labelled with its duration plus
            // "s", for example 15 gives "15s". playSound checks the URL again on click.
            findViewById<TextView>(R.id.sound_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.sound_tv).text = userInfo.soundDuration?.toString() + "s"
        } else {
            findViewById<TextView>(R.id.sound_tv).visibility = View.GONE
        }


        findViewById<TextView>(R.id.content_tv).text = stringBuilder.toString()

        // Each grade badge is loaded only when its JSON object exists and has an "icon" key. If
        // not, the image view keeps whatever the layout gives it.
        if (userInfo.experienceGrade != null &&
            userInfo.experienceGrade.containsKey("icon")
        ) {
            ImageLoader.loadCenterCrop(
                context,
                userInfo.experienceGrade.getString("icon"),
                findViewById(R.id.user_grade_img)
            )
        }
        if (userInfo.wealthGrade != null &&
            userInfo.wealthGrade.containsKey("icon")
        ) {
            ImageLoader.loadCenterCrop(
                context,
                userInfo.wealthGrade.getString("icon"),
                findViewById(R.id.wealth_grade_img)
            )
        }
        if (userInfo.charmGrade != null
            && userInfo.charmGrade.containsKey("icon")
        ) {
            ImageLoader.loadCenterCrop(
                context,
                userInfo.charmGrade.getString("icon"),
                findViewById(R.id.charm_grade_img)
            )
        }

        //守护最大的头像
        if (userInfo.guardStar != null &&
            userInfo.guardStar.containsKey("icon")
        ) {
            // The top guardian's avatar uses the default avatar as placeholder. With no guardStar
            // icon the view is left untouched.
            GlideImageLoader.instance.loadPlaceholderSized(
                context,
                findViewById(R.id.guard_head_img),
                userInfo.guardStar.getString("icon"),
                R.drawable.ic_default_avatar
            )
        }
        // Only entries 0 to 2 are mapped to the three slots; the when ignores any further entries.
        // With fewer than three entries, the remaining slots are not loaded.
        if (userInfo.contributionTop3 != null && userInfo.contributionTop3.size > 0) {
            val contributionTop3 = userInfo.contributionTop3
            for (i in 0 until contributionTop3.size) {
                when (i) {
                    0 -> {
                        GlideImageLoader.instance.loadPlaceholderSized(
                            context,
                            findViewById(R.id.devote_head_img1),
                            contributionTop3.getJSONObject(i)
                                .getString("icon"),
                            R.drawable.ic_default_avatar
                        )
                    }
                    1 -> {
                        GlideImageLoader.instance.loadPlaceholderSized(
                            context,
                            findViewById(R.id.devote_head_img2),
                            contributionTop3.getJSONObject(i)
                                .getString("icon"),
                            R.drawable.ic_default_avatar
                        )
                    }
                    2 -> {
                        GlideImageLoader.instance.loadPlaceholderSized(
                            context,
                            findViewById(R.id.devote_head_img3),
                            contributionTop3.getJSONObject(i)
                                .getString("icon"),
                            R.drawable.ic_default_avatar
                        )
                    }
                }
            }
        }

        // The viewer's own card hides the actions for other users and the "more" button. The
        // leave-mic group is shown only when isShowDownWheat is 1.
        if (userInfo.isMe == 1) {  //自己点自己图像
            if (userInfo.isShowDownWheat == 1) {
                findViewById<Group>(R.id.deal_group4).visibility = View.VISIBLE
            } else {
                findViewById<Group>(R.id.deal_group4).visibility = View.GONE
            }
            findViewById<Group>(R.id.deal_group1).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_more).visibility = View.GONE
        } else {
            // Cards for other users show the main action group. The follow label's colour and text
            // follow hasFollow.
            findViewById<Group>(R.id.deal_group1).visibility = View.VISIBLE
            if (userInfo.hasFollow == 1) {
                findViewById<TextView>(R.id.care_tv).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.rgb_ADADAD
                    )
                )
                findViewById<TextView>(R.id.care_tv).text = "已关注"
            } else {
                findViewById<TextView>(R.id.care_tv)
                    .setTextColor(resources.getColor(R.color.first_black))
                findViewById<TextView>(R.id.care_tv).text = "+关注"
            }

            // With mike permission, the "more" button and mic toggle replace the follow button, so
            // care_tv is hidden and follow is not offered on this card.
            if (userInfo.mikeAuth == 1) {  // 需要抱麦权限的人
                findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mike_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.care_tv).visibility = View.GONE

                // Labels show the opposite of the current state. A user on the mic (mikeStatus 1)
                // gets "take off mic", and a muted user gets "unmute".
                if (userInfo.mikeStatus == 1) {
                    findViewById<TextView>(R.id.mike_tv).text = "抱下麦"
                } else {
                    findViewById<TextView>(R.id.mike_tv).text = "抱上麦"
                }
                if (userInfo.muteStatus == 1) {
                    findViewById<TextView>(R.id.mute_tv).text =
                        "解除禁言"
                } else {
                    findViewById<TextView>(R.id.mute_tv).text =
                        "禁止发言"
                }
                // Each button first appears only if the viewer has that right. Then a user who is
                // already host loses the manager button, and otherwise a current manager loses the
                // host button. Example: manageAuth 1, hostAuth 1, hostStatus 1 leaves only
                // set_host_tv, reading 取消主持.
                if (userInfo.manageAuth == 1 || userInfo.hostAuth == 1) {
                    if (userInfo.manageAuth == 1) {
                        findViewById<TextView>(R.id.set_manager_tv).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.set_manager_tv).visibility = View.GONE
                    }
                    if (userInfo.hostAuth == 1) {
                        findViewById<TextView>(R.id.set_host_tv).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.set_host_tv).visibility = View.GONE
                    }
                    if (userInfo.hostStatus == 1) {
                        findViewById<TextView>(R.id.set_manager_tv).visibility = View.GONE
                    } else if (userInfo.manageStatus == 1) {
                        findViewById<TextView>(R.id.set_host_tv).visibility = View.GONE
                    }
                    if (userInfo.manageStatus == 1) {
                        findViewById<TextView>(R.id.set_manager_tv).text = "取消房管"
                    } else {
                        findViewById<TextView>(R.id.set_manager_tv).text = "设为房管"
                    }
                    if (userInfo.hostStatus == 1) {
                        findViewById<TextView>(R.id.set_host_tv).text = "取消主持"
                    } else {
                        findViewById<TextView>(R.id.set_host_tv).text = "设为主持"
                    }
                } else {
                    findViewById<TextView>(R.id.set_manager_tv).visibility = View.GONE
                    findViewById<TextView>(R.id.set_host_tv).visibility = View.GONE
                }
            } else {
                findViewById<ImageView>(R.id.iv_more).visibility = View.GONE
                findViewById<TextView>(R.id.mike_tv).visibility = View.GONE
                findViewById<TextView>(R.id.care_tv).visibility = View.VISIBLE
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_detail_userinfo
    }

    /**
     * Click ids come from initListener; head_img has its own listener there.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The gift target is passed as the NIM account id, together with the room tag.
            R.id.send_gift_tv -> {
                EventBus.getDefault().post(
                    RoomDetailSendOneGiftEvent(
                        userInfo.accId,
                        tag
                    )
                )
                dismiss()
            }
            // The chat event carries accId, the numeric user id as a string, and the tag, in that
            // order.
            R.id.chat_tv -> {
                EventBus.getDefault()
                    .post(
                        TaggedStrings(
                            userInfo.accId,
                            userInfo.id.toString(),
                            tag
                        )
                    )
                dismiss()
            }
            // Posts the user's nickname and id; the receiver decides what to do with them.
            R.id.alter_tv -> {
                EventBus.getDefault()
                    .post(
                        UserLongClickEvent(
                            userInfo.nickName,
                            userInfo.id.toString(),
                            tag
                        )
                    )
                dismiss()
            }
            R.id.myself_down_mike_btn -> {
                // First argument false, second true: the viewer leaves the mic themselves, unlike
                // the mike_tv toggle below.
                EventBus.getDefault()
                    .post(MikeEvent(false, true, userInfo.id, tag))
                dismiss()
            }
            // The first argument is true when the user is not on the mic (mikeStatus other than
            // 1). So one button both moves a user onto the mic and takes them off.
            R.id.mike_tv -> {
                EventBus.getDefault()
                    .post(
                        MikeEvent(
                            userInfo.mikeStatus != 1, false, userInfo.id, tag
                        )
                    )
                dismiss()
            }
            R.id.set_manager_tv -> {
                // The second argument is true to grant and false to revoke, taken from
                // manageStatus. The third argument false marks the manager role, and set_host_tv
                // sends true for the host role.
                EventBus.getDefault()
                    .post(
                        SetManagerEvent(
                            userInfo.id,
                            userInfo.manageStatus != 1, false
                        )
                    )
                dismiss()
            }
            R.id.set_host_tv -> {
                EventBus.getDefault()
                    .post(
                        SetManagerEvent(
                            userInfo.id,
                            userInfo.hostStatus != 1, true
                        )
                    )
                dismiss()
            }
            // Does not dismiss; followUser or unfollowUser updates the label itself when the
            // request succeeds.
            R.id.care_tv -> {
                if (userInfo.hasFollow == 1) {
                    //已关注，取消关注
                    unfollowUser()
                } else {
                    followUser()
                }
            }
            R.id.kick_tv -> {
                // Type 1 opens the dialog for kicking. Its callback is empty, so this popup learns
                // nothing of the result. The action panel then collapses back to the "more"
                // button, which reverses the iv_more click.
                var kickDialog: RoomForbiddenDialog? = null
                kickDialog = RoomForbiddenDialog(
                    context,
                    userInfo.id, 1
                ) {
                    //回调
                }
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true).asCustom(kickDialog).show()
                findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layout2).visibility =
                    View.GONE
            }
            R.id.mute_tv -> {
                // Unmuting needs no options, so it posts at once with muteTime 0. Muting opens the
                // same dialog with type 2 to choose the terms.
                if (userInfo.muteStatus == 1) { //取消禁言
                    EventBus.getDefault()
                        .post(
                            MuteEvent(
                                userInfo.id, forbidden = false,
                                muteTime = 0L
                            )
                        )
                    dismiss()
                } else {
                    var muteDialog: RoomForbiddenDialog? = null
                    muteDialog = RoomForbiddenDialog(
                        context,
                        userInfo.id, 2
                    ) {
                        //回调
                    }
                    XPopup.Builder(context)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true).asCustom(muteDialog).show()
                    findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.layout2).visibility =
                        View.GONE
                }
            }
            // Any of the three contributor avatars or the index label opens the full contribution
            // list for this user.
            R.id.devote_head_img1, R.id.devote_head_img2, R.id.devote_head_img3,
            R.id.index_tv -> {
                context.startActivity(
                    Intent(context, ContributionActivity::class.java)
                        .putExtra("nickname", userInfo.nickName)
                        .putExtra("user_id", userInfo.id.toString())
                )
                dismiss()
            }
            // The guardian avatar and the guard count both open the guardian list, passing id,
            // nickname and avatar URL.
            R.id.guard_head_img, R.id.guard_num_tv -> {
                context.startActivity(
                    Intent(context, GuardMemberListActivity::class.java)
                        .putExtra("user_id", userInfo.id.toString())
                        .putExtra("nickname", userInfo.nickName)
                        .putExtra("avatar", userInfo.icon)
                )
                dismiss()
            }
            // Opens the second action panel (kick, mute and the rest). Kick and mute reverse this
            // after opening their dialog.
            R.id.iv_more -> {
                findViewById<ImageView>(R.id.iv_more).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.layout2).visibility =
                    View.VISIBLE
            }
            R.id.sound_tv -> {
                playSound()
            }
        }
    }

    /**
     * Listeners are set on every view even when bindData hid it, so the visibility set in bindData
     * decides which actions can be reached.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.care_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.alter_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.chat_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.send_gift_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.mike_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.kick_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.mute_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.set_manager_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.set_host_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.myself_down_mike_btn).setOnClickListener(this)
        findViewById<RoundedImageView>(R.id.devote_head_img1).setOnClickListener(this)
        findViewById<RoundedImageView>(R.id.devote_head_img2).setOnClickListener(this)
        findViewById<RoundedImageView>(R.id.devote_head_img3).setOnClickListener(this)
        findViewById<TextView>(R.id.index_tv).setOnClickListener(this)
        findViewById<RoundedImageView>(R.id.guard_head_img).setOnClickListener(this)
        findViewById<TextView>(R.id.guard_num_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.sound_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_more).setOnClickListener(this)

        findViewById<RoundedImageView>(R.id.head_img).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Playback stops first because opening the profile leaves this card.
                stopSound() //头像点击关闭音频的播放
                // The NIM cache is checked first. When the cache has no entry for accId, the info
                // is fetched over the network and the profile opens from the callback.
                val user =
                    NIMClient.getService(UserService::class.java).getUserInfo(userInfo.accId)
                if (user == null) {
                    val future = NIMClient.getService(UserService::class.java)
                        .fetchUserInfo(ChatRoomMessages.toList(userInfo.accId))
                    // The ActiveChecker reports the popup's isShow, so the fetch result is tied to
                    // whether the card is still on screen.
                    future.setCallbackWithLifeCycle(object : ActiveChecker {
                        override fun isActively(): Boolean = isShow
                    },
                        object : RequestCallbackWrapper<List<NimUserInfo?>>() {
                            override fun onResult(
                                code: Int,
                                result: List<NimUserInfo?>?,
                                exception: Throwable?
                            ) {
                                // Opens the profile only for a successful, non-empty result, using
                                // the first entry. Here userInfo is that NIM entry and shadows the
                                // bean field.
                                if (code == ResponseCode.RES_SUCCESS.toInt()) {
                                    if (result != null && result.isNotEmpty()) {
                                        val userInfo = result[0]
                                        val s = userInfo?.extension ?: ""
                                        UserInfoActivityNew.launcher.start3(
                                            context,
                                            JSON.parseObject(s)?.getString("id") ?: return
                                        )
                                    }
                                }
                            }
                        })
                } else {
                    // The profile id comes from the "id" field of the NIM extension JSON, not from
                    // userInfo.id. Without one, no profile opens.
                    val s = user.extension ?: ""
                    UserInfoActivityNew.launcher.start3(
                        context,
                        JSON.parseObject(s)?.getString("id") ?: return
                    )
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun followUser() {
        // The request body is {"id": <user id>}. Its Boolean result is not checked; any emitted
        // value counts as success.
        val jsonObject = JSONObject()
        jsonObject["id"] = userInfo.id
        api.requestFollowFan(jsonObject)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(
                object : ViewResultConsumer<Boolean>(context as BaseActivity<*, *>) {
                    override fun onAccept(result: Boolean) {
                        // Setting hasFollow to 1 makes the next care_tv click call unfollowUser.
                        // The error consumer is empty, so a failed request leaves the label as it
                        // was.
                        userInfo.hasFollow = 1
                        findViewById<TextView>(R.id.care_tv).setTextColor(
                            Color.parseColor(
                                "#8F8F8F"
                            )
                        )
                        findViewById<TextView>(R.id.care_tv).text = "已关注"
                    }
                },
                object : ViewResultConsumer<Throwable>(context as BaseActivity<*, *>) {
                    override fun onAccept(result: Throwable) {}
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun unfollowUser() {
        // Unfollow goes through removeFriend with the user id as a string. On success hasFollow
        // goes back to 0 and the label returns to "+关注".
        api.removeFriend(userInfo.id.toString())
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(
                object : ViewResultConsumer<Boolean>(context as BaseActivity<*, *>) {
                    override fun onAccept(result: Boolean) {
                        userInfo.hasFollow = 0
                        findViewById<TextView>(R.id.care_tv)
                            .setTextColor(resources.getColor(R.color.first_black))
                        findViewById<TextView>(R.id.care_tv).text = "+关注"
                    }
                },
                object : ViewResultConsumer<Throwable>(context as BaseActivity<*, *>) {
                    override fun onAccept(result: Throwable) {}
                }
            )
    }

    /**
     * onPlay fires when the prepared player starts. onComplete fires on natural end, or when
     * stopSound interrupts active playback.
     */
    interface SoundCallback {
        fun onPlay()
        fun onComplete()
    }

    /**
     * Works as a toggle. A missing or empty URL shows a toast, a second tap while playing stops,
     * and otherwise the clip is prepared and started.
     */
    private fun playSound() {
        val sound = userInfo.sound
        if (sound == null || sound.isEmpty()) {
            ToastUtil.showToast("播放地址不存在")
            return
        }
        if (playing) {
            stopSound()
        } else {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                // When a clip ends, playing is still true, so playSound runs again and takes the
                // stop branch. stopSound then resets the icon and clears the flag but sends no
                // second onComplete, because isPlaying is already false.
                mediaPlayer!!.setOnCompletionListener {
                    //播放完毕
                    callback.onComplete()
                    if (playing) {
                        playSound()
                    }
                }
            }
            // Errors from reset, setDataSource or prepareAsync are only printed. Execution still
            // continues to the icon change and playing = true below.
            try {
                // reset is needed because the player is reused; setDataSource on a player that has
                // already played would fail.
                mediaPlayer!!.reset()
                mediaPlayer!!.setDataSource(userInfo.sound)
                mediaPlayer!!.setOnPreparedListener {
                    // A stop while preparing has cleared playing, so the sound does not start.
                    if (playing) {
                        callback.onPlay()
                        it.start()
                    }
                }
                // Preparing asynchronously keeps the UI thread free. The prepared listener runs
                // later, so it sees the playing = true set below.
                mediaPlayer!!.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<TextView>(R.id.sound_tv).setCompoundDrawables(
                soundPlayingIcon,
                null,
                null,
                null
            )
            // Because this is set even before the clip is ready, a tap during preparing goes to
            // stopSound. The prepared listener then finds playing false.
            playing = true
        }
    }

    override fun topMargin(): Int {
        // Places the popup 3.5 status-bar heights from the top, truncated to an integer. For
        // example, a 24px status bar gives 84px.
        return (DeviceInfo.getStatusBarHeight(context) * 3.5).toInt()
    }
}
