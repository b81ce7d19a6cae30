/*
 * Runs a two-tab search screen whose tabs, users and rooms, each host a SearchResultFragment
 * inside a ViewPager. Every text change and every press of the search button pushes the trimmed
 * keyword to all fragments at once. initRefreshLayout builds the fragments and gives each tab a
 * custom view. It must run before any call to updateTabStyle, which relies on those custom views
 * existing. Tab selection events swap each tab's custom view between a selected style and an
 * unselected style.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.mvp.base.BasePresenter2
import app.base.BaseFragment
import app.home.dynamic2.SearchResultFragment
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityHomeSearchBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import kotlinx.android.synthetic.main.activity_home_search.*

class HomeSearchActivity :
    BaseActivity<ActivityHomeSearchBinding, BasePresenter2<*>>(),
    View.OnClickListener {

    // Holds the trimmed input text; it stays null until the first text change.
    private var keyword: String? = null
    // The order of these items sets the order of the tabs and fragments; each item is handed to
    // SearchResultFragment.newInstance.
    private val titleItems = arrayListOf<VpTitleItem>(VpTitleItem("用户", 1),
        VpTitleItem("房间", 2))
    private val fragments = ArrayList<BaseFragment<*, *>>()

    override fun getToolbar(): View {
       return toolbar
    }
    // Every callback here has an empty body, so page changes trigger nothing beyond the tab
    // selection listener.
    private class HomeSearchPageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun initEvents() {
        input_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //去除前后空字符
                keyword = s.toString().trim { it <= ' ' }
                // Visibility is decided by the untrimmed text, so input made only of spaces still
                // shows the clear button.
                clear_img.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                // A search is sent on every keystroke, even when the keyword is empty after
                // trimming.
                dispatchSearch()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        viewPager.addOnPageChangeListener(HomeSearchPageListener())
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

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        input_edt.requestFocus()
        // The keyboard is toggled 150 ms after focus is requested.
        input_edt.postDelayed({
            toggleKeyboard()
        }, 150)
        for (item in titleItems){
            fragments.add(SearchResultFragment.newInstance(item))
        }
        // Setting the limit to the tab count keeps both fragments alive, so each one receives
        // every setKeyword call.
        viewPager.offscreenPageLimit = titleItems.size
        viewPager.adapter = TabVPAdapter(supportFragmentManager, fragments, titleItems)
        tabLayout.setupWithViewPager(viewPager)
        // Custom views are set after setupWithViewPager, which fills the tabs from the adapter's
        // titles.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.setCustomView(createTabView(i))
        }
        // Applies the selected style to the tab of the current page; the !! requires a tab to
        // exist at that index.
        updateTabStyle(tabLayout.getTabAt(viewPager.getCurrentItem())!!, true);
    }


    private fun createTabView(position: Int): View {
        val rootView = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val titletv = rootView
            .findViewById<View>(R.id.tab_item_textview) as TextView
        // The cast requires that the text view's parent in tab_item is a RelativeLayout.
        val parms = titletv.layoutParams as RelativeLayout.LayoutParams
        parms.width = ViewGroup.LayoutParams.WRAP_CONTENT
        titletv.layoutParams = parms
        titletv.text = titleItems[position].title
        titletv.gravity = android.view.Gravity.CENTER_VERTICAL
        titletv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        titletv.textSize = 14F
        // These values match the unselected branch of updateTabStyle: 14sp and grey.
        titletv.setTextColor(Color.parseColor("#ADADAD"))
        rootView.setPadding(0, 0, 0, 0)
        return rootView
    }

    protected fun isSearchEnabled(): Boolean {
        return true
    }

    override fun isImmersionBarEnabled(): Boolean {
        // isSearchEnabled always returns true, so the immersion bar is always enabled.
        return isSearchEnabled()
    }

    @OnClick(
        R.id.tv_cancel,
        R.id.clear_img,
        R.id.search_btn
    )
    override fun onClick(view: View) {
        when(view.id){
            // Clearing the text fires onTextChanged, which sets keyword to an empty string, hides
            // the clear button and sends the empty keyword to the fragments.
            com.evritec.orangerabbitplanet.spacetime.R.id.clear_img -> input_edt.setText(null)
            R.id.search_btn -> {
                // isEmpty covers both null and an empty string, so the toast also shows when
                // nothing was typed or only spaces were typed.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入搜索关键词")
                    return
                }
                // Sends the keyword the watcher has already dispatched once more, which repeats
                // the current search.
                dispatchSearch()
            }
            R.id.tv_cancel -> finish()
        }
    }

    private fun dispatchSearch() {
        // The cast holds because initRefreshLayout adds only SearchResultFragment instances.
        fragments.forEach {
            (it as SearchResultFragment).setKeyword(keyword)
        }
    }

    fun updateTabStyle(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            // The !! relies on initRefreshLayout having set a custom view on every tab; the
            // selected style is 16sp and blue.
            val view = tab.customView!!
            val titletv = view
                .findViewById<View>(R.id.tab_item_textview) as TextView

            titletv.textSize = 16F
            titletv.setTextColor(Color.parseColor("#6CBCFF"))
            titletv.text = tab.text
        } else {

            val view = tab.customView!!
            val titletv = view
                .findViewById<View>(R.id.tab_item_textview) as TextView
            titletv.textSize = 14F
            titletv.setTextColor(Color.parseColor("#ADADAD"))
            // Both branches copy tab.text back into the custom view, so the label always follows
            // the adapter's title.
            titletv.text = tab.text
        }
    }

    override fun getTitleStyle(): BaseActivity.TitleStyle {
        return BaseActivity.TitleStyle.Lighter
    }
    override fun isTouchHideKeyboardEnabled(): Boolean {
        // Tapping outside the input does not hide the keyboard on this screen.
        return false
    }
}
