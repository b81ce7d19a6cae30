/*
 * Shows three ranking pages, one RankingListFragment per title, in a ViewPager tied to a TabLayout
 * whose tabs use custom text views. The day, week and month buttons set rankType and push it to
 * the fragment on screen. Selecting a page pushes the current rankType to that page as well. The
 * last tab switches the screen to a second theme: a different header image, hidden check_group, a
 * white back-button tint and pink and white tab text. Tab custom views must exist, as built in
 * initRefreshLayout, before any tab styling runs.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.evritec.component.core.model.entity.VpTitleItem
import app.mvp.base.BasePresenter2
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import app.base.BaseFragment
import com.evritec.orangerabbitplanet.databinding.ActivityRankingListBinding
import app.home.dynamic2.RankingListFragment
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import kotlinx.android.synthetic.main.activity_ranking_list.*

class RankingListActivity : BaseActivity<ActivityRankingListBinding, BasePresenter2<*>>(), View.OnClickListener {


    // This value is passed unchanged to each RankingListFragment and day_btn must match it.
    private var rankType: Int = 1 // 1:日榜 2:周榜 3：月榜
    // True for every tab except the last; createTabView and setTabSelectedStyle read it to pick
    // text colors.
    private var normalTheme = true

    // Built in the same order as titleItems, so a list index equals a ViewPager page position.
    private val fragments: ArrayList<BaseFragment<*, *>> = ArrayList()
    // Only the last entry, at index 2 here, switches to the second theme.
    private val titleItems = arrayListOf(
        VpTitleItem("财富榜", 2),
        VpTitleItem("魅力榜", 1),
        VpTitleItem("甜心榜", 3)
    )

    override fun hideLoading() {
        onActionCompleted()
    }

    override fun initEvents() {

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // With three titles, only position 2 shows the second header image and hides
                // check_group.
                if (position == titleItems.size - 1) {
                    iv_top.setImageResource(R.drawable.img_bg_home_rank_top_tx)
                    check_group.visibility = View.INVISIBLE
                } else {
                    iv_top.setImageResource(R.drawable.img_bg_home_rank_top)
                    check_group.visibility = View.VISIBLE
                }

                // Pushes the current rankType to the newly shown page, which may still hold an
                // older type.
                loadCurrentFragment()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, positions 0 and 1 give true and position 2 gives false.
                val theme = tab.position != titleItems.size - 1
                // Tabs are repainted only when the theme changes, so going from tab 0 to tab 1
                // skips applyTheme.
                if (normalTheme != theme) {
                    applyTheme(theme)
                }
                // Updated before setTabSelectedStyle so the selected tab takes the new theme's
                // colors. applyTheme has already reset every tab to the unselected style, so the
                // selected style must be applied after it.
                normalTheme = theme
                setTabSelectedStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabSelectedStyle(tab, false)
            }
        })
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        for (item in titleItems) {
            // Each fragment starts with the rankType current at creation, which is 1 at first.
            fragments.add(RankingListFragment.newInstance(item, rankType))
        }

        // A limit equal to the page count keeps every page alive, so loadCurrentFragment always
        // has a live fragment to update.
        viewPager.offscreenPageLimit = titleItems.size
        viewPager.adapter = TabVPAdapter(supportFragmentManager, fragments, titleItems)
        tabLayout.setupWithViewPager(viewPager)
        //加载自定义Tab 各种样式
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            // setTabSelectedStyle and applyTheme both assume this custom view is set and fail on a
            // null one.
            tab?.customView = createTabView(i)
        }
        // Styles the starting tab as selected directly rather than leaving it to the tab listener.
        val tab: TabLayout.Tab = tabLayout.getTabAt(viewPager.currentItem)!!
        setTabSelectedStyle(tab, true)
        // Checking day_btn matches the starting rankType of 1.
        day_btn.isChecked = true
    }

    @OnClick(
        R.id.back_img,
        R.id.day_btn,
        R.id.week_btn,
        R.id.month_btn
    )
    // Only the visible page is updated here. Other pages get the new type later, through
    // onPageSelected.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.day_btn -> {
                rankType = 1
                loadCurrentFragment()
            }
            R.id.week_btn -> {
                rankType = 2
                loadCurrentFragment()
            }
            R.id.month_btn -> {
                rankType = 3
                loadCurrentFragment()
            }
            R.id.back_img -> {
                finish()
            }
        }
    }

    /**
     * 初始化 tab view
     */
    private fun createTabView(position: Int): View {
        val mView = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tvTitle = mView.findViewById<TextView>(R.id.tab_item_textview)
        // Requires tab_item_textview's parent in tab_item to be a RelativeLayout, or this cast
        // throws.
        var layoutParams = tvTitle.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        tvTitle.layoutParams = layoutParams
        tvTitle.text = titleItems[position].title  //标题
        tvTitle.gravity = Gravity.CENTER_VERTICAL
        tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tvTitle.textSize = 17F
        // When the tabs are first built normalTheme is true, so they start grey.
        tvTitle.setTextColor(Color.parseColor(if (normalTheme) "#ADADAD" else "#FFDAE9"))

        mView.setPadding(0, 0, 0, 0)
        return mView
    }

    /**
     * 刷新当前页面
     */
    private fun loadCurrentFragment() {
        // The cast holds because every entry in fragments is a RankingListFragment.
        val fragment =
            fragments[viewPager.currentItem] as RankingListFragment
        fragment.setType(rankType)
    }

    // True restores the normal theme with a dark back icon; false gives a white back icon and pink
    // tab text.
    private fun applyTheme(boolean: Boolean) {
        if (boolean) {
            back_img.imageTintList =
                ContextCompat.getColorStateList(this, R.color.first_black)
        } else {
            back_img.imageTintList =
                ContextCompat.getColorStateList(this, R.color.rgb_255_255_255)
        }
        // Every tab is reset to the unselected 17sp style, the selected one included.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val mView = tab.customView
            val tvTitle = mView!!.findViewById<TextView>(R.id.tab_item_textview)
            tvTitle.textSize = 17F
            tvTitle.setTextColor(Color.parseColor(if (boolean) "#ADADAD" else "#FFDAE9"))
            tvTitle.text = tab.text
        }
    }

    // A selected tab grows from 17sp to 20sp and gets dark or white text, depending on
    // normalTheme.
    private fun setTabSelectedStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        if (isSelected) {
            val mView = tab.customView
            val tvTitle = mView!!.findViewById<TextView>(R.id.tab_item_textview)
            tvTitle.textSize = 20F
            tvTitle.setTextColor(Color.parseColor(if (normalTheme) "#3F3F3F" else "#FFFFFF"))
            tvTitle.text = tab.text
        } else {
            val mView = tab.customView
            val tvTitle = mView!!.findViewById<TextView>(R.id.tab_item_textview)
            tvTitle.textSize = 17F
            tvTitle.setTextColor(Color.parseColor(if (normalTheme) "#ADADAD" else "#FFDAE9"))
            tvTitle.text = tab.text
        }
    }

    override fun getDelayDismissTime(): Long = 0L
}
