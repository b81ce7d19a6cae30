/*
 * A backpack screen with one tab and page per category. loadData asks the presenter for the
 * categories, which come back through showTopList. showTopList builds one BackpackFragment per
 * category, then setupTabs binds the ViewPager2 and TabLayout and gives each tab a custom view.
 * Selecting a tab swaps its icon and text size. Index i of fragments and of the category list must
 * match, because tab i shows mList[i] and page i shows fragments[i]. The toolbar's right text
 * opens StoreActivity.
 */
package com.evritec.orangerabbitplanet.mvp.ui.store

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.component.core.model.entity.StoreTopBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityMyBackpackBinding
import com.evritec.orangerabbitplanet.mvp.presenter.BackpackPresenter
import com.evritec.orangerabbitplanet.mvp.widget.MyTabLayout

import app.common.image.GlideImageLoader
import app.base.BaseFragment
import app.view.StoreBackpackView
import app.ui.adapter.StoreTopAdapter
import app.home.dynamic2.BackpackFragment

class MyBackpackActivity : BaseActivity<ActivityMyBackpackBinding, BackpackPresenter>(),StoreBackpackView {
    /**
     * onResume resets this to null each time the activity resumes.
     */
    var pendingSwitch: StoreTopAdapter? = null
    private val topBeans = arrayListOf<StoreTopBean>()
    /**
     * Filled by showTopList in category order and read by the pager adapter by position.
     */
    var fragments = arrayListOf<BaseFragment<*, *>>()


    override fun initBeforeCreate() {
        // Runs the injection component on this activity before creation continues, so injected
        // fields are set before they are used.
        createComponent().inject(this)

    }

    @SuppressLint("SetTextI18n")
    override fun initEvents() {
        rightTv.setOnClickListener {
            startActivity(Intent(this, StoreActivity::class.java).apply {
                // With SINGLE_TOP, an existing StoreActivity at the top of the stack is reused
                // instead of a second copy being started.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "我的背包"
        setSupportActionBar(toolbar)

        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener {
            finish()
        }
        rightTv.text = "商城逛逛"
        rightTv.setTextColor(resources.getColor(R.color.orange))
    }

    override fun showEmpty(isEmpty: Boolean) {
        TODO("Not yet implemented")
    }

    override fun loadData() {
        super.loadData()
        // The safe call skips the request when presenter is null, and then no tabs are ever built.
        presenter?.loadStoreTopItems()
    }

    override fun onResume() {
        super.onResume()
        pendingSwitch?.apply {
            pendingSwitch = null
        }
    }
    /**
     * Each category becomes a BackpackFragment that gets the category's itemType under "jump_id".
     * A list of three categories gives three fragments in the same order.
     */
    override fun showTopList(topList: ArrayList<StoreTopBean>?) {
        topList?.apply {
            topList.forEach {
                fragments.add(BackpackFragment().apply {
                    arguments = Bundle().apply {
                        putInt("jump_id",it.itemType)
                    }

                })
            }
        }

        setupTabs(topList!!)
    }

    override fun getHostActivity(): Activity = this

    override fun showBackpack(backpack: ArrayList<BackpackBean>) {

    }

    override fun showProgress(showGlobalDialog: Boolean) {
    }

    fun setupTabs(mList: ArrayList<StoreTopBean>) {

        //设置适配器

        findViewById<ViewPager2>(R.id.backpack_viewpager).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        findViewById<ViewPager2>(R.id.backpack_viewpager).offscreenPageLimit = 3

        // The empty configure block leaves tabs blank. attach() must run before the loop below,
        // because it creates one tab per page; without it tabCount would be 0.
        TabLayoutMediator(findViewById<MyTabLayout>(R.id.backpack_tab),findViewById<ViewPager2>(R.id.backpack_viewpager)) { tab, _ -> }.attach()

        for (i in 0 until findViewById<MyTabLayout>(R.id.backpack_tab).tabCount) {
            val tab = findViewById<MyTabLayout>(R.id.backpack_tab).getTabAt(i)
            tab?.customView = createTabView(i, mList)
        }

        // The listener is added after tab 0 is already selected, so onTabSelected never fires for
        // it and its selected style is applied here by hand.
        findViewById<MyTabLayout>(R.id.backpack_tab).getTabAt(0)?.let { updateTabStyle(it, true, mList) }
        findViewById<MyTabLayout>(R.id.backpack_tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab!!, true, mList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                updateTabStyle(tab!!, false, mList)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Inflates a tab view with no parent and shows the category name at 16sp with its normal icon.
     */
    private fun createTabView(currentPosition: Int, mList: ArrayList<StoreTopBean>) : View  {
        val tabView = LayoutInflater.from(this).inflate(R.layout.item_my_backpack_father, null)
        val tipTextView=tabView?.findViewById<TextView>(R.id.tip_tv)
        val  iv_cover=tabView?.findViewById<ImageView>(R.id.iv_cover)
        tipTextView?.text=mList[currentPosition].name
        tipTextView?.setTextSize(16f)
        GlideImageLoader.instance.loadCenterCrop(this,iv_cover!!,mList[currentPosition].icon, R.color.public_transparent)

        return tabView

    }

    /**
     * Selected tabs show tapIcon at 16sp and unselected tabs show icon at 14sp. tab.position
     * indexes mList, and customView must already be set by createTabView.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean, mList: ArrayList<StoreTopBean>) {
        if (selected){
            val tipTextView=tab.customView!!.findViewById<TextView>(R.id.tip_tv)
            val  iv_cover=tab.customView!!.findViewById<ImageView>(R.id.iv_cover)
            tipTextView?.text= mList[tab.position].name
            tipTextView?.setTextSize(16f)

            GlideImageLoader.instance.loadCenterCrop(this,iv_cover!!,mList[tab.position].tapIcon, R.color.public_transparent)

        }else{
            val tipTextView=tab.customView!!.findViewById<TextView>(R.id.tip_tv)
            val  iv_cover=tab.customView!!.findViewById<ImageView>(R.id.iv_cover)
            tipTextView?.text= mList[tab.position].name
            tipTextView?.setTextSize(14f)
            GlideImageLoader.instance.loadCenterCrop(this,iv_cover!!,mList[tab.position].icon, R.color.public_transparent)

        }

    }

}
