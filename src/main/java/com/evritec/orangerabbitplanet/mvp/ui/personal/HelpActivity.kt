/*
 * Shows the help screen: two tabs switch between platform rules and platform gameplay, and a list
 * shows the entries for the chosen kind. Selecting a tab restyles both tabs, stores the matching
 * rule type and calls loadData, which passes that type to the presenter. The presenter's result
 * comes back through onRuleListLoaded and replaces the adapter's data. Tapping an entry opens
 * RuleWebActivity with the entry's url and name. The adapter is built in initObservers, so the
 * click listener in initEvents is attached only if that adapter already exists.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evritec.component.core.model.entity.RuleBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityHelpBinding
import com.evritec.orangerabbitplanet.mvp.ui.login.RuleWebActivity
import app.presenter.PointsPresenter
import app.ui.adapter.HelpAdapter
import app.view.RuleListCallback
import kotlinx.android.synthetic.main.activity_help.*

/**
 * [帮助UI界面]
 */
class HelpActivity : BaseActivity<ActivityHelpBinding, PointsPresenter>(),
    RuleListCallback {
    // Created in initObservers; every use goes through ?. or !!, so it stays null until then.
    private var adapter: HelpAdapter? = null
    private val tabTitles = arrayListOf("平台规则", "平台玩法")
    private val ruleList = mutableListOf<RuleBean?>()
    // Starts at 1, so the first loadData requests platform rules before any tab is touched.
    private var ruleType: Int = 1 //规则类型(1平台规则、2平台玩法)

    // Builds the custom view for the tab at index, titled from tabTitles, always in the unselected
    // style (14sp grey); initRefreshLayout then marks tab 0 as selected.
    private fun createTabView(index: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val title =
            view.findViewById<View>(R.id.tab_item_textview) as TextView
        val widthParams = title.layoutParams
        // The cast only holds while the title view sits directly inside a RelativeLayout in
        // tab_item.
        val params = widthParams as RelativeLayout.LayoutParams
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        title.layoutParams = params
        title.text = tabTitles[index]
        title.gravity = Gravity.CENTER_VERTICAL
        title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        title.textSize = 14f
        title.setTextColor(Color.parseColor("#8F8F8F"))
        view.setPadding(0, 0, 0, 0)
        return view
    }

    // Selected tabs get 16sp blue text and unselected tabs 14sp grey. Both branches need a custom
    // view already set on the tab, or the !! throws.
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        if (isSelected) {
            val view = tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            view.textSize = 16f
            view.setTextColor(Color.parseColor("#6CBCFF"))
            // The custom view hides the tab's own label, so the tab text is copied into it.
            view.text=tab.text
        } else {
            val view = tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            view.textSize = 14f
            view.setTextColor(Color.parseColor("#8F8F8F"))
            view.text=tab.text
        }
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }


    override fun initEvents() {
      adapter?.setOnItemClickListener { adapter, view, position ->
          val intent=Intent()
          intent.putExtra("url",(this@HelpActivity.adapter!!.data[position] as RuleBean).url)
          intent.putExtra("type",3)
          intent.putExtra("title",(this@HelpActivity.adapter!!.data[position] as RuleBean).name)
          navigateTo(RuleWebActivity::class.java,intent)
      }
        tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                // Tab 0 maps to type 1 and any other position to type 2; selecting the second tab
                // makes loadData send loadRecord(2).
                ruleType = if (tab.position == 0) {
                    1
                } else {
                    2
                }
                loadData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            // Reselecting the current tab neither restyles it nor reloads.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }


    override fun onRuleListLoaded(mList: ArrayList<RuleBean>) {
        // Replaces the whole list, so switching tabs never mixes entries of both types.
        adapter?.setNewInstance(mList)

    }

    override fun initObservers() {
        adapter = HelpAdapter(ruleList)
        recycler?.layoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val forumSplit = ContextCompat.getDrawable(this, R.drawable.shape_divider_transparent_20)
        // The spacing decoration is added only if the drawable resolves; otherwise items have no
        // divider.
        if (forumSplit != null) {
            itemDecoration.setDrawable(forumSplit)
            recycler?.addItemDecoration(itemDecoration)
        }
        recycler?.adapter=adapter
        super.initObservers()

    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "帮助"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        //设置  TabLayout 的文字大小
        for (i in 0..(tabLayout.tabCount)) {
            tabLayout.getTabAt(i)?.customView = createTabView(i)
        }
        // Tab 0 is styled as selected by hand because no selection event fires for it here.
        if (tabLayout.tabCount > 0){
            updateTabStyle(tabLayout.getTabAt(0)!!, true)
        }
    }

    override fun loadData() {
        super.loadData()
        presenter?.loadRecord(ruleType)
    }
}
