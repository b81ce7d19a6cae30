/*
 * Shows two friend lists, one per entry in tabTitles, as ViewPager pages tied to a TabLayout, and
 * filters the visible page with the search box. initRefreshLayout builds one FriendListFragment
 * per title in the same order, so a pager position is also an index into pageFragments. Typing in
 * the search field, clearing it or switching pages all go through loadData, which passes the
 * current keyword to the fragment on screen. Tab selection changes only the look of the tab label,
 * through updateTabStyle.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evritec.component.core.model.entity.VpTitleItem
import app.mvp.base.BasePresenter2
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import app.base.BaseFragment
import com.evritec.orangerabbitplanet.databinding.ActivityAllFriendListBinding
import app.active.list.FriendListFragment
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import kotlinx.android.synthetic.main.activity_all_friend_list.*

class AllFriendListActivity :
    BaseActivity<ActivityAllFriendListBinding, BasePresenter2<*>>() {
    // The type numbers are what jumpType is compared against to pick the first tab.
    private val tabTitles = arrayListOf(
        VpTitleItem("关注", 1),
        VpTitleItem("粉丝", 2)
    )
    private val pageFragments = ArrayList<BaseFragment<*, *>>()
    // Trimmed search text, kept between page switches so a newly shown page is reloaded with the
    // same filter.
    private var keyword: String? = null
    // Read from the "jump_type" extra; it defaults to 0, which matches no tab type, so the first
    // tab is selected.
    private var jumpType = 0

    /**
     * 加载标题视图
     */
    private fun getTabView(tabPosition: Int): View {
        // Builds the unselected look; updateTabStyle later swaps size and colour for the selected
        // tab.
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val title = view.findViewById<View>(R.id.tab_item_textview) as TextView
        val layoutParams = title.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        title.layoutParams = layoutParams
        title.text = tabTitles[tabPosition].title
        title.gravity = Gravity.CENTER_VERTICAL
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        title.textSize = 16F
        title.setTextColor(Color.parseColor("#ADADAD"))
        view.setPadding(0, 0, 0, 0)

        return view
    }

    /**
     * 加载Vp布局
     */
    override fun initRefreshLayout() {
        super.initRefreshLayout()
        for (tabTitle in tabTitles) {
            pageFragments.add(FriendListFragment.newInstance(tabTitle))
        }
        // With a limit equal to the tab count (2), both fragments stay alive, so switching pages
        // never recreates them.
        viewPager.offscreenPageLimit = tabTitles.size
        viewPager.adapter = TabVPAdapter(supportFragmentManager, pageFragments, tabTitles)
        tabLayout.setupWithViewPager(viewPager)
        // If no tab type equals jumpType, selIndex stays 0. For example, jumpType 2 selects index
        // 1.
        var selIndex = 0
        for (index in 0 until tabLayout.tabCount) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(index)
            // Every tab gets a custom view here; updateTabStyle relies on this when it
            // force-unwraps customView.
            tab?.customView = getTabView(index)
            if (jumpType == tabTitles[index].type) {
                selIndex = index
            }
        }
        viewPager.currentItem = selIndex
        // Styled by hand because the selected listener is added later in initEvents and is not
        // fired for this first selection.
        updateTabStyle(tabLayout.getTabAt(selIndex)!!, true)
    }

    override fun initEvents() {
        (findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.input_edt) as EditText)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Empty text turns the clear icon into a plain search icon that does nothing when
                // tapped.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    if (TextUtils.isEmpty(charSequence)) {
                        clear_img?.isClickable = false
                        clear_img?.setImageResource(R.drawable.new_gary_search_icon)
                    } else {
                        clear_img?.isClickable = true
                        clear_img?.setImageResource(R.drawable.small_clear_edt_icon)
                    }
                    // Trims spaces and control characters at both ends, so "  tom " becomes "tom".
                    // An empty box gives an empty keyword, not null.
                    keyword = charSequence.toString().trim { it <= ' ' }
                    loadData()
                }
            })
        clear_img?.setOnClickListener {
            (findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.input_edt) as EditText)
                .setText(null)
            loadData()
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The new page picks up the keyword typed while another page was shown.
                loadData()
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }
        })
    }

    private fun updateTabStyle(tab: TabLayout.Tab, select: Boolean) {
        if (select) {
            tab.customView!!.apply {
                val textView = findViewById<View>(R.id.tab_item_textview) as TextView
                textView.textSize = 20f
                textView.setTextColor(Color.parseColor("#3f3f3f"))
                // The label is rewritten from tab.text, the title TabLayout took from the pager
                // adapter.
                textView.text = tab.text
            }
        } else {
            (tab.customView)!!.apply {
                val textView = (findViewById<View>(R.id.tab_item_textview) as TextView)
                textView.textSize = 16f
                textView.setTextColor(Color.parseColor("#ADADAD"))
                textView.text = tab.text
            }
        }
    }

    override fun initIntentData() {
        jumpType = intent.getIntExtra("jump_type", 0)
    }

    /**
     * 重置标题
     */
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener {
                finish()
            }
    }

    override fun loadData() {
        // The pager position indexes pageFragments directly because both follow the order of
        // tabTitles.
        val position = viewPager.currentItem
        val fragment: FriendListFragment = pageFragments[position] as FriendListFragment
        fragment.reload(keyword)
    }
}
