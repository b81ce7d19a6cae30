/*
 * Shows the page where the user opens, renews or upgrades a guard on another user, whose id,
 * nickname and avatar come from intent extras. Requests go to the GuardPresenter, and results come
 * back through the overridden view callbacks: showGuard for the existing guard, showGuards for the
 * level list, showBalance, showWallet, and setFollowed, setMuted and setLoading for a finished
 * open, renew or upgrade. Shared fields steer the flow: guarded picks browse or open mode,
 * upgrading sends level choices to a progress query instead of a local price, and monthCount
 * scales the price. Any completed purchase sets changed, so finish reports RESULT_OK to the
 * caller.
 */
package com.evritec.orangerabbitplanet.mvp.ui.guard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.enums.PopupAnimation
import com.evritec.component.core.model.entity.GuardEntity
import com.evritec.component.core.model.entity.GuardExtraInfo
import com.evritec.component.core.model.entity.WalletBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityGuardBinding
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity
import com.evritec.orangerabbitplanet.mvp.widget.dialog.GuardNoticePopup
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.toast.ToastUtil
import app.common.util.DateUtils
import app.common.util.TextHelper
import app.confirm.ConfirmCallback
import app.main.MainApplication
import app.presenter.GuardPresenter
import app.view.WalletView
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_guard.*

/**
 * 守护功能页面
 */
class GuardActivity : BaseActivity<ActivityGuardBinding, GuardPresenter>(), View.OnClickListener , WalletView{

    // Read lazily from the launching intent, so the value is null if the extra is missing; it is
    // passed to every presenter call that targets the guarded user.
    private val targetUserId by lazy { intent.getStringExtra("user_id") }
    private val targetNickname by lazy { intent.getStringExtra("nickname") }
    private val targetAvatar by lazy { intent.getStringExtra("avatar") }

    // Stays null until showGuards delivers the levels, and onClick refuses every click while it is
    // null.
    private var guardList: ArrayList<GuardEntity>? = null
    // Remembers the last tapped tag so that re-selecting a level or returning from an extra-info
    // load can restore it; when null, tag_tv1 is used.
    private var selectedTag: View? = null
    // The level whose price and extra info are shown, chosen by selectGuardLevel from guardList by
    // code.
    private var selectedGuard: GuardEntity? = null
    // The guard the viewer already holds on the target, set by showGuard; its code decides which
    // levels can be upgraded to.
    private var currentGuard: GuardEntity? = null

    // Starts from the "jump_type" extra and is cleared again when showGuard reports an expired
    // guard.
    private var guarded = false // 是否为已守护状态
    private var upgrading = false // 是否为升级状态
    // Set by each successful open, renew or upgrade and read only in finish to return RESULT_OK.
    private var changed = false // 是否修改守护信息
    // Number of months to buy, kept between 1 and 12 by the add and reduce buttons; each month is
    // billed as 30 days.
    private var monthCount = 1

    override fun initBeforeCreate() {
        // Injection has to run before creation so that the presenter is available to the later
        // setup calls.
        val component = createComponent()
        component.inject(this@GuardActivity)
    }

    override fun getTitleStyle(): BaseActivity.TitleStyle {
        return BaseActivity.TitleStyle.TransparentLighter
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        // Routes the toolbar back button through finish, so the changed result is still delivered.
        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
    }

    override fun finish() {
        // The result intent carries no extras; the caller learns only that something changed.
        if (changed) {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun getDelayDismissTime(): Long {
        return 0
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Fills the header and resets the level and tag selection to the first choice before any
        // data arrives.
        nickname_tv?.text = targetNickname
        ImageLoader.loadCircleUrl(this, targetAvatar, head_img)
        bronze_btn?.isChecked = true
        tag_tv1?.isSelected = true
        tag_tv2?.isSelected = false
        tag_tv3?.isSelected = false
        tag_tv4?.isSelected = false
        // updatePageMode then starts the first load: the guard entity in browse mode, the level
        // list in open mode, and the wallet in both.
        guarded = intent.getBooleanExtra("jump_type", false)
        updatePageMode(guarded)
    }

    override fun showGuard(guard: GuardEntity?) {
        // A null guard means the query failed, so the page closes instead of showing empty data.
        if (guard == null) {
            ToastUtil.showToast("查询守护信息失败~")
            finish()
        } else {
            currentGuard = guard
            // The level list is fetched only once; later calls just reselect the current level in
            // the list already loaded.
            if (guardList.isNullOrEmpty()) {
                presenter?.loadGuardList()
            } else {
                reselectCurrentGuard()
            }
            if (guard.isGuard) {
                tv_remain_time.text = buildRemainTimeText(guard.remainTime)
                tv_remain_time_small.text = buildRemainTimeText(guard.remainTime)
                // The price shown is for one 30-day period, for example a unit price of 2.5 gives
                // 75.
                price_tv.text = TextHelper.formatTwoDecimals((guard.unitPrice * 30).toString())
                when (guard.code) {
                    1 -> {
                        iv_get_icon.setImageResource(R.drawable.ic_guard_type_bronze)
                        iv_get_notice.setImageResource(R.drawable.img_guard_get_bronze)
                    }
                    2 -> {
                        iv_get_icon.setImageResource(R.drawable.ic_guard_type_silver)
                        iv_get_notice.setImageResource(R.drawable.img_guard_get_silver)
                    }
                    3 -> {
                        iv_get_icon.setImageResource(R.drawable.ic_guard_type_gold)
                        iv_get_notice.setImageResource(R.drawable.img_guard_get_gold)
                    }
                }
                // Gold (code 3) is the top level, so the upgrade button is greyed out and
                // relabelled.
                if (guard.code == 3) {
                    tv_upgrade.text = "已最高"
                    tv_upgrade.backgroundTintList = ContextCompat.getColorStateList(this, R.color.rgb_200_200_200)
                }
            } else {
                // An expired guard drops the page back into open mode, which reloads the level
                // list.
                ToastUtil.showToast("你的守护已过期")
                guarded = false
                updatePageMode(guarded)
            }
        }

    }

    override fun showGuards(guards: ArrayList<GuardEntity>) {
        guardList = guards
        reselectCurrentGuard()
    }

    // Selects the level of the held guard, or bronze (code 1) when there is none yet.
    fun reselectCurrentGuard() {
        if (currentGuard == null) {
            selectGuardLevel(1)
        } else {
            selectGuardLevel(currentGuard!!.code)
        }
    }

    override fun showBalance(
        balance: Double,
        upgrade: Boolean
    ) {
        // When upgrade is true, upgrade mode is shown and the price field displays the amount
        // passed in as balance instead of unitPrice × 30 × months.
        onActionCompleted()
        if (upgrade) {
            setUpgradeMode(true)
            price_tv.text = TextHelper.formatTwoDecimals(balance.toString())
        } else {
            // Otherwise upgrading ends and the price is recomputed for the held level.
            upgrading = false
            currentGuard?.let { selectGuardLevel(it.code) }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showWallet(bean: WalletBean?) {
        // A null bean or a null field is shown as "0".
        findViewById<TextView?>(R.id.can_not_withdraw_diamond_tv)?.text = bean?.noWithdrawDiamond ?: "0"
        findViewById<TextView?>(R.id.can_withdraw_diamond_tv)?.text = bean?.withdrawDiamond ?: "0"

    }

    // Called with true after an upgrade succeeds: it leaves upgrade mode, reloads the page in its
    // current mode and shows the success popup.
    override fun setLoading(upgrade: Boolean) {
        if (upgrade) {
            changed = true
            exitUpgrade()
            updatePageMode(guarded)
            XPopup.Builder(this).enableDrag(false).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    GuardNoticePopup(
                        this,
                        "升级守护成功",
                        "感谢您忠贞不渝的守护",
                        UpgradeGuardNoticeListener
                    )
                ).show()
        }
    }

    // Called with true after opening a guard succeeds; it switches the page to browse mode, which
    // loads the new guard entity.
    override fun setFollowed(follow: Boolean) {
        if (follow) {
            changed = true
            guarded = true
            updatePageMode(guarded)
            XPopup.Builder(this).enableDrag(false).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    GuardNoticePopup(
                        this,
                        "开通守护成功",
                        "欢迎加入守护骑士团",
                        OpenGuardNoticeListener
                    )
                ).show()
        }
    }

    // Called with true after a renewal succeeds; the page reloads in its current mode before the
    // popup shows.
    override fun setMuted(mute: Boolean) {
        if (mute) {
            changed = true
            updatePageMode(guarded)
            XPopup.Builder(this).enableDrag(false).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    GuardNoticePopup(
                        this,
                        "续费守护成功",
                        "感谢您忠贞不渝的守护",
                        RenewGuardNoticeListener
                    )
                ).show()
        }
    }

    // Re-runs selectTag after the presenter's extra-info load, so the tag that caused the load can
    // now be drawn from the filled map.
    override fun hideDialog() {
        selectTag(selectedTag ?: tag_tv1)
    }

    // The success popups need a ConfirmCallback, but confirming or cancelling them does nothing
    // here.
    object OpenGuardNoticeListener: ConfirmCallback {
        override fun onEnsure() {
        }

        override fun onCancel() {}
    }

    object UpgradeGuardNoticeListener: ConfirmCallback {
        override fun onEnsure() {
        }

        override fun onCancel() {}
    }

    object RenewGuardNoticeListener: ConfirmCallback {
        override fun onEnsure() {
        }

        override fun onCancel() {}
    }


    /** 切换浏览还是功能页面 */
    fun updatePageMode(isGuard: Boolean) {
        // Browse mode hides the purchase content and shows the held guard; open mode does the
        // reverse. Each mode starts its own load, and the wallet is refreshed in both.
        if (isGuard) {
            titleTv.text = "查看守护"
            open_tv.text = "续费"
            presenter?.loadGuardEntity(targetUserId)
            content_layout.visibility = View.GONE
            cl_get_browse.visibility = View.VISIBLE
        } else {
            titleTv.text = "开通守护"
            open_tv.text = "开通"
            content_layout.visibility = View.VISIBLE
            cl_get_browse.visibility = View.GONE
            presenter?.loadGuardList()
        }
        presenter?.loadWallet()
    }

    // Entering upgrade mode offers only higher levels: from bronze, silver and gold with silver
    // preselected; from silver, only gold. Because upgrading is already true, the preselection
    // goes to loadGuardProgress instead of a local price.
    fun updateUpgradeButtons() {
        when (currentGuard?.code) {
            1 -> {
                silver_btn_upgrade.visibility = View.VISIBLE
                gold_btn_upgrade.visibility = View.VISIBLE
                silver_btn_upgrade.isChecked = true
                selectGuardLevel(2)
            }
            2 -> {
                silver_btn_upgrade.visibility = View.GONE
                gold_btn_upgrade.visibility = View.VISIBLE
                gold_btn_upgrade.isChecked = true
                selectGuardLevel(3)
            }
            else -> {
                // Any other code, including gold or no held guard, offers no upgrade target, so
                // upgrading is cleared.
                silver_btn_upgrade.visibility = View.GONE
                gold_btn_upgrade.visibility = View.GONE
                upgrading = false
            }
        }
    }

    /** 配置是否为升级模式 */
    fun setUpgradeMode(upgrade: Boolean) {
        // Upgrade mode hides the month selector, because the upgrade price comes from showBalance,
        // not from monthCount.
        if (upgrade) {
            group_browse.visibility = View.GONE
            group_upgrade.visibility = View.VISIBLE
            open_tv.text = "升级"
            group_num.visibility = View.GONE
        } else {
            group_browse.visibility = View.VISIBLE
            group_upgrade.visibility = View.GONE
            open_tv.text = "续费"
            group_num.visibility = View.VISIBLE
        }
    }

    /** 选择守护等级 */
    fun selectGuardLevel(code: Int) {
        // When several entries share the code, the last one wins; when none match, selectedGuard
        // keeps its previous value.
        guardList?.forEach {
            if (it.code == code) {
                selectedGuard = it
            }
        }
        if (upgrading) {
            // In upgrade mode the price depends on the held guard, so it is requested from the
            // presenter and arrives later in showBalance.
            showDefaultLoading()
            presenter?.loadGuardProgress(targetUserId, selectedGuard?.id ?: 0)
        } else {
            // Price is unit price × 30 days × months, for example 2.5 × 30 × 3 = 225; no selected
            // level gives 0.
            price_tv?.text = TextHelper.formatTwoDecimals(((selectedGuard?.unitPrice ?: 0.0) * 30 * monthCount).toString())
        }
        selectTag(selectedTag ?: tag_tv1)
    }

    /** 退出升级模式 */
    fun exitUpgrade() {
        setUpgradeMode(false)
        upgrading = false
        currentGuard?.let { selectGuardLevel(it.code) }
    }

    /** 选中标签 */
    fun selectTag(selected: View) {
        // Stored first, so that hideDialog can repeat this selection after the extra-info load.
        this.selectedTag = selected
        val showPosition = when(selected.id) {
            R.id.tag_tv1 -> 1
            R.id.tag_tv2 -> 2
            R.id.tag_tv3 -> 3
            R.id.tag_tv4 -> 4
            else -> 1
        }
        var entity: GuardExtraInfo? = null
        presenter?.let {
            // Extra info is cached by guard id and tag position, for example guard 5 on the second
            // tag uses the key "5_2".
            val key = "${selectedGuard?.id}_$showPosition"
            if (!it.extraInfoMap.containsKey(key)) {
                // On a cache miss the method stops here and leaves the tag highlight and image
                // unchanged until the load returns through hideDialog.
                it.loadGuardExtraInfo(selectedGuard?.id ?: 0)
                return
            }
            entity = it.extraInfoMap[key]
        }
        tag_tv1?.isSelected = selected.id == R.id.tag_tv1
        tag_tv2?.isSelected = selected.id == R.id.tag_tv2
        tag_tv3?.isSelected = selected.id == R.id.tag_tv3
        tag_tv4?.isSelected = selected.id == R.id.tag_tv4
        // Shows the cover for this level and tag, or an empty path with the placeholder colour
        // when there is no entry.
        GlideImageLoader.instance.loadCenterCrop(this@GuardActivity, rule_img, entity ?.cover?: "", R.color.rgb_250_250_250)
    }

    /** 生成剩余时间文本（天、小时） */
    fun buildRemainTimeText(remainTime: Long): SpannableStringBuilder {
        // Builds "<days>天<hours>小时" and styles it by character offsets, so the offsets only hold
        // while each unit label stays exactly this long.
        val days = DateUtils.daysUntil(remainTime).toString()
        val hours = DateUtils.hoursUntil(remainTime).toString()
        val remainTimeText = "$days"+"天$hours"+"小时"
        val stringBuilder = SpannableStringBuilder(remainTimeText)
        // For days "12" and hours "5" the text is "12天5小时": 天 is at index 2, the hours digit at 3,
        // and 小时 runs from 4 to 6; the labels shrink to 60% and the numbers are bold.
        stringBuilder.setSpan(RelativeSizeSpan(0.6f), days.length, days.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(RelativeSizeSpan(0.6f), days.length + 1 + hours.length, remainTimeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, days.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), days.length + 1, days.length + 1 + hours.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // The TypefaceSpan constructor that takes a Typeface exists only from Android P (API 28)
        // on, so older devices keep the default font for the numbers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typefaceSpan1 = TypefaceSpan(MainApplication.getInstance().font)
            stringBuilder.setSpan(typefaceSpan1, 0, days.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val typefaceSpan2 = TypefaceSpan(MainApplication.getInstance().font)
            stringBuilder.setSpan(typefaceSpan2, days.length + 1, days.length + 1 + hours.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return stringBuilder

    }

    @OnClick(
        R.id.bronze_btn,
        R.id.silver_btn,
        R.id.gold_btn,
        R.id.tag_tv1,
        R.id.tag_tv2,
        R.id.tag_tv3,
        R.id.tag_tv4,
        R.id.open_tv,
        R.id.add_img,
        R.id.reduce_img,
        R.id.can_withdraw_diamond_tv,
        R.id.can_not_withdraw_diamond_tv,
        R.id.tv_upgrade,
        R.id.tv_exit_upgrade,
        R.id.silver_btn_upgrade,
        R.id.gold_btn_upgrade
    )
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        // Without the level list no selection or price can be computed, so every click is ignored,
        // the recharge links included.
        if (guardList == null) {
            ToastUtil.showToast("获取信息失败~")
            return
        }
        when (view.id) {
            R.id.bronze_btn -> selectGuardLevel(1)
            R.id.silver_btn, R.id.silver_btn_upgrade -> selectGuardLevel(2)
            R.id.can_not_withdraw_diamond_tv,
            R.id.can_withdraw_diamond_tv -> {
                // The balance is refreshed in onResume when the user comes back from recharging.
                startActivity(Intent(this, RechargeActivity::class.java))
            }
            R.id.gold_btn, R.id.gold_btn_upgrade -> selectGuardLevel(3)
            R.id.tag_tv1 -> {
                selectTag(tag_tv1)
            }
            R.id.tag_tv2 -> {
                selectTag(tag_tv2)
            }
            R.id.tag_tv3 -> {
                selectTag(tag_tv3)
            }
            R.id.tag_tv4 -> {
                selectTag(tag_tv4)
            }
            R.id.tv_upgrade -> {
                // upgrading has to be set before updateUpgradeButtons, so that its preselection
                // asks for the upgrade price.
                upgrading = true
                updateUpgradeButtons()
            }
            R.id.tv_exit_upgrade -> {
                exitUpgrade()
            }
            R.id.add_img -> {
                // The upper limit is 12 months; the price is recomputed the same way as in
                // selectGuardLevel.
                if (monthCount == 12) {
                    ToastUtil.showToast("最多购买十二个月")
                } else {
                    ++monthCount
                    guard_num_tv?.text = "${monthCount}个月"
                    price_tv?.text = TextHelper.formatTwoDecimals(
                        (monthCount * (selectedGuard?.unitPrice
                            ?: 0.0) * 30).toString()
                    )
                }
            }
            R.id.reduce_img -> {
                // Clamps to at least one month and warns.
                if (monthCount <= 1) {
                    monthCount = 1
                    ToastUtil.showToast("最低购买一个月")
                } else {
                    --monthCount
                    guard_num_tv?.text = "${monthCount}个月"
                    price_tv?.text = TextHelper.formatTwoDecimals(
                        (monthCount * (selectedGuard?.unitPrice
                            ?: 0.0) * 30).toString()
                    )
                }
            }
            R.id.open_tv -> {
                // The same button does three things: with a held guard it upgrades when upgrading
                // and renews otherwise, and without one it opens a guard.
                if (guarded) {
                    if (upgrading) {
                        presenter?.activateGuard(targetUserId, selectedGuard?.id ?: 0)
                    } else {
                        // The renew and open requests carry the target user, the level id (0 when
                        // none is selected) and the length in days, for example 3 months gives 90.
                        val json = JSONObject()
                        json["toUserId"] = targetUserId
                        json["guardId"] = selectedGuard?.id ?: 0L
                        json["guardDay"] = monthCount.toInt() * 30
                        presenter?.checkGuardFlag(json)
                    }
                } else {
                    val json = JSONObject()
                    json["toUserId"] = targetUserId
                    json["guardId"] = selectedGuard?.id ?: 0L
                    json["guardDay"] = monthCount.toInt() * 30
                    presenter?.checkGuardStatus(json)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads the wallet each time the page returns to the foreground, for example after
        // RechargeActivity.
        presenter?.loadWallet()
    }



}
