/*
 * Shows the signed-in user's profile page: avatar, name, ID, follow, fan, visitor and
 * unread-message counts, red-dot badges, and a set of entry points that open other screens. Each
 * time the page is set up or shown again, initData asks the presenter to reload. showUserInfo,
 * from UserInfoView, fills the views and copies icon, nickname, id and anchor status into session
 * values. onClick later reads that authStatus and the stored userInfo to choose where to go.
 * Screens opened for a result report back through onActivityResult, which reloads the data and may
 * open a follow-up screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import app.base.BaseFragment
import app.common.session.authStatus
import app.common.session.headerUrl
import app.common.session.nickname
import app.common.session.userId
import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import app.common.util.AppUtils
import app.presenter.ConfigPresenter
import app.view.UserInfoView

import butterknife.OnClick

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.model.entity.UserInfoBean
import com.evritec.component.core.model.entity.WebPage
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentMineLangliBinding
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity
import com.evritec.orangerabbitplanet.mvp.ui.guard.MyGuardAnchorActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.AboutUsActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.ActiveActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.AllFriendListActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.AnchorCenterActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.ConsumerActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.HelpActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.MyHotActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.PersonDynamicCollActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.SettingActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.VisitorListActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity
import com.evritec.orangerabbitplanet.mvp.ui.store.MyBackpackActivity
import com.evritec.orangerabbitplanet.mvp.ui.store.StoreActivity
import com.evritec.orangerabbitplanet.mvp.ui.verify.VerifyActivity
import com.evritec.orangerabbitplanet.mvp.ui.verify.VerifyResultActivity
import com.evritec.orangerabbitplanet.mvp.ui.wallet.MyWalletActivity
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils

/**
 * Acts as its own View.OnClickListener so the favorite entry, bound by hand, and the annotated
 * views share one onClick dispatcher.
 */
class MineFragment : BaseFragment<FragmentMineLangliBinding, ConfigPresenter>(), View.OnClickListener, UserInfoView {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult. They
     * must stay distinct from each other and from the literal 2 used for the verify-result screen.
     */
    @JvmField val userInfoRequestCode = 3666
    @JvmField val settingRequestCode = 3667
    @JvmField val verifyRequestCode = 3668
    @JvmField val roomDetailRequestCode = 3669
    @JvmField val refreshRequestCode = 3670

    /**
     * Last bean passed to showUserInfo. onClick reads its id for the profile screen and its
     * unionId for copying, so both are null until the first load arrives.
     */
    @JvmField var userInfo: UserInfoBean? = null

    // 构建访客数量的SpannableStringBuilder
    fun buildVisitorSpan(visitor: String, visitorNew: Int): SpannableStringBuilder {
        // Example: visitor "12" and visitorNew 3 give "12+3". startIndex is 2 and endIndex is 4,
        // so both spans cover "+3", the plus sign included.
        val text = "$visitor+$visitorNew"
        val spannableStringBuilder = SpannableStringBuilder(text)

        // 为+号后面的数字添加颜色和字体大小
        val startIndex = visitor.length
        val endIndex = text.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#AF7AFF")),
            startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(0.6f), // 要改小的比例
            startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }

    /**
     * Reloads whenever this fragment becomes visible again after being hidden, for example when
     * switching tabs with show/hide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        val barConfig = ImmersionBar.with(this)
            .navigationBarEnable(true)
            .navigationBarWithKitkatEnable(false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.transf)
            .keyboardEnable(false, 32)
            .navigationBarWithKitkatEnable(false)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)

        // Applies the shared configuration first. On EMUI 3.x it is applied a second time with the
        // EMUI3 navigation-bar option turned off.
        barConfig.init()

        if (OSUtils.isEMUI3_x()) {
            barConfig.navigationBarWithEMUI3Enable(false).init()
        }
    }

    override fun initData() {
        super.initData()
        // Runs the reload and then schedules the unread-dot refresh 500 ms later. If the view is
        // already gone, nothing is posted.
        loadData()

        view?.findViewById<View>(R.id.new_msg_point_view)?.postDelayed({
            updateMsgPoint()
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateMsgPoint() {
        val msgService = NIMClient.getService(MsgService::class.java)
        // Reads the chat SDK's total unread count directly, independent of the user bean. Any
        // positive count shows the dot; zero hides it.
        if (msgService.getTotalUnreadCount() > 0) {
            view?.findViewById<View?>(R.id.new_msg_point_view)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View?>(R.id.new_msg_point_view)?.visibility = View.GONE
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()

        // Loads one typeface from the app assets and applies it to the four number fields.
        val typeface = Typeface.createFromAsset(activity?.assets, "fonts/GemunuLibre-SemiBold.ttf")
        view?.findViewById<TextView?>(R.id.msg_num_tv)?.typeface = typeface
        view?.findViewById<TextView?>(R.id.care_num_tv)?.typeface = typeface
        view?.findViewById<TextView?>(R.id.fans_num_tv)?.typeface = typeface
        view?.findViewById<TextView?>(R.id.tv_opt_04_value)?.typeface = typeface

        // my_favorite_tv is not in the @OnClick list, so it must be wired here to reach onClick.
        bindFavoriteClickListener()
    }

    override fun loadData() {
        // Delegates to the presenter. If the presenter has not been injected, this does nothing.
        mPresenter?.loadConfig()
    }


    @SuppressLint("SetTextI18n")
    override fun showUserInfo(user: UserInfoBean?) {
        userInfo = user

        // Uses view!!, so this must run while the fragment's view exists, or it throws. A null
        // icon becomes an empty string, and the placeholder avatar is used.
        GlideImageLoader.instance.loadPlaceholderSized(
            activity as Context,
            view!!.findViewById<RoundImageView>(R.id.head_img),
            user?.icon ?: "",
            R.drawable.ic_default_avatar
        )

        view?.findViewById<TextView?>(R.id.nickname_tv)?.text = user?.nickName ?: ""

        view?.findViewById<TextView?>(R.id.user_id_tv)?.text = "ID " + user?.unionId

        val msgService = NIMClient.getService(MsgService::class.java)
        view?.findViewById<TextView?>(R.id.msg_num_tv)?.text =
            "" + + msgService.getTotalUnreadCount()

        view?.findViewById<TextView?>(R.id.care_num_tv)?.text = user?.follow.toString()
        view?.findViewById<TextView?>(R.id.fans_num_tv)?.text = user?.fans.toString()

        // A positive newVisitor count shows the styled total+new text; zero or null shows only the
        // plain visitor total.
        if ((user?.newVisitor ?: 0) > 0) {
            view?.findViewById<TextView?>(R.id.tv_opt_04_value)?.text =
                buildVisitorSpan((user?.visitor ?: 0).toString(), user?.newVisitor ?: 0)
        } else {
            view?.findViewById<TextView?>(R.id.tv_opt_04_value)?.text = user?.visitor.toString()
        }

        // Only isAnchor == 1 gets the first label. Every other value, including 2 or null, gets
        // the second.
        if (user?.isAnchor == 1) {
            view?.findViewById<TextView?>(R.id.anchor_center_tv)?.text = "个人中心"
        } else {
            view?.findViewById<TextView?>(R.id.anchor_center_tv)?.text = "实名认证"
        }

        if (user?.unclaimedTask == 1) {
            view?.findViewById<View?>(R.id.task_red_point_view)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View?>(R.id.task_red_point_view)?.visibility = View.GONE
        }

        if (user?.hasNewFan == 1) {
            view?.findViewById<View?>(R.id.new_fans_point_view)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View?>(R.id.new_fans_point_view)?.visibility = View.GONE
        }

        // Stores these values in session state. authStatus falls back to 0 when user or isAnchor
        // is null, which sends the anchor entry down the verify branch.
        headerUrl = user?.icon
        nickname = user?.nickName
        userId = user?.id
        authStatus = user?.isAnchor ?: 0
    }

    fun bindFavoriteClickListener() {
        view!!.findViewById<TextView>(R.id.my_favorite_tv).setOnClickListener(this)
    }

    @OnClick(
        R.id.about_us_tv,
        R.id.friend_tv,
        R.id.head_img,
        R.id.setting_tv,
        R.id.iv_arrow,
        R.id.task_center_tv,
        R.id.iv_active,
        R.id.wallet_tv,
        R.id.anchor_center_tv,
        R.id.nickname_tv,
        R.id.tv_grade,
        R.id.backpack_tv,
        R.id.care_tv
        , R.id.care_num_tv
        , R.id.fans_tv
        , R.id.fans_num_tv
        , R.id.msg_num_tv
        , R.id.tv_opt_04
        , R.id.tv_opt_04_value
        , R.id.store_tv
        , R.id.iv_invite
        , R.id.help_tv
        , R.id.lining_consumer_tv
        , R.id.copy_tv
        , R.id.my_guard_tv
    )
    override fun onClick(view: View) {
        when (view.id) {
            R.id.care_num_tv, R.id.care_tv -> {
                // The follow and fan entries open the same list screen. The jump_type extra, 1 for
                // follows and 2 for fans, selects the view.
                this.jumpAc(
                    AllFriendListActivity::class.java, Intent().putExtra(
                        "jump_type",
                        1
                    )
                )
            }

            R.id.fans_num_tv, R.id.fans_tv -> {
                this.jumpAc(
                    AllFriendListActivity::class.java, Intent().putExtra(
                        "jump_type",
                        2
                    )
                )
            }

            R.id.friend_tv, R.id.msg_num_tv -> {
                (mActivity as MainActivity).showMessageTab()
            }

            R.id.iv_arrow, R.id.head_img, R.id.nickname_tv -> {
                // Opened for a result under userInfoRequestCode so that edits trigger a reload in
                // onActivityResult.
                UserInfoActivityNew.launcher.startForResult(
                   activity, this, userInfo?.id, userInfoRequestCode
                )
            }

            R.id.about_us_tv -> {
                jumpAc(AboutUsActivity::class.java, null)
            }

            R.id.store_tv -> {
                jumpAc(StoreActivity::class.java, null)
            }

            R.id.iv_active -> {
                jumpAc(ActiveActivity::class.java, null)
            }

            R.id.setting_tv -> {
                val intent = Intent(
                    activity,
                    SettingActivity::class.java
                )
                startActivityForResult(intent, settingRequestCode)
            }

            R.id.my_favorite_tv -> {
               PersonDynamicCollActivity.start(activity)
            }

            R.id.wallet_tv -> {
                jumpAc(MyWalletActivity::class.java, null)
            }

            R.id.tv_grade -> {
                this.jumpAc(MyHotActivity::class.java, null)
            }

            R.id.backpack_tv -> {
                this.jumpAc(MyBackpackActivity::class.java, null)
            }

            R.id.tv_opt_04, R.id.tv_opt_04_value -> {
                this.jumpAc(VisitorListActivity::class.java, null)
            }

            R.id.anchor_center_tv -> {
                // Routes by the session authStatus set in showUserInfo. 0 opens verification for a
                // result, and 1 opens the anchor center. 2 shows the result page with result_code
                // 0. Any other value shows it with result_code 2 under request code 2.
                when (authStatus) {
                    0 -> {
                        startActivityForResult(
                            Intent(activity, VerifyActivity::class.java),
                            verifyRequestCode
                        )
                    }

                    1 -> {
                        this.jumpAc(AnchorCenterActivity::class.java, null)
                    }

                    2 -> {
                        this.jumpAc(
                            VerifyResultActivity::class.java,
                            Intent().putExtra("result_code", 0)
                        )
                    }

                    else -> {
                        startActivityForResult(
                            Intent(activity, VerifyResultActivity::class.java)
                                .putExtra("result_code", 2),
                            2
                        )
                    }
                }
            }

            R.id.task_center_tv -> {
                WebActivity.start(context, WebPage("任务中心", "https://app-h5.web-portal.example/#/pages/gettoken/gettoken?pageType=3"))
            }

            R.id.iv_invite -> {
                WebActivity.start(context, WebPage("邀请好友", "https://app-h5.web-portal.example/#/pages/gettoken/gettoken?pageType=5"))
            }

            R.id.help_tv -> {
                jumpAc(HelpActivity::class.java, null)
            }

            R.id.lining_consumer_tv -> {
                jumpAc(ConsumerActivity::class.java, null)
            }

            R.id.copy_tv -> {
                // The toast appears before the copy. With no loaded user, an empty string is
                // copied.
                ToastUtil.showShortToast(context, "复制成功")
                AppUtils.copyToClipboard(activity, userInfo?.unionId ?: "")
            }

            R.id.my_guard_tv -> {
                jumpAc(MyGuardAnchorActivity::class.java, null)
            }
        }
    }

    override fun needLazyInitPage(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early on any result without an Intent, so a RESULT_OK that carries no data does
        // not reload.
        data ?: return
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == userInfoRequestCode) {
                loadData()
            } else if (requestCode == verifyRequestCode) {
                loadData()
            } else if (requestCode == roomDetailRequestCode) {
                loadData()
                // Forwards the returned Intent unchanged as the extras for the room detail screen.
                jumpAc(RoomDetailActivity::class.java, data)
            } else if (requestCode == refreshRequestCode) {
                loadData()
            }
        } else if (resultCode == 1) {
            if (requestCode == verifyRequestCode) {
                loadData()
                this.jumpAc(AnchorCenterActivity::class.java, null)
            } else if (requestCode == 2) {
                startActivityForResult(Intent(activity, VerifyActivity::class.java), verifyRequestCode)
            }
        }
    }
}
