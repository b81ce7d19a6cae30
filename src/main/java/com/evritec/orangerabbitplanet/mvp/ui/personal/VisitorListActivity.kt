/*
 * Shows two visitor lists in a ViewPager under a TabLayout, one VisitorListFragment per
 * VpTitleItem in titleItems. initRefreshLayout builds the fragments, the adapter and the custom
 * tab views; initEvents then restyles tabs as selection changes. The toolbar's right button,
 * loadData and hideLoading all act on the fragment at viewPager.currentItem or forward to the base
 * loading handling.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityVisitorListBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import app.active.list.VisitorListFragment
import app.base.BaseFragment
import app.mvp.base.BasePresenter2
import kotlinx.android.synthetic.main.activity_visitor_list.*

class VisitorListActivity : BaseActivity<ActivityVisitorListBinding?, BasePresenter2<*>?>() {

    // Order here sets both tab order and fragment order; the number is passed to
    // VisitorListFragment.newInstance.
    private val titleItems: ArrayList<VpTitleItem> = arrayListOf(
        VpTitleItem("谁来访过", 1),
        VpTitleItem("我拜访过", 2)
    )

    // Filled in initRefreshLayout with one VisitorListFragment per title item, in the same order
    // as the tabs.
    private val fragments: ArrayList<BaseFragment<*, *>> = ArrayList()


    // The TextView's parent layout params must be RelativeLayout.LayoutParams, or the cast throws;
    // width is forced to WRAP_CONTENT and the unselected style (14sp grey) is applied.
    private fun createTabView(position: Int): View {
        val view: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tab_item_textview: TextView = view.findViewById(R.id.tab_item_textview)
        val layoutParams = tab_item_textview.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        tab_item_textview.layoutParams = layoutParams
        tab_item_textview.text = titleItems[position].title
        tab_item_textview.gravity = Gravity.CENTER_VERTICAL
        tab_item_textview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tab_item_textview.textSize = 14f
        tab_item_textview.setTextColor(Color.parseColor("#ADADAD"))
        view.setPadding(0, 0, 0, 0)
        return view
    }

    // Requires the tab's customView from createTabView; selected tabs get 16sp blue text, others
    // 14sp grey, and both copy tab.text into the view.
    private fun updateTabStyle(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val view: View = tab.customView!!
            val tabTv = view.findViewById<View>(R.id.tab_item_textview) as TextView
            tabTv.textSize = 16f
            tabTv.setTextColor(Color.parseColor("#6CBCFF"))
            tabTv.text = tab.text
        } else {
            val view: View = tab.customView!!
            val tabTv = view.findViewById<View>(R.id.tab_item_textview) as TextView
            tabTv.textSize = 14f
            tabTv.setTextColor(Color.parseColor("#ADADAD"))
            tabTv.text = tab.text
        }
    }

    override fun initEvents() {
        rightTv.setOnClickListener {
            // Clears visitors in whichever list is showing; the cast holds because every fragment
            // is a VisitorListFragment.
            val fragment = fragments[viewPager.currentItem] as VisitorListFragment
            fragment.confirmClearVisitors()
        }
        viewPager.addOnPageChangeListener(PageChangeListener())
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
        titleTv.text = "最近来访"
        rightTv.text = "清除"
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.orange))
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener { finish() }
    }

    override fun getDelayDismissTime(): Long {
        return 0L
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        titleItems.forEach {
            fragments.add(VisitorListFragment.newInstance(it))
        }
        // A limit equal to the page count keeps both fragments alive when switching pages.
        viewPager.offscreenPageLimit = titleItems.size
        viewPager.adapter = TabVPAdapter(supportFragmentManager, fragments, titleItems)
        tabLayout.setupWithViewPager(viewPager)

        // Custom views are set after setupWithViewPager, once the tabs exist.
        val count = tabLayout.tabCount
        for (i in 0 until count) {
            tabLayout.getTabAt(i)?.customView = createTabView(i)
        }
        // The current tab is styled directly so it starts highlighted.
        updateTabStyle(tabLayout.getTabAt(viewPager.currentItem)!!, true)
    }

    override fun hideLoading() {
        // Forwards to onActionCompleted to end the current loading state.
        onActionCompleted()
    }

    override fun loadData() {
        // Only the visible fragment reloads its first page; the other keeps its data.
        val fragment = fragments[viewPager.currentItem] as VisitorListFragment
        fragment.reloadFirstPage()
    }

    // Registered in initEvents, but every callback is empty.
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }

}
