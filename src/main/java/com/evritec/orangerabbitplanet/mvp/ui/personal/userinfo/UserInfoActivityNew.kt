/*
 * Shows a user's profile page: an image banner, counts, the relationship button, a voice clip, a
 * gift wall and recent posts, with links to chat, editing, guard, contribution and full-size image
 * screens. Data comes from UserInfoPresenter through the RoomGiftView callbacks, and most handlers
 * read the current user back with presenter.getUserInfo(). The "jump_data" extra sets the user id
 * in the presenter first. initRefreshLayout then builds the gift grids and, when viewing someone
 * else with no stored location, may fetch a location before or alongside refreshPresenter. One
 * MediaPlayer field plays the voice clip; onPause stops it and onDestroy releases it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.stx.xhb.androidx.XBanner
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.model.entity.Have
import com.evritec.component.core.model.entity.Media
import com.evritec.component.core.model.entity.RoomBannerItem
import com.evritec.component.core.model.entity.UnHave
import com.evritec.component.core.model.entity.UserGiftInfo
import com.evritec.component.core.model.entity.UserInfoBean
import com.evritec.component.core.model.entity.greendao.GiftVersion
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.base.IViewState
import com.evritec.orangerabbitplanet.databinding.ActivityUserinfoNewBinding
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatActivity
import com.evritec.orangerabbitplanet.mvp.ui.guard.GuardMemberListActivity
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.ContributionActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.PersonDynamicListActivity
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import com.evritec.orangerabbitplanet.spacetime.R as SpacetimeR
import app.base.BaseStatusActivity
import app.view.RoomGiftView
import app.presenter.UserInfoPresenter
import app.ui.adapter.GiftAdapter
import app.common.util.ClickUtils
import app.common.util.NetworkUtils
import app.common.util.GiftEffectPlayer
import app.common.util.TextHelper
import app.location.LocationHelper
import app.common.toast.ToastUtil
import app.device.DensityUtil
import app.main.MainApplication
import app.common.session.setVisible
import app.common.session.setInvisible
import app.common.session.tryCatch
import app.common.image.GlideImageLoader
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList

class UserInfoActivityNew : BaseStatusActivity<ActivityUserinfoNewBinding, UserInfoPresenter>(), RoomGiftView {

    /**
     * Request code for the own-profile edit screen; onActivityResult reloads only for this value,
     * which is why it reads this.requestCode there, since the parameter has the same name.
     */
    val requestCode = 0x1001
    /**
     * On a true result, shows a toast and reloads the detail of the current user's id; false or
     * null does nothing.
     */
    override fun onBagResult(success: Boolean?) {
        if (success == true){
            ToastUtil.showToast("已取关")
            presenter?.loadUserDetail(presenter?.getUserInfo()?.id)
        }
    }

    /**
     * 颜色送出的
     * */
    private var colorAdapter: GiftAdapter<Have>? = null

    /**
     * 颜色未送出的
     * */
    private var darkAdapter: GiftAdapter<UnHave>? = null

    /**
     * The status view's retry reloads only the user; gift info is reloaded only through
     * refreshPresenter.
     */
    override fun onRetry() {
        presenter?.refreshUser()
    }

    /**
     * After a successful follow, reloading the detail refreshes relationShip, so the follow button
     * shows the new state.
     */
    override fun onSendResult(result: Boolean?) {
        if (result == true) {
            ToastUtil.showToast("关注成功")
            presenter?.loadUserDetail(presenter?.getUserInfo()?.id)
        }
    }

    override fun createStatusView(): MultipleStatusView {
        return findViewById(R.id.statusView)
    }

    /**
     * Shows a toast only; nothing on the page is reloaded.
     */
    override fun onUpdateResult(result: Boolean?) {
        if (result == true) {
            ToastUtil.showToast("已加入黑名单")
        }
    }

    /**
     * Fills this activity's injected fields from the component.
     */
    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        // Every Launcher method stores the id under "jump_data"; a missing extra passes null to
        // the presenter.
        presenter?.setUserId(intent.getStringExtra("jump_data"))
    }

    /**
     * Scroll distance in pixels (150dp, set in initAdapter) over which the toolbar blends from
     * transparent_white to white.
     */
    private var toolbarFadeDistance = 0
    /**
     * Shows a toast only; the page keeps its current data.
     */
    override fun onReceiveResult(result: Boolean?) {
        if (result == true) {
            ToastUtil.showToast("已移除黑名单")
        }
    }

    /**
     * Font for the numbers in buildCountSpan; while null, the numbers keep the default font.
     */
    private var typeface: Typeface? = null
    override fun initAdapter() {
        super.initAdapter()
        typeface = Typeface.createFromAsset(assets,"fonts/GemunuLibre-SemiBold.ttf")
        // dp values become pixels here. At density 3.0, the 70dp slide of tv_opt is 210px and the
        // 150dp fade distance is 450px.
        tvOptTranslation = DensityUtil.dpToPx(this@UserInfoActivityNew,70f).toFloat()
        toolbarFadeDistance = DensityUtil.dpToPx(this@UserInfoActivityNew,150F)
    }
    /**
     * Null until the first tap on the voice button; at most one player is held at a time.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun initEvents() {

        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            // On the user's own profile, RESULT_OK tells the caller to refresh;
            // onBackPressedSupport applies the same rule.
            if (presenter?.getUserInfo()?.isMe == 1){
                val resultIntent = Intent()

                setResult(Activity.RESULT_OK, resultIntent)
            }

            finish()
        }

        findViewById<ConstraintLayout>(R.id.cl_voice).setOnClickListener {
            //语音按钮
            if (mediaPlayer!=null && mediaPlayer!!.isPlaying){
                return@setOnClickListener
            }
            // Each tap builds a new player; the previous one is released first.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            try {
                // On completion, clears the shared playing state and restores the static voice
                // icon.
                mediaPlayer?.setOnCompletionListener {
                    RoomSoundPlayer.stopPlaying()
                    resetVoicePlayback()
                }
                mediaPlayer?.setDataSource(presenter?.getUserInfo()?.sound ?: "")
                mediaPlayer?.prepareAsync()
                // The UI switches to the animated icon only once the clip is prepared and started;
                // resetVoicePlayback undoes exactly these changes.
                mediaPlayer?.setOnPreparedListener {
                    RoomSoundPlayer.startPlaying()
                    it.start()
                    findViewById<AwesomeImageView>(R.id.iv_info_voice).show("user_info_voice.svga")
                    findViewById<ImageView>(R.id.iv_info_voice_play).visibility = View.INVISIBLE
                }
            } catch (e: IOException) {
                // Only IOException is caught; the icons stay unchanged because they change only in
                // the prepared listener.
                e.printStackTrace()
            }
        }
        findViewById<TextView>(R.id.tv_opt).setOnClickListener {
            //按钮
            if (presenter?.getUserInfo()?.isMe == 1) {

                // Opens the edit screen for a result so that onActivityResult can reload the page
                // afterwards.
                EditMyUserInfoActivity.start(this@UserInfoActivityNew,requestCode)
            } else {
                // Other users' pages open a chat, passing accId as target_user_id and id as
                // user_id.
                val intent = Intent().putExtra("target_user_id", presenter?.getUserInfo()?.accId).putExtra("user_id", presenter?.getUserInfo()?.id)
                navigateTo(ChatActivity::class.java, intent)
            }
        }


        findViewById<ImageView>(R.id.iv_sh).setOnClickListener {
            val intent = Intent().putExtra("user_id", presenter?.getUserInfo()?.id).putExtra("nickname", presenter?.getUserInfo()?.nickName)
                    .putExtra("avatar", presenter?.getUserInfo()?.icon)
            // The guard list receives the viewed user's id, nickname and avatar URL.
            navigateTo(GuardMemberListActivity::class.java, intent)
        }

        findViewById<ImageView>(R.id.iv_rank).setOnClickListener {
            val intent = Intent().putExtra("user_id", presenter?.getUserInfo()?.id).putExtra("nickname", presenter?.getUserInfo()?.nickName)
            // The contribution screen receives the id and nickname, but no avatar.
            navigateTo(ContributionActivity::class.java, intent)
        }
        /**
         * 关注 / 取消关注
         */
        findViewById<TextView>(R.id.tv_atten_status).setOnClickListener {
            // For relationShip 0 or 3 this button follows (removeFriend); any other value unfollows
            // (checkFriend).
            if(presenter?.getUserInfo()?.relationShip == 0 || presenter?.getUserInfo()?.relationShip == 3){
                presenter?.removeFriend(presenter?.getUserInfo()?.id)
            }else{
                // 取消关注
                presenter?.checkFriend(presenter?.getUserInfo()?.id)
            }
        }

        // 头像
        findViewById<RoundImageView>(R.id.iv_avatar).setOnClickListener(NoopClickListener)

        findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            // The menu is anchored to iv_right, which stays GONE until showUserInfo has a user.
            presenter?.showMoreMenu(findViewById<ImageView>(R.id.iv_right))
        }

        findViewById<NestedScrollView>(R.id.sv).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                    // Each scroll event can slide tv_opt, snap it back at the bottom and recompute
                    // the toolbar colour.
                    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                        // While a slide is running, new scroll events start no other slide;
                        // animatorListener sets and clears the flag.
                        if (!animating) {
                            // A smaller scrollY means scrolling back toward the top, which slides
                            // the button back in; equal values fall to the else branch and slide
                            // it out by tvOptTranslation.
                            if (oldScrollY > scrollY) {
                                // 向上滑动
                                findViewById<TextView>(R.id.tv_opt).animate().translationY(0f).setDuration(300L).setListener(animatorListener).start()
                            } else {
                                // 向下滑动
                                findViewById<TextView>(R.id.tv_opt).animate().translationY(tvOptTranslation).setDuration(300L).setListener(animatorListener).start()
                            }
                        }

                        // The bottom is reached when scrollY equals the content height minus the
                        // viewport height, for example 2000 − 1500 = 500. This animation has no
                        // listener, so it leaves animating unchanged.
                        if (scrollY == findViewById<NestedScrollView>(R.id.sv).getChildAt(0).measuredHeight - findViewById<NestedScrollView>(R.id.sv).measuredHeight) {
                            // 到达底部
                            findViewById<TextView>(R.id.tv_opt).animate().translationY(0f).setDuration(300L).start()
                        }

                        // Example: with a fade distance of 450px, scrollY 225 gives 0.5, a half
                        // blend. The value is clamped to 0..1, so a scroll past 450 stays fully
                        // white.
                        var scale = scrollY * 1.0f / toolbarFadeDistance
                        if (scale < 0) {
                            scale = 0f
                        }
                        if (scale > 1) {
                            scale = 1f
                        }

                        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                                ColorUtils.blendARGB(
                                        ContextCompat.getColor(this@UserInfoActivityNew, R.color.transparent_white),
                                        ContextCompat.getColor(this@UserInfoActivityNew, R.color.rgb_255_255_255), scale))

                    }

                })

    }


    /**
     * Pixel slide for tv_opt, set in initAdapter; it is 0 before that.
     */
    private var tvOptTranslation = 0f
    private var animating = false
    /**
     * One listener shared by both slide directions, so only one slide is tracked at a time.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            animating = false
        }

        override fun onAnimationEnd(animation: Animator) {
            animating = false
        }

        override fun onAnimationStart(animation: Animator) {
            animating = true
        }

        override fun onAnimationRepeat(animation: Animator) {
            // do nothing
        }

    }


   
    @SuppressLint("SetTextI18n")
    override fun showUserGiftInfo(bean: UserGiftInfo?) {
        if (bean == null) {
            findViewById<TextView>(R.id.tv_gift_info).text = "已点亮：0/0"
        } else {
            // 是否全部点亮
            if (bean.have == bean.all) {
                findViewById<ConstraintLayout>(R.id.cl_un_light_notice).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.cl_un_light_notice).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tv_gift_info).text = "已点亮：${bean.have}/${bean.all}"
            colorAdapter?.setNewInstance(bean.color ?: arrayListOf())
            darkAdapter?.setNewInstance(bean.dark ?: arrayListOf())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(bean: UserInfoBean?) {
        if (bean == null) {
            ToastUtil.showToast("获取用户信息失败")
            showPageState(IViewState.PageState.Error)
        } else {
            // 查询是否关注
            if(bean.floatCode?.isNotEmpty() == true){
                // A non-empty floatCode is passed to checkFriend.
                presenter?.checkFriend(bean.floatCode)
            }
            findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
            // 轮播图
            setupBanner(if (bean.images.isNullOrEmpty()) null else bean.images.split(","))
            // 头像
            GlideImageLoader.instance.loadPlaceholderSized(this,findViewById<RoundImageView>(R.id.iv_avatar), bean.icon ?: "", R.drawable.ic_placeholder_image)
            // 昵称
            findViewById<TextView>(R.id.tv_user_name).text = bean.nickName ?: ""
            // Only onLine == 1 shows the online marker; any other value removes all compound
            // drawables.
            if (bean.onLine == 1) {
                TextHelper.setRightDrawable(findViewById<TextView>(R.id.tv_user_name), R.drawable.shape_ic_info_online)
            } else {
                findViewById<TextView>(R.id.tv_user_name).setCompoundDrawables(null, null, null, null)
            }
            // id
            findViewById<TextView>(R.id.tv_id).text = "ID ${bean.unionId}"
            // svga头像框
            updateSvgaAvatar()
            if (bean.isMe == 1) {
                //是自己
                findViewById<TextView>(R.id.tv_distance).visibility = View.GONE
                findViewById<TextView>(R.id.tv_atten_time).visibility = View.GONE
                // INVISIBLE keeps the button's space in the layout, unlike the GONE views above.
                findViewById<TextView>(R.id.tv_atten_status).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_opt).setBackgroundResource(R.drawable.ic_bg_info_opt_red)
                findViewById<TextView>(R.id.tv_opt).setTextColor(ContextCompat.getColor(this,R.color.rgb_255_255_255))
                findViewById<TextView>(R.id.tv_opt).text = "编辑资料"
            } else {
                //不是自己
                if (TextUtils.isEmpty(bean.distance)) {
                    findViewById<TextView>(R.id.tv_distance).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_distance).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_distance).text = bean.distance ?: ""
                }

                // 未关注显示 关注，已关注显示 已关注，相互关注显示 相互关注
                findViewById<TextView>(R.id.tv_atten_status).visibility = View.VISIBLE
                updateAttentionStatus(bean.relationShip,bean.followDay)
                findViewById<TextView>(R.id.tv_opt).setBackgroundResource(R.drawable.ic_bg_info_opt_yellow)
                findViewById<TextView>(R.id.tv_opt).setTextColor(ContextCompat.getColor(this,R.color.text_content_color))
                findViewById<TextView>(R.id.tv_opt).text = "私信"
            }

            // 关注
            findViewById<TextView>(R.id.tv_atten_num).text = buildCountSpan(bean.follow.toString(),"关注")
            // 粉丝
            findViewById<TextView>(R.id.tv_fans_num).text = buildCountSpan(bean.fans.toString(),"粉丝")
            // 性别 年龄
            findViewById<TextView>(R.id.tv_gender).text = if (bean.age < 0) "保密" else bean.age.toString() + "岁"
            findViewById<TextView>(R.id.tv_gender).setBackgroundResource(if (bean.gender == 1) R.drawable.ic_user_info_gender_bg_boy else R.drawable.ic_user_info_gender_bg_girl)
            TextHelper.setLeftDrawable(findViewById<TextView>(R.id.tv_gender), if (bean.gender == 1) R.drawable.ic_userinfo_sex_boy else R.drawable.ic_userinfo_sex_girl)
            //星座
            findViewById<TextView>(R.id.tv_xz).text = bean.constellation ?: "未知"
             // 守护
            findViewById<TextView>(R.id.tv_sh_num).text = bean.guardKnightNum.toString() + "人"
            // 贡献值
            bean.contributionTop3?.forEachIndexed { index, member ->
                when (index) {
                    0 -> {
                        GlideImageLoader.instance.loadPlaceholderSized(this,findViewById<RoundedImageView>(R.id.iv_rank_03), member.icon ?: "", R.drawable.ic_avatar_default_white)
                    }
                    1 -> {
                        GlideImageLoader.instance.loadPlaceholderSized(this,findViewById<RoundedImageView>(R.id.iv_rank_02), member.icon ?: "", R.drawable.ic_avatar_default_white)
                    }
                    2 -> {
                        GlideImageLoader.instance.loadPlaceholderSized(this,findViewById<RoundedImageView>(R.id.iv_rank_01), member.icon ?: "", R.drawable.ic_avatar_default_white)
                    }
                }
            }
            // 守护成员
            if (bean.guardStar?.icon.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.iv_sh_member_cover).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv_sh_member_cover).visibility = View.VISIBLE
            }

            GlideImageLoader.instance.loadPlaceholderSized(this,findViewById<RoundedImageView>(R.id.iv_sh_member), bean.guardStar?.icon
                    ?: "", R.drawable.ic_avatar_default_white)
            // 经验图标 财富值图标 魅力值图标 互动值图标
            GlideImageLoader.instance.loadCenterCrop(this,findViewById<ImageView>(R.id.iv_yh_value), bean.experienceIcon
                    ?: "", R.color.public_transparent)
            GlideImageLoader.instance.loadCenterCrop(this,findViewById<ImageView>(R.id.iv_cf_value), bean.wealthIcon
                    ?: "", R.color.public_transparent)
            GlideImageLoader.instance.loadCenterCrop(this,findViewById<ImageView>(R.id.iv_ml_value), bean.charmIcon
                    ?: "", R.color.public_transparent)
            GlideImageLoader.instance.loadCenterCrop(this,findViewById<ImageView>(R.id.iv_hd_value), bean.interactionIcon
                    ?: "", R.color.public_transparent)
            // 语音
            if (bean.soundDuration == 0) {
                findViewById<ConstraintLayout>(R.id.cl_voice).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.cl_voice).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_voice_length).text = "${bean.soundDuration}s"
                findViewById<AwesomeImageView>(R.id.iv_info_voice).showStaticImage(R.drawable.ic_info_voice)
            }
            // 签名
            findViewById<TextView>(R.id.tv_signature_value).text = bean.signature ?: "暂无签名"

            // 显示内容
            showPageState(IViewState.PageState.Content)
        }
    }

    override fun initObservers() {
        // Both dynamic-count views share one lambda, so they open the same list for
        // presenter.getUserId().
        super.initObservers()


        // 定义跳转到动态页面的逻辑，防止代码重复
        val toDynamicActivity: () -> Unit = {
            PersonDynamicListActivity.start(this@UserInfoActivityNew, presenter?.getUserId())
        }

        // 点击事件，跳转到动态页面
        findViewById<TextView>(R.id.tv_dt_number).setOnClickListener(ToDynamicClickListener(toDynamicActivity))
        findViewById<ImageView>(R.id.iv_arrow_right).setOnClickListener(ToDynamicArrowClickListener(toDynamicActivity))


        val userId = presenter?.getUserId()
        val currentUserId = app.common.session.userId


        // 初始化 UserInfoHelper 并设置生命周期管理
        val helper = UserInfoHelper { count ->
            if (count > 0) {
                findViewById<TextView>(R.id.tv_dt_number).setVisible()
                findViewById<TextView>(R.id.tv_dt_number).text = count.toString()
            } else {
                findViewById<TextView>(R.id.tv_dt_number).setInvisible()
            }
        }

        helper.setupRecyclerView(findViewById(R.id.rv_dt_ls))

        // 加载用户动态，根据条件传 userId 或 null
        helper.loadUserDynamics(if (userId != null && userId != currentUserId) userId else null)

        // 将生命周期管理与 helper 绑定
        this.lifecycle.addObserver(helper)  // 注册生命周期事件
    }



    @SuppressLint("CheckResult")
    override fun initRefreshLayout() {
        super.initRefreshLayout()
        findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recycler_get).layoutManager = GridLayoutManager(this@UserInfoActivityNew, 4)
        findViewById<RecyclerView>(R.id.recycler_un_get).layoutManager = GridLayoutManager(this@UserInfoActivityNew, 4)
        colorAdapter = GiftAdapter(arrayListOf())
        darkAdapter = GiftAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.recycler_get).adapter = colorAdapter
        findViewById<RecyclerView>(R.id.recycler_un_get).adapter = darkAdapter
       // 查看他人且尚无定位时才获取定位
       if(presenter?.getUserId() != app.common.session.userId && MainApplication.getInstance().mapBundle == null){
           if (hasLocationPermission(this)){
               // With permission granted, loading waits for startLocation, and the return skips
               // the immediate load below.
               startLocation()
               return
           }
           // Without permission the page loads now; if the permission is later granted,
           // startLocation loads it again.
           refreshPresenter()
           // Background location is requested only on Q: from Android 11 on, a request for it
           // together with foreground location is ignored.
           if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
               RxPermissions(this)
                   .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                   .subscribe {
                       if (hasLocationPermission(this)){
                           startLocation()
                       }
                   }
           }else{
               RxPermissions(this)
                   .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                   .subscribe {
                       if (hasLocationPermission(this)){
                           startLocation()
                       }
                   }
           }
           
       }else{
           refreshPresenter()
       }
    }

    /**
     * 已关注 / 相互关注 / 未关注。
     */
    @SuppressLint("SetTextI18n")
    private fun updateAttentionStatus(relationShip: Int,followDay:Int) {
        findViewById<TextView>(R.id.tv_atten_time).text = "已关注${followDay}天"
        when (relationShip) {
            1 -> {
                findViewById<TextView>(R.id.tv_atten_time).visibility = View.VISIBLE
                // 已关注
                findViewById<TextView>(R.id.tv_atten_status).text = "已关注"
                findViewById<TextView>(R.id.tv_atten_status).setTextColor(Color.parseColor("#C3C3C3"))
                findViewById<TextView>(R.id.tv_atten_status).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.rgb_240_240_240))
                findViewById<TextView>(R.id.tv_atten_status).setCompoundDrawables(null, null, null, null)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_atten_time).visibility = View.VISIBLE
                // 相互关注
                findViewById<TextView>(R.id.tv_atten_status).text = "相互关注"
                findViewById<TextView>(R.id.tv_atten_status).setTextColor(Color.parseColor("#C3C3C3"))
                findViewById<TextView>(R.id.tv_atten_status).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.rgb_240_240_240))
                findViewById<TextView>(R.id.tv_atten_status).setCompoundDrawables(null, null, null, null)
            }
            // 未关注
            else -> {
                findViewById<TextView>(R.id.tv_atten_time).visibility = View.GONE
                findViewById<TextView>(R.id.tv_atten_status).text = "关注"
                findViewById<TextView>(R.id.tv_atten_status).setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.tv_atten_status).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.orange))
                TextHelper.setLeftDrawable(findViewById<TextView>(R.id.tv_atten_status), R.drawable.ic_atten_add)
            }
        }

    }

    /**
     * 更新svga图
     */
    private fun updateSvgaAvatar() {
        presenter?.getUserInfo()?.let {
            findViewById<AwesomeImageView>(R.id.svga).setClearsAfterStop(true)
            if (it.interactive == 1) {
                findViewById<AwesomeImageView>(R.id.svga).visibility = View.VISIBLE
                findViewById<AwesomeImageView>(R.id.svga).show("user_info_avatar.svga")
                ClickUtils.throttleClick(findViewById<AwesomeImageView>(R.id.svga), JoinInteractiveRoomTask(it))
            } else {
                findViewById<AwesomeImageView>(R.id.svga).visibility = View.GONE
            }
        }
    }

    /**
     * Example: "128" and a two-character label give "128\n" plus the label, six characters. The
     * font covers 0..3 only on API 28 and above, where TypefaceSpan(Typeface) exists, and grey
     * half-size covers 3..6, including the newline.
     */
    fun buildCountSpan(top: String, bottom: String): SpannableStringBuilder {
        val text = "$top\n$bottom"
        val sb = SpannableStringBuilder(text)

        typeface?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                sb.setSpan(TypefaceSpan(it), 0, top.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        sb.setSpan(ForegroundColorSpan(Color.parseColor("#8F8F8F")), top.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(RelativeSizeSpan(0.5f), top.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * The banner list is the avatar followed by each image, in the same order that BigImageHandler
     * builds its media list, so a banner position is also the index of the matching full-size
     * image.
     */
    private fun setupBanner(bannerList: List<String>?) {
        if (bannerList.isNullOrEmpty()) {
            // With no images, the avatar is shown as a static background, and a tap opens the
            // full-size view at index 0.
            findViewById<XBanner>(R.id.xb_banner).visibility = View.INVISIBLE
            findViewById<RoundedImageView>(R.id.iv_banner_bg).setOnClickListener {
                val message = handler4.obtainMessage()
                message.what = 0
                message.arg1 = 0
                handler4.sendMessage(message)
            }
            findViewById<RoundedImageView>(R.id.iv_banner_bg).visibility = View.VISIBLE
            GlideImageLoader.instance.loadCenterCropDefault(this,findViewById<RoundedImageView>(R.id.iv_banner_bg), presenter?.getUserInfo()?.icon ?: "")
            return
        }

        val list = arrayListOf<RoomBannerItem>()
        presenter?.getUserInfo()?.let {
            val bannerItem = RoomBannerItem()
            bannerItem.image = it.icon
            list.add(bannerItem)
        }

        for (img in bannerList) {
            val bannerItem = RoomBannerItem()
            bannerItem.image = img
            list.add(bannerItem)
        }

        // The first call configures the pager and the image loader; later calls only replace the
        // data and keep the existing click handlers.
        if (findViewById<XBanner>(R.id.xb_banner)?.viewPager?.adapter == null) {
            findViewById<XBanner>(R.id.xb_banner).visibility = View.VISIBLE
            findViewById<RoundedImageView>(R.id.iv_banner_bg).visibility = View.INVISIBLE
            findViewById<RoundedImageView>(R.id.iv_banner_bg).setImageResource(R.color.rgb_255_255_255)
            findViewById<XBanner>(R.id.xb_banner)?.viewPager?.overScrollMode = View.OVER_SCROLL_NEVER
            findViewById<XBanner>(R.id.xb_banner)?.viewPager?.offscreenPageLimit = 2
            findViewById<XBanner>(R.id.xb_banner)?.setBannerData(R.layout.item_home_banner, list)
            findViewById<XBanner>(R.id.xb_banner)?.loadImage { banner, model, view, position ->
                GlideImageLoader.instance.loadCenterCropDefault(this@UserInfoActivityNew,view.findViewById<ImageView>(SpacetimeR.id.iv_cover), (model as RoomBannerItem).image)
                view.setOnClickListener {
                    val message = handler4.obtainMessage()
                    message.what = 0
                    message.arg1 = position
                    handler4.sendMessage(message)
                }
            }
        } else {
            findViewById<XBanner>(R.id.xb_banner)?.setBannerData(R.layout.item_home_banner, list)
        }

        // bannerList does not count the avatar, so a single image gives two banner items but no
        // autoplay.
        if (bannerList.size > 1) {
            findViewById<XBanner>(R.id.xb_banner)?.startAutoPlay()
        }
    }


    /**
     * Banner taps go through this main-looper handler to open the full-size viewer.
     */
    private val handler4: BigImageHandler = BigImageHandler(Looper.getMainLooper(), this)

    internal inner class BigImageHandler(mLooper: Looper, activity: Activity) : Handler(mLooper) {
        var activityRef: WeakReference<Activity>
        // what 0 rebuilds the media list from the presenter's user, the avatar followed by the
        // comma-separated images, and opens BigImageActivity at arg1.
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            when (message.what) {
                0 -> {
                    val mediaList: ArrayList<Media> = ArrayList()
                    presenter?.getUserInfo()?.let {
                        val media = Media()
                        media.fileUrl = it.icon
                        mediaList.add(media)

                        if (!TextUtils.isEmpty(it.images)) {
                            val bannerList = it.images.split(",")
                            for (imgUrl in bannerList) {
                                val media2 = Media()
                                media2.fileUrl = imgUrl
                                mediaList.add(media2)
                            }
                        }

                        if (activityRef.get() != null) {
                            if (mediaList.isEmpty()) return@let
                            BigImageActivity.launcher.start(activityRef.get()!!, mediaList, message.arg1)
                        }
                    }
                }
            }
        }

        init {
            activityRef = WeakReference(activity)
        }
    }


    /**
     * Released in onDestroy.
     */
    private val locationHelper: LocationHelper = LocationHelper()


    private fun startLocation() {
        // Without a network no location is started; a toast is shown and the page loads without it.
        if (NetworkUtils.isNetworkConnected(this)) {
            // The page reloads when the helper reports that location has finished.
            locationHelper.startLocation(this, object : LocationHelper.LocationCallback {
                override fun onLocationFinished() {
                    refreshPresenter()
                }

            })
        } else {
            showToast("网络连接异常，请检查你的网络")
            refreshPresenter()
        }
    }

    /**
     * Restores the voice UI that the prepared listener changed; called on completion and in
     * onPause.
     */
    private fun resetVoicePlayback() {
        findViewById<AwesomeImageView>(R.id.iv_info_voice).stopAnimation()
        findViewById<AwesomeImageView>(R.id.iv_info_voice).showStaticImage(R.drawable.ic_info_voice)
        findViewById<ImageView>(R.id.iv_info_voice_play).visibility = View.VISIBLE
    }


    /**
     * Reloads the user and the gift info together; used after location, after editing and when
     * there is no network.
     */
    private fun refreshPresenter() {
        presenter?.refreshUser()
        presenter?.loadGiftInfo()
    }


    override fun hideLoading() {
        onActionCompleted()
    }

    companion object {
        @JvmField
        val launcher = Launcher()

        /**
         * start and start3 both delegate to launcher.start3.
         */
        fun start(context: Context?, userId: String?) = launcher.start3(context, userId)

        fun start3(context: Context?, userId: String?) = launcher.start3(context, userId)
    }

    class Launcher {
        fun start(context: Context?, userId: String?) = start3(context, userId)

        /**
         * The value named roomNumber is stored under "jump_data", which initIntentData passes to
         * presenter.setUserId. A null context starts nothing.
         */
        fun start3(context: Context?,roomNumber: String?) {
            Intent(context, UserInfoActivityNew::class.java).apply {
                putExtra("jump_data", roomNumber)
            }.run {
                context?.startActivity(this)
            }
        }
        fun startNewTask(context: Context?, roomNumber: String?) {
            Intent(context, UserInfoActivityNew::class.java).apply {
                putExtra("jump_data", roomNumber)
                // Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity
                // from a context that is not an Activity.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.run {
                context?.startActivity(this)
            }
        }
        fun startForResult(activity: Activity?,fragment: Fragment?, scene: String?,requestCode:Int) {
            // When both are given, the fragment is used; when both are null, nothing starts.
            if (null != fragment) {
                Intent(fragment.context, UserInfoActivityNew::class.java).apply {
                    putExtra("jump_data", scene)
                }.run {
                    fragment.startActivityForResult(this,requestCode)
                }
            }else if (null != activity) {
                Intent(activity, UserInfoActivityNew::class.java).apply {
                    putExtra("jump_data", scene)
                }.run {
                    activity.startActivityForResult(this,requestCode)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for a non-null result Intent that has this screen's edit request code.
        if (data != null) {
            if (requestCode == this.requestCode) {
                refreshPresenter()
            }
        }
    }

    override fun onBackPressedSupport() {
        // Sets RESULT_OK on the user's own profile, matching the tv_back handler.
        if (presenter?.getUserInfo()?.isMe == 1){
            val resultIntent = Intent()
            setResult(Activity.RESULT_OK, resultIntent)
        }

        finish()
        super.onBackPressedSupport()
    }

    fun hasLocationPermission(activity: FragmentActivity):Boolean{
        // Both coarse and fine location are required; background location is not checked.
        return RxPermissions(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && RxPermissions(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }



    override fun onDestroy() {
        tryCatch {
            // The player is stopped only while it is playing; it is released and the field is
            // set to null in either case.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
                RoomSoundPlayer.stopPlaying()
            }
            mediaPlayer?.setOnCompletionListener(null)
            mediaPlayer?.setOnPreparedListener(null)
            mediaPlayer?.release()

            mediaPlayer = null
        }
        // The location helper is released after the player and before the superclass teardown.
        locationHelper.release()
        super.onDestroy()
    }

    override fun showGiftData(pageInfoBean: JSONObject?) {
        // Acts only when the JSON has "relationShip"; a missing followDay becomes 0. Example:
        // relationShip 2 with followDay 30 shows the mutual state with 30 days. The presenter's
        // user is updated too, so the next tap on the follow button uses the new value.
        if (pageInfoBean != null) {
            if (pageInfoBean.containsKey("relationShip")) {
                presenter?.getUserInfo()?.relationShip = pageInfoBean.getIntValue("relationShip")
                presenter?.getUserInfo()?.followDay = if (pageInfoBean.containsKey("followDay")) pageInfoBean.getIntValue("followDay") else 0
                updateAttentionStatus(presenter?.getUserInfo()?.relationShip ?: -1 ,presenter?.getUserInfo()?.followDay ?: 0)
            }
        }
    }

    override fun onPause() {
        // Only a clip that is playing is stopped; the player is kept until the next tap releases
        // and rebuilds it.
        super.onPause()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.stop()
            RoomSoundPlayer.stopPlaying()
            resetVoicePlayback()
        }

    }

    override fun showGiftVersion(versionInfo: GiftVersion?) {
        // Only a non-empty svga URL is played on svga_img, with NoopCallback as the end callback;
        // the shared parser is initialised on each call.
        val giftUrl = versionInfo?.svga
        if (!giftUrl.isNullOrEmpty()) {
            // 初始化共享的SVGAParser
            SVGAParser.shareParser().init(MainApplication.getInstance())
            // 调用GiftEffectPlayer的单例实例中的播放方法
            GiftEffectPlayer.getInstance().playSvgaFile(SVGAParser.shareParser(), findViewById<SVGAImageView>(R.id.svga_img), versionInfo!!,true, NoopCallback)
        }
    }

    override fun onResume() {
        // Re-applies the avatar frame from the presenter's current user each time the page
        // resumes.
        super.onResume()
        updateSvgaAvatar()
    }

    override fun showError(error: Throwable) {
        super.showError(error)
    }

    override fun getActivity(): BaseActivity<*, *> {
        return this
    }

    /**
     * Public wrapper over showState, used for the error and content states in showUserInfo.
     */
    fun showPageState(state: IViewState.PageState) {
        showState(state)
    }
}
