/*
 * Shows the user's contribution value and three level bars: experience, wealth and charm. Each bar
 * gets the percentage as text, a width scaled to the measured container width, a tip with the next
 * level and the points still needed, and an icon. initAdapter starts tracking the container width
 * and starts loading station info. The level data is drawn in onContributionWalletLoaded. Each
 * "detail" label opens MyHotDetailActivity with its own type code.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.evritec.component.core.model.entity.ContributionWallet
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityMyHotBinding
import app.common.image.ImageLoader
import app.common.util.TextHelper
import app.presenter.StationInfoPresenter
import app.view.ContributionCallback
import kotlinx.android.synthetic.main.activity_my_hot.*

/**
 * [我的热度UI界面]
 */
class MyHotActivity : BaseActivity<ActivityMyHotBinding, StationInfoPresenter>(),
    View.OnClickListener, ContributionCallback {

    private var barParams: FrameLayout.LayoutParams? = null
    // Set from the container's measured width on every pre-draw; it stays 0 until the first
    // pre-draw, so a bar sized before then gets width 0.
    private var contentWidth: Int = 0

    override fun initAdapter() {
        super.initAdapter()
        tag_view.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Returning true lets the draw go on; the listener is kept, so the width follows
                // later layout changes.
                contentWidth = tag_view.measuredWidth
                return true
            }
        })
        presenter?.loadStationInfo()
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onContributionWalletLoaded(data: ContributionWallet) {
        // A null contribution shows "未知".
        my_devote_tv!!.text=data.contribution ?: "未知"
        // A new LayoutParams is made for each bar, so the three bars never share one params object
        // and its width.
        barParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // The percentage is read as a fraction: with a width of 600 px and 0.25, the bar is 150 px
        // wide.
        barParams?.width = (contentWidth * data.experiencePercentage).toInt()
        experience_select_view.layoutParams = barParams
        // Keeps two decimals by truncation: 0.12345 becomes 1234 after ×10000, then 12.34, shown
        // as "12.34%".
        experience_tv.text = ((data.experiencePercentage * 10000).toInt() / 100.toDouble()).toString()+"%"
        experience_tip_tv.text =
                "距离升级至Lv." + data.nextExperienceGuard + "还需要获得" + TextHelper.formatInteger(
                        data.toEndExperience.toString()
                ) + "点经验"
        // A null icon URL is passed on as an empty string.
        ImageLoader.loadCenterCrop(
               this,
               data.experienceIcon ?: "",
               experience_icon_img
        )

        barParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        barParams?.width = (contentWidth * data.wealthPercentage).toInt()
        wealth_select_view.layoutParams = barParams
        wealth_tv.text = ((data.wealthPercentage * 10000).toInt() / 100.toDouble()).toString()+"%"
        wealth_tip_tv.text =
                "距离升级至Lv." + data.nextWealthGuard + "还需要获得" + TextHelper.formatInteger(
                        data.toEndWealth.toString()
                ) + "点经验"
        ImageLoader.loadCenterCrop(
                this,
                data.wealthIcon ?: "",
                wealth_icon_img
        )

        barParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        barParams?.width = (contentWidth * data.charmPercentage).toInt()
        charm_select_view.layoutParams = barParams
        charm_tv.text = (((data.charmPercentage) * 10000).toInt() / 100.toDouble()).toString()+"%"
        charm_tip_tv.text =
                "距离升级至Lv." + data.nextCharmGuard + "还需要获得" + TextHelper.formatInteger(
                        data.toEndCharm.toString()
                ) + "点经验"
        ImageLoader.loadCenterCrop(
                this,
                data.charmIcon ?: "",
                charm_icon_img
        )
    }

    override fun initEvents() {
        super.initEvents()
        experience_detail_tv.setOnClickListener(this)
        wealth_detail_tv.setOnClickListener(this)
        charm_detail_tv.setOnClickListener(this)
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "贡献&等级"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    // Type codes are 3 for experience, 4 for wealth and 5 for charm; views without a matching id
    // are ignored.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.experience_detail_tv -> {
                navigateTo(
                        MyHotDetailActivity::class.java,
                        Intent().putExtra("type", 3)
                )
            }
            R.id.wealth_detail_tv -> {
                navigateTo(
                        MyHotDetailActivity::class.java,
                        Intent().putExtra("type", 4)
                )
            }
            R.id.charm_detail_tv -> {
                navigateTo(
                        MyHotDetailActivity::class.java,
                        Intent().putExtra("type", 5)
                )
            }
        }
    }

}
