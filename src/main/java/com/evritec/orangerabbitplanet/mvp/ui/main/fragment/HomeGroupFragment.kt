/*
 * Hosts a two-page home screen: a ViewPager holding a HomeFragment and a PartyHomeFragment, linked
 * to a TabLayout whose tabs use custom text views, plus an XBanner filled from a banner request.
 * initWidget builds the pages, the adapter and the tab views, then starts the banner subscription.
 * Selecting a tab resets every tab to the unselected look and then enlarges the chosen one.
 * Becoming visible again, or a call to refreshCurrentFragment, refreshes child pages and requests
 * banners again; each new request first disposes the previous one through the shared
 * bannerDisposable, which onDestroyView also disposes.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import app.bean.BoolHolder
import app.common.image.GlideImageLoader
import app.common.session.dpToPx
import app.common.session.handleBannerClick
import app.home.dynamic2.PartyHomeFragment
import app.main.MainApplication
import app.mvp.base.BasePresenter2
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.api.AppApiService
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.stx.xhb.androidx.XBanner
import com.evritec.component.core.model.entity.RoomBannerItem
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentHomeNewBinding
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_home_new.*
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class HomeGroupFragment : BaseFragment<FragmentHomeNewBinding, BasePresenter2<*>>() {

    /**
     * Selects which value of each colour pair the tab styling methods use; while it is false, the
     * second value of every pair applies.
     */
    private var useLightTheme = false
    /**
     * Holds the single banner request in flight, so that a new request or view teardown can cancel
     * it.
     */
    private var bannerDisposable: Disposable? = null

    /**
     * Wired to the first page's more-click; the target index is computed from the pager's child
     * view count.
     */
    private fun scrollToLastPage() {
        viewPager.setCurrentItem(viewPager.childCount - 1)
    }

    override fun isImmersionBarEnabled() = true

    /**
     * Pads the toolbar below a transparent status bar with dark icons and sets a white navigation
     * bar; on EMUI 3.x a second init turns off that system's navigation bar handling.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
            .navigationBarEnable(true)
            .navigationBarWithKitkatEnable(false)
            .statusBarDarkFont(true)
            .titleBar(toolbar)
            .statusBarColor(R.color.transf)
            .keyboardEnable(false, 32)
            .navigationBarWithKitkatEnable(false)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
        immersionBar.init()
        if (OSUtils.isEMUI3_x()) {
            immersionBar.navigationBarWithEMUI3Enable(false).init()
        }
    }


    /**
     * Pages are added in the same order as titleItems, so the adapter pairs position 0 with the
     * first title and position 1 with the second.
     */
    override fun initWidget() {
        val fragment1 = HomeFragment()
        fragment1.setMoreClickListener {
            scrollToLastPage()
        }
        val fragment2 = PartyHomeFragment()
        fragments.add(fragment1)
        fragments.add(fragment2)

        // With the limit equal to the title count (2), neither child page is torn down when
        // swiping between them.
        viewPager.setOffscreenPageLimit(titleItems.size)
        viewPager.adapter = TabVPAdapter(childFragmentManager, fragments, titleItems)
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be
        // attached after this call, as the loop below does.
        tabLayout.setupWithViewPager(viewPager)
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.setCustomView(getTabView(i))
        }
        // The initially current tab is styled by hand because the listener registered below only
        // reports later changes; the !! requires a tab at the pager's current index.
        updateTabTextView(tabLayout.getTabAt(viewPager.currentItem)!!, true)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelected2(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        initEvents()
        subscribeBanners()

    }

    /**
     * Disposing first keeps at most one banner request alive, so repeated calls from
     * onHiddenChanged or refreshCurrentFragment neither stack subscriptions nor deliver an
     * outdated list. Results are moved to the main thread and unwrapped by ErrorHandler before
     * reaching showBanners, and any error goes to ErrorLogConsumer.
     */
    private fun subscribeBanners() {
        bannerDisposable?.dispose()
        bannerDisposable = MainApplication.getInstance().appComponent.repositoryManager()
            .obtainRetrofitService(AppApiService::class.java)
            .getRoomBannerList(5)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer<ArrayList<RoomBannerItem>>())
            .subscribe(Consumer { list -> showBanners(list) }, ErrorLogConsumer)
    }

    /**
     * 显示Banner
     */
    private fun showBanners(list: List<RoomBannerItem>?) {
        // A null or empty list hides the banner entirely instead of showing an empty carousel.
        if (list.isNullOrEmpty()) {
            banner.setVisibility(View.GONE)
            return
        }
        banner.setVisibility(View.VISIBLE)
        // Turns off the over-scroll effect and keeps two neighbouring pages loaded inside the
        // banner's own pager.
        banner?.viewPager?.overScrollMode = View.OVER_SCROLL_NEVER
        banner?.viewPager?.offscreenPageLimit = 2
        banner?.setBannerData(R.layout.item_room_banner, list)
        // Binds each banner page: items that are not RoomBannerItem are skipped, the image view is
        // resized to 62x75 dp, the image is loaded centre-cropped with a transparent placeholder,
        // and a click handler is attached.
        banner?.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(xBanner: XBanner, item: Any?, itemView: View, position: Int) {
                if (item !is RoomBannerItem) {
                    return
                }
                val imageView = itemView.findViewById<View>(R.id.iv)
                if (imageView != null && imageView is ImageView) {
                    val lp = imageView.layoutParams
                    lp.width = 62.dpToPx()
                    lp.height = 75.dpToPx()
                    imageView.setLayoutParams(lp)
                    GlideImageLoader.instance.loadCenterCrop(
                        imageView.context,
                        imageView, item.image, R.color.public_transparent
                    )
                    itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // handleBannerClick reports a code back through this lambda; only
                            // CODE_BREAK_EGG is acted on, and only when the host activity is a
                            // MainActivity, which then shows its break-egg popup.
                            handleBannerClick(context, item) {
                                if (it == "CODE_BREAK_EGG") {
                                    if (activity is MainActivity) {
                                        val activity = activity as MainActivity
                                        activity.showBreakEggPop()
                                    }
                                }
                            }
                        }
                    })

                }
            }
        })
    }

    fun initEvents() {
    }

    /****************************************处理tab生命周期*******************************************/
    //显示页面
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            for (fragment in fragments) {
                if (fragment is HomeFragment) {
                    fragment.refreshContent()
                } else if (fragment is PartyHomeFragment) {
                    fragment.reloadData()
                }
            }
            subscribeBanners()
        }
    }

    /**
     * Refreshes only the visible page. It returns early while the synthetic viewPager is null (no
     * view yet, or the view has been destroyed) and does nothing while the fragment is hidden. For
     * example, at pager index 1 the PartyHomeFragment gets handleRefreshOrExpand.
     */
    fun refreshCurrentFragment() {
        if (viewPager == null) {
            return
        }
        if (!isHidden) {
            val currentFragment = fragments.get(viewPager.currentItem)
            if (currentFragment is HomeFragment) {
                currentFragment.syncScrollState()
            } else if (currentFragment is PartyHomeFragment) {
                currentFragment.handleRefreshOrExpand()
            }
            subscribeBanners()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending banner request so its result cannot reach banner views that no
        // longer exist.
        bannerDisposable?.dispose()
    }

    //tab相关
    private fun getTabView(index: Int): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        val layoutParams = textView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.TOP
        textView.text = titleItems[index].title
        textView.setGravity(Gravity.CENTER_VERTICAL)
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextSize(17f)
        textView.setTextColor(
            Color.parseColor(
                if (useLightTheme) "#EAEAEA" else "#ADADAD"
            )
        )
        view.setPadding(0, 0, 0, 0)

        return view
    }

    /**
     * Applies the selected style (22sp) or the unselected style (17sp) with the matching colour
     * from the useLightTheme pair, then copies the tab text in again; the !! requires the custom
     * view set in initWidget.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView!!
        val textView = customView.findViewById<TextView>(R.id.tab_item_textview)
        if (isSelected) {
            textView.setTextSize(22f)
            textView.setTextColor(
                Color.parseColor(
                    if (useLightTheme) "#FFFFFF" else "#3F3F3F"
                )
            )
        } else {
            textView.setTextSize(17f)
            textView.setTextColor(
                Color.parseColor(
                    if (useLightTheme) "#EAEAEA" else "#ADADAD"
                )
            )
        }

        textView.text = tab.text
    }

    /**
     * Resets every tab to the unselected style, so that only the tab styled afterwards stands out.
     */
    private fun refreshTabTexts() {
        val tabCount = tabLayout.tabCount
        (0 until tabCount).forEach {
            val tabAt = tabLayout.getTabAt(it)
            tabAt?.let {
                val customView = it.customView!!
                val textView = customView.findViewById<TextView>(R.id.tab_item_textview)
                textView.setTextSize(17f)


                textView.setTextColor(
                    Color.parseColor(
                        if (useLightTheme) "#EAEAEA" else "#ADADAD"
                    )
                )
                textView.text = it.text
            }
        }
    }


    /**
     * Selection is handled as reset-all, then highlight-one, rather than relying on
     * onTabUnselected alone; a null tab is ignored.
     */
    private fun onTabSelected2(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }
        refreshTabTexts()
        updateTabTextView(tab, true)

    }

    /***************事件总线相关******************/
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEvent(pageTopEvent: BoolHolder) {
    }

    /**
     * Error sink for banner requests: failures are only printed, and the banner keeps whatever it
     * showed before.
     */
    object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            e.printStackTrace()
        }
    }


    private var firstLoad = true
    /**
     * Child pages in tab order; filled in initWidget and indexed by the pager position in
     * refreshCurrentFragment.
     */
    private val fragments: ArrayList<BaseFragment<*, *>> = arrayListOf()

    /**
     * Tab titles with their indices; the list size sets the offscreen page limit, and each entry's
     * title labels the tab at the same index.
     */
    private val titleItems: ArrayList<VpTitleItem> = arrayListOf<VpTitleItem>().apply {
        add(VpTitleItem("推荐", 0))
        add(VpTitleItem("派对", 1))
    }

}
