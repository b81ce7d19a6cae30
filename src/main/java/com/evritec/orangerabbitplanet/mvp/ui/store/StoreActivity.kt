/*
 * Shows a store screen whose top tabs come from the presenter, with one StoreGiftFragment page per
 * tab in a ViewPager2 kept in step with a TabLayout. initAdapter asks the presenter for the tab
 * list. The presenter answers through showTopList, which builds the pages and then calls
 * setupViewPager. The custom tab views show each entry's name and icon, and selection swaps in a
 * larger text size and the tap icon. The toolbar's right button opens the backpack screen, and
 * gift SVGA effects play through a shared parser prepared in initRefreshLayout.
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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.opensource.svgaplayer.SVGAParser
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.component.core.model.entity.StoreTopBean
import com.evritec.component.core.model.entity.greendao.GiftVersion
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityStoreBinding
import com.evritec.orangerabbitplanet.mvp.presenter.StorePresenter
import app.base.BaseFragment
import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import app.common.util.GiftEffectPlayer
import app.home.dynamic2.StoreGiftFragment
import app.main.MainApplication
import app.view.StoreView
import kotlinx.android.synthetic.main.activity_store.*
import kotlinx.android.synthetic.main.activity_store.toolbar as storeToolbar

class StoreActivity : BaseActivity<ActivityStoreBinding, StorePresenter>(), StoreView {
    /**
     * Pages in tab order. The adapter reads this list's size and indices live, so it must be
     * filled before setupViewPager attaches the mediator.
     */
    val fragments = ArrayList<BaseFragment<*, *>>()
    private var svgaParser: SVGAParser? = null

    override fun getDelayDismissTime(): Long = 0

    /**
     * Builds the custom view for the tab at currentPosition from the bean at the same index. It
     * starts at 16sp with the plain icon, and styleTab later applies the per-state look.
     */
    private fun createTabView(
        currentPosition: Int,
        mList: ArrayList<StoreTopBean>
    ): View {
        val layoutInflater = LayoutInflater.from(this)
        // Inflated with a null parent, so the layout's root params only take effect once TabLayout
        // hosts the view.
        val inflate = layoutInflater.inflate(R.layout.item_my_backpack_father, null)
        val textView = inflate?.findViewById<TextView>(R.id.tip_tv)
        val imgIv = inflate?.findViewById<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_cover)
        textView?.text = mList[currentPosition].name
        textView?.textSize = 16f
        GlideImageLoader.instance
            .loadCenterCrop(
                this,
                imgIv!!, mList[currentPosition].icon, R.color.public_transparent
            )
        return inflate
    }

    /**
     * Plays only when the version carries a non-empty svga value, using the parser set in
     * initRefreshLayout. Otherwise it shows a toast.
     */
    fun playGiftSvga(giftVersion: GiftVersion?) {
        if (giftVersion != null && !giftVersion.svga.isNullOrEmpty()) {
            GiftEffectPlayer.getInstance().playSvgaFile(
                svgaParser,
                svga_img, giftVersion, false, SvgaPlayCallback
            )
        } else {
            ToastUtil.showToast("未查询到动效")
        }
    }

    fun setupViewPager(mList: ArrayList<StoreTopBean>) {
        // Returns the prebuilt instances from fragments by position rather than creating new
        // pages.
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Keeps up to three pages on each side of the current one alive.
        viewpager.offscreenPageLimit = 3

        // attach creates one tab per adapter item, so the tabs only exist from here on. The no-op
        // strategy leaves them blank for the custom views set below.
        TabLayoutMediator(menu_tab, viewpager, TabTextStrategy).attach()
        //自定义 点击样式
        for (i in 0..mList.size) {
            menu_tab.getTabAt(i)?.setCustomView(createTabView(i, mList))
        }
        // The listener is registered only after this, so the initially selected first tab is
        // styled here by hand.
        styleTab(menu_tab.getTabAt(0)!!, true, mList)
        menu_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                styleTab(tab!!, true, mList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                styleTab(tab!!, false, mList)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Selected tabs get 16sp text and tapIcon, and unselected ones get 14sp and icon. For example,
     * moving from tab 0 to tab 2 calls onTabUnselected for tab 0, which returns to icon, and
     * onTabSelected for tab 2, which switches to tapIcon.
     */
    private fun styleTab(tab: TabLayout.Tab, selected: Boolean, mList: ArrayList<StoreTopBean>) {
        val inflate = tab.customView!!
        val textView = inflate.findViewById<TextView>(R.id.tip_tv)
        val imgIv = tab.customView!!.findViewById<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_cover)
        if (selected) {
            textView?.text = mList[tab.position].name
            textView?.textSize = 16f
            GlideImageLoader.instance
                .loadCenterCrop(
                    this,
                    imgIv!!, mList[tab.position].tapIcon, R.color.public_transparent
                )
        } else {
            textView?.text = mList[tab.position].name
            textView?.textSize = 14f
            GlideImageLoader.instance
                .loadCenterCrop(
                    this,
                    imgIv!!, mList[tab.position].icon, R.color.public_transparent
                )
        }
    }

    /**
     * 初始化 Adapter
     */
    override fun initAdapter() {
        super.initAdapter()
        // The result comes back through showTopList, which builds the pager.
        presenter?.loadTopList()
    }

    override fun initBeforeCreate() {
        val activityComponent = createComponent()
        // Injection runs before creation so the injected members are set before the later setup
        // steps use them.
        activityComponent.inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initEvents() {
        rightTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(
                    this@StoreActivity,
                    MyBackpackActivity::class.java
                )
                // With SINGLE_TOP, an existing backpack screen at the top of the stack is reused
                // instead of stacked again.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        })
    }

    /**
     * 加载视图
     */
    override fun showStoreList(list: ArrayList<StoreDetailBean>?) {
        // Switches the status view from loading to content.
        multipleStatusView?.showContent()
    }

    /**
     * 显示加载
     */
    override fun displayLoading() {
        showDefaultLoading()
    }

    /**
     * 自定义Toolbar
     */
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
//        设置Toolbar标题
        storeToolbar.setBackgroundColor(resources.getColor(R.color.public_transparent))
        titleTv.text = "商城"
        rightTv.text = "我的背包"
        rightTv.setTextColor(resources.getColor(R.color.orange))
        // Installs the toolbar as the action bar after its colours and texts are set.
        setSupportActionBar(toolbar)
        // The back view closes this screen.
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Keeps the shared parser and initialises it with the application context, so playGiftSvga
        // has a ready parser.
        svgaParser = SVGAParser.shareParser()
        SVGAParser.shareParser().init(MainApplication.getInstance())
    }

    override fun onResume() {
        super.onResume()
        // Reloads the wallet each time the screen returns to the foreground, not just on first
        // creation.
        presenter?.loadWallet()
    }

    /**
     * 顶部 tab
     */
    override fun showTopList(list: ArrayList<StoreTopBean>) {
        // One page per entry, whose id is passed as a string under "jump_id". Pages are appended
        // in list order so that a fragment's index matches its tab position.
        for (i in list!!) {
            val fragment = StoreGiftFragment()
            val bundle = Bundle()
            bundle.putString("jump_id", i.id.toString())
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        setupViewPager(list)
    }


    /**
     * Configures nothing, because tab content comes from the custom views set in setupViewPager.
     */
    private object TabTextStrategy : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
    }

    override fun getHostActivity(): Activity = this

    /**
     * Passed to every SVGA playback, and does nothing when an effect finishes.
     */
    object SvgaPlayCallback : GiftEffectPlayer.GiftEndCallback {
        override fun onFinish() {
        }

    }
}
