/*
 * Shows a two-tab list of circles. The type-1 page is a CircleMineFragment and the type-2 page a
 * CircleHotFragment, and both receive the boolean "jump_type" flag the screen was opened with.
 * Launcher.start opens the screen for a result. initRefreshLayout builds the pages and custom tab
 * views and styles the first selection itself, while initEvents keeps tab styling, the divider and
 * the hot page's category in step with later page changes. fragments and titleItems are kept
 * index-aligned, so a pager position picks both a page and its type.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityCircleListBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import app.base.BaseFragment
import app.circle.feed.CircleHotFragment
import app.circle.feed.CircleMineFragment
import app.device.DensityUtil
import app.mvp.base.BasePresenter2
import kotlinx.android.synthetic.main.activity_circle_list.*
import java.util.ArrayList

/** 圈子列表页面 */
class CircleListActivity() : BaseActivity<ActivityCircleListBinding?, BasePresenter2<*>>() {
    /**
     * Each type here needs a branch in initRefreshLayout; a type without one adds no fragment and
     * breaks the index alignment with fragments.
     */
    private val titleItems: ArrayList<VpTitleItem> = arrayListOf<VpTitleItem>(
        VpTitleItem("我的圈子", 1),
        VpTitleItem("热门圈子", 2)
    )
    private val fragments = ArrayList<BaseFragment<*, *>>()

    companion object Launcher {
        // Opens the screen for a result, with resultCode as the request code. A context that
        // matches neither branch starts nothing.
        fun start(context: Context?,jumpType: Boolean,resultCode :Int) {
            val intent = Intent(context, CircleListActivity::class.java)
            intent.putExtra("jump_type", jumpType)
            if(context is Fragment) {
                context.startActivityForResult(intent, resultCode)
            }else if(context is FragmentActivity) {
                context.startActivityForResult(intent, resultCode)
            }
        }
    }


    /**
     * Unselected look: bold 17sp grey, plus 4dp of bottom padding under the text. updateTabStyle
     * restores the size and colour on deselection.
     */
    private fun createTabView(pos: Int): View {
        val root = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tvTabItem = root.findViewById<TextView>(R.id.tab_item_textview)
        val l = tvTabItem.layoutParams as RelativeLayout.LayoutParams
        l.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tvTabItem.layoutParams = l
        tvTabItem.text = titleItems[pos].title
        tvTabItem.gravity = Gravity.CENTER_VERTICAL
        tvTabItem.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tvTabItem.textSize = 17f
        tvTabItem.setTextColor(Color.parseColor("#ADADAD"))
        root.setPadding(0, 0, 0, 0)
        tvTabItem.setPadding(0, 0, 0, DensityUtil.dpToPx(this, 4f))

        return root
    }

    /**
     * Selected tabs grow to 22sp in dark grey, and unselected ones return to 17sp grey. Both
     * branches need the custom view from createTabView.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        if (selected) {
            val tvTabItem = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
            tvTabItem.textSize = 22f
            tvTabItem.setTextColor(Color.parseColor("#3f3f3f"))
            tvTabItem.text = tab.text
        } else {
            val tvTabItem = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
            tvTabItem.textSize = 17f
            tvTabItem.setTextColor(Color.parseColor("#ADADAD"))
            tvTabItem.text = tab.text
        }
    }

    override fun initEvents() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // On each page change the divider is updated and the hot page is asked to reselect its
            // category.
            override fun onPageSelected(position: Int) {
                updateDivider()
                refreshCurrentFragment()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()

        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }

            })
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
       // The same "jump_type" key carries a Boolean here, passed to both fragments.
       val isFromCircle = intent.getBooleanExtra("jump_type", false)
        titleItems.forEach {
            when(it.type){
                1->{
                    fragments.add(CircleMineFragment.newInstance(it,isFromCircle))
                }
                2->{
                    fragments.add(CircleHotFragment.newInstance(it,isFromCircle))
                }
            }
        }


        viewPager.offscreenPageLimit = titleItems.size
        viewPager.adapter = TabVPAdapter(supportFragmentManager, fragments, titleItems)
        tabLayout.setupWithViewPager(viewPager)
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            tab?.customView = createTabView(i)
        }
        // The first tab is styled directly instead of waiting for the selection listener.
        // updateDivider then sets the line for the starting page.
        val currentTab = tabLayout.getTabAt(viewPager.currentItem)!!
        updateTabStyle(currentTab, true)
        updateDivider()
    }

    private fun updateDivider() {
        // Example: on position 0, whose type is 1, the v_line divider is hidden; on position 1 it
        // is shown.
        if (titleItems[viewPager.currentItem].type == 1) {
            findViewById<View>(R.id.v_line).visibility = View.GONE
        } else {
            findViewById<View>(R.id.v_line).visibility = View.VISIBLE
        }
    }

    private fun refreshCurrentFragment() {
        // The pager position also indexes fragments, because pages were added in titleItems order.
        val fragment = fragments[viewPager.currentItem]
        if (fragment is CircleMineFragment) {
            // the own-circles page is left as it is
        }else if (fragment is CircleHotFragment) {
            fragment.selectCurrentCategory()
        }
    }


}
