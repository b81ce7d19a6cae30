/*
 * Builds a party home screen: a collapsing header with a horizontal row of followed users, and a
 * tab strip whose pages are PartyPageFragment instances. Data arrives through the FriendListView
 * callbacks. showFriendList refills the attenItems list that the row's adapter renders.
 * showDefaultTop rebuilds titleItems and fragments, which the pager adapter, the tab listeners and
 * refreshCurrentPage all index by the same position. Pull-to-refresh, the CountHolder event and
 * handleRefreshOrExpand lead into refreshCurrentPage or finishRefresh, and the app bar offset
 * drives the toolbar fade and records appBarState for handleRefreshOrExpand.
 */
package app.home.dynamic2

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.AttenItem
import com.evritec.component.core.model.entity.DefaultTopBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentMainPartyBinding
import com.evritec.orangerabbitplanet.mvp.ui.main.HomeSearchActivityNew
import com.evritec.orangerabbitplanet.mvp.ui.main.RankingListActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.AllFriendListActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import com.evritec.orangerabbitplanet.mvp.widget.listener.AppBarStateChangeListener

import app.base.BaseFragment
import app.bean.CountHolder
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.ClickUtils
import app.device.DensityUtil
import app.device.SpUtils
import app.home.dynamic.FriendListPresenter
import g.o0.b.f.view.home.FriendListView

import kotlinx.android.synthetic.main.fragment_main_party.*
import kotlin.math.abs

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Implements FriendListView so the injected FriendListPresenter's results can reach showFriendList
 * and showDefaultTop.
 */
class PartyHomeFragment : BaseFragment<FragmentMainPartyBinding, FriendListPresenter>(),
    FriendListView {

    private var itemSpacing = 0f

    /**
     * Card widths in pixels, set in initData. emptyItemWidth sizes the placeholder card and
     * memberItemWidth sizes real followed users; convert writes one of them into rl_container's
     * width.
     */
    private var emptyItemWidth = 0
    private var memberItemWidth = 0
    /**
     * Header scroll distance in pixels over which the toolbar fades to white; 150dp at density 3
     * is 450px.
     */
    private var collapseDistance = 0

    /**
     * Scroller put into the ViewPager by reflection in showDefaultTop; it stays null if the
     * reflection throws before it is created.
     */
    private var pagerScroller: SpeedScroller? = null
    // 五次方缓出插值
    private var scrollInterpolator: Interpolator = Interpolator {
        // Maps progress t to (t-1)^5+1: t=0 gives 0, t=0.5 gives 0.96875 and t=1 gives 1, so most
        // of the movement happens early.
        val scale = it - 1
        scale * scale * scale * scale * scale + 1
    }
    /**
     * Duration given to pagerScroller for swipes; onTabSelected sets 0 for an instant jump and
     * onPageSelected puts this value back.
     */
    private val scrollDuration = 500

    /**
     * Last state reported by the app bar listener. It is null until the first change, which sends
     * handleRefreshOrExpand into its expand branch.
     */
    private var appBarState: AppBarStateChangeListener.State? = null

    /**
     * Backing list for the followed-user row. After initWidget it always holds at least one entry,
     * using a placeholder AttenItem(null) when there are no friends.
     */
    private var attenItems: ArrayList<AttenItem>? = null

    /**
     * Page fragments and their titles are kept index-aligned: showDefaultTop clears and refills
     * both in one loop, and tab position i maps to fragments[i].
     */
    private val fragments: ArrayList<BaseFragment<*, *>> = arrayListOf()
    private val titleItems: ArrayList<VpTitleItem> = arrayListOf()

    /**
     * Ends the pull-to-refresh spinner only when the CountHolder has count 1; other counts are
     * ignored. It is delivered because initData registers this fragment with EventBus.
     */
    @Subscriber
    fun hideLoadingEvent(event: CountHolder) {
        if (event.count == 1) {
            finishRefresh()
        }
    }

    override fun initData() {
        super.initData()
        // Registered here and unregistered in onDestroy, so hideLoadingEvent can arrive during the
        // whole span between the two.
        EventBus.getDefault().register(this@PartyHomeFragment)
        itemSpacing = DensityUtil.dpToPx(activity, 4f).toFloat()
        emptyItemWidth = DensityUtil.dpToPx(activity, 158f)
        memberItemWidth = DensityUtil.dpToPx(activity, 131f)
        collapseDistance = DensityUtil.dpToPx(mContext, 150f)
        // If no pages exist yet, fragments is empty and only the friend row is requested.
        refreshCurrentPage()
        // Requests the tab definitions; the pager and tabs are built only when showDefaultTop
        // receives them.
        mPresenter?.loadDefaultTop()
    }

    override fun initImmersionBar() {
        val statusHelper = ImmersionBar.with(this)
            .navigationBarEnable(true)
            .navigationBarWithKitkatEnable(false)
            .statusBarDarkFont(true)
            .titleBar(toolbar)
            .statusBarColor(R.color.transf)
            .keyboardEnable(false, 32)
            .navigationBarWithKitkatEnable(false)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)

        // Applies the configuration. On EMUI 3.x it is applied a second time with EMUI3
        // navigation-bar handling turned off.
        statusHelper.init()

        if (OSUtils.isEMUI3_x()) {
            statusHelper.navigationBarWithEMUI3Enable(false).init()
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        app_bar.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onMyOffsetChanged(layout: AppBarLayout?, i: Int) {
                layout?.let {
                    // Collapse fraction: |offset| divided by collapseDistance, clamped to 0..1.
                    // With collapseDistance 450px, an offset of -225 gives 0.5.
                    var percent = abs(i) * 1F / collapseDistance
                    if (percent < 0) {
                        percent = 0f
                    }
                    if (percent > 1) {
                        percent = 1f
                    }
                    // When fully expanded the toolbar uses the plain transparent colour. Any
                    // collapse blends from transparent_white toward white by the fraction, so 0.5
                    // gives the midpoint of the two colours.
                    if (percent == 0f) {
                        toolbar?.setBackgroundColor(
                            ContextCompat.getColor(
                                activity!!,
                                com.evritec.component.core.R.color.public_transparent
                            )
                        )
                    } else {
                        toolbar?.setBackgroundColor(
                            ColorUtils.blendARGB(
                                ContextCompat.getColor(
                                    activity!!,
                                    com.evritec.component.core.R.color.transparent_white
                                ),
                                ContextCompat.getColor(
                                    activity!!,
                                    com.evritec.component.core.R.color.rgb_255_255_255
                                ),
                                percent
                            )
                        )
                    }
                }
            }

            override fun onStateChanged(layout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                // Stored only for handleRefreshOrExpand.
                appBarState = state
            }
        })
        tv_atten_more.setOnClickListener {
            // Opens the full friend list with jump_type 1.
            jumpAc(
                AllFriendListActivity::class.java,
                Intent().putExtra("jump_type", 1)
            )
        }

        ranking_img.setOnClickListener {
            jumpAc(RankingListActivity::class.java, null)
        }

        search_img.setOnClickListener {
            jumpAc(HomeSearchActivityNew::class.java, null)
        }

        //下拉刷新
        refreshLayout.setOnRefreshListener {
            // Reloads friends and the visible page. The spinner stays until finishRefresh runs,
            // which hideLoadingEvent does on a CountHolder of count 1.
            refreshCurrentPage()
        }
    }

    override fun initWidget() {
        super.initWidget()

        // Picks the icon set from a stored festival name in the common_sp_key store. Only "qixi"
        // switches to the alternate drawables; any other value, or a missing key read as
        // "invalid", keeps the defaults.
        when (SpUtils.getInstance("common_sp_key").getString("current_festival_name", "invalid")) {
            "qixi" -> {
                binding.rankingImg.setImageResource(R.drawable.home_rank_icon_qixi)
                binding.searchImg.setImageResource(R.drawable.home_search_icon_qixi)
            }
            else -> {
                binding.rankingImg.setImageResource(R.drawable.home_rank_icon)
                binding.searchImg.setImageResource(R.drawable.home_search_icon)
            }
        }

        refreshLayout
            .setRefreshHeader(
                MaterialHeader(context)
                    .setColorSchemeResources(R.color.colorPrimary)
            )
        // Refresh only; the header list never pages.
        refreshLayout.setEnableLoadMore(false)

        attenItems = arrayListOf<AttenItem>()
        // Seeds the row with a placeholder so the empty-state card shows before the first
        // showFriendList.
        attenItems?.add(AttenItem(null))

        rv_attention.let {
            it.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            var divideDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_divider_transparent_10_h
            )
            // The divider is added only when the drawable resolves; otherwise the row has no
            // spacing decoration.
            divideDrawable?.let { d ->
                divider.setDrawable(d)
                rv_attention.addItemDecoration(divider)
            }
            // The adapter is given attenItems itself; showFriendList edits that list in place and
            // then calls notifyDataSetChanged.
            it.adapter =
                object : BaseQuickAdapter<AttenItem, BaseViewHolder>(
                    R.layout.item_party_atten_member,
                    attenItems
                ) {
                    // Rows are recycled, so each branch sets every visibility, text and click
                    // listener it relies on, and clears the ones the other branch may have left
                    // behind.
                    override fun convert(holder: BaseViewHolder, item: AttenItem) {
                        val containerView = holder.getView<View>(R.id.rl_container)
                        var containerLp = containerView.layoutParams

                        // The large animation view is hidden in every row; only svga_img_small is
                        // ever shown.
                        holder.setGone(com.evritec.orangerabbitplanet.spacetime.R.id.svga_img, true)
                        // A null data marks the placeholder card: default avatar, fixed title and
                        // hint text, the wider emptyItemWidth and no click handling.
                        if (item.data == null) {
                            holder.setGone(R.id.svga_img_small, true)
                            GlideImageLoader.instance.loadAny(
                                context,
                                holder.getView<ImageView>(R.id.iv_member_avatar),
                                R.drawable.ic_main_avatar_default
                            )
                            holder.setText(
                                com.evritec.orangerabbitplanet.spacetime.R.id.tv_member_title,
                                "官方助手"
                            )
                            holder.setVisible(R.id.tv_member_subtitle, true)
                            holder.setText(R.id.tv_member_subtitle, "还没有关注的人哦~")
                            holder.getView<TextView>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_member_title)
                                .setCompoundDrawables(null, null, null, null)
                            containerLp.width = emptyItemWidth

                            containerView.setOnClickListener(null)
                            holder.itemView.setOnClickListener(null)
                            holder.setGone(com.evritec.orangerabbitplanet.spacetime.R.id.iv_grade, true)
                            holder.setGone(com.evritec.orangerabbitplanet.spacetime.R.id.iv_gender, true)
                            holder.getView<View>(R.id.iv_member_avatar)
                                .setOnClickListener(null)
                        } else {
                            GlideImageLoader.instance.loadPlaceholderSized(
                                context,
                                holder.getView<ImageView>(R.id.iv_member_avatar),
                                item.data?.icon,
                                R.drawable.ic_main_avatar_default
                            )
                            holder.setText(
                                com.evritec.orangerabbitplanet.spacetime.R.id.tv_member_title,
                                item.data!!.nickName
                            )
                            holder.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.iv_gender, true)
                            // A gender of 1 selects the boy icon; any other value, including 0,
                            // selects the girl icon.
                            holder.setImageResource(
                                com.evritec.orangerabbitplanet.spacetime.R.id.iv_gender,
                                if (item.data!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl
                            )
                            containerLp.width = memberItemWidth

                            // For real users the avatar always opens their profile, whatever the
                            // container does.
                            holder.getView<View>(R.id.iv_member_avatar)
                                .setOnClickListener {
                                    UserInfoActivityNew.start(
                                        context,
                                        item.data?.id.toString()
                                    )
                                }

                            // interactive == 1 shows the live animation and passes the container
                            // with a JoinRoomRunnable to ClickUtils.throttleClick. The subtitle
                            // becomes topicName followed by 房, or just 房 when topicName is null.
                            if (item.data!!.interactive == 1) {
                                holder.setVisible(R.id.svga_img_small, true)

                                (holder.getView<AwesomeImageView>(R.id.svga_img_small))
                                    .setClearsAfterDetached(false)
                                (holder.getView<AwesomeImageView>(R.id.svga_img_small))
                                    .show("living_lite_black.svga")

                                ClickUtils.throttleClick(
                                    containerView,
                                    JoinRoomRunnable(item)
                                )

                                holder.setVisible(R.id.tv_member_subtitle, true)
                                holder.setText(
                                    R.id.tv_member_subtitle,
                                    "${item.data?.topicName ?: ""}房"
                                )

                                holder.setGone(com.evritec.orangerabbitplanet.spacetime.R.id.iv_grade, true)
                            } else {
                                // When the user is not interactive, the container opens the
                                // profile instead. The subtitle is hidden and emptied, and the
                                // grade icon loads charmIcon, using an empty URL when it is null.
                                holder.setGone(R.id.svga_img_small, true)

                                containerView.setOnClickListener {
                                    UserInfoActivityNew.start(
                                        context,
                                        item.data?.id.toString()
                                    )
                                }

                                holder.setGone(R.id.tv_member_subtitle, true)
                                holder.setText(R.id.tv_member_subtitle, "")

                                holder.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.iv_grade, true)
                                ImageLoader.loadCenterCrop(
                                    context,
                                    item.data!!.charmIcon ?: "",
                                    holder.getView<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_grade)
                                )
                            }
                        }

                        // Reassigning the params makes the width change from either branch take
                        // effect on the recycled container.
                        containerView.layoutParams = containerLp
                    }
                }
        }

    }

    /**
     * Called from hideLoadingEvent; does nothing when the refresh layout view is null.
     */
    fun finishRefresh() {
        refreshLayout?.finishRefresh()
    }

    /**
     * Reloads the friend row. If the pager exists and fragments has a PartyPageFragment at
     * currentItem, that page is refreshed too; the size check covers the time before the tabs are
     * built.
     */
    fun refreshCurrentPage() {
        mPresenter?.loadFriends()

        viewPager?.let {
            val index = it.currentItem
            if (fragments.size > index) {
                if (fragments[index] is PartyPageFragment) {
                    (fragments[index] as PartyPageFragment).refreshData()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Friends are reloaded on every resume, not only on refresh.
        mPresenter?.loadFriends()
    }

    /**
     * When expanded, this starts pull-to-refresh, whose listener runs refreshCurrentPage.
     * Otherwise, including a null appBarState, it scrolls the current page to the top and animates
     * the bar open; a page that is not a PartyPageFragment is simply not scrolled.
     */
    fun handleRefreshOrExpand() {
        if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
            refreshLayout.autoRefresh()
        } else {
            (fragments[viewPager.currentItem] as? PartyPageFragment)?.scrollToTop()
            app_bar.setExpanded(true, true)
        }
    }

    /**
     * Public alias for refreshCurrentPage.
     */
    fun reloadData() {
        refreshCurrentPage()
    }

    override fun showFriendList(topList: List<AllFriendBean>?) {
        // A null list leaves the items unchanged, but the row is still redrawn. An empty list
        // becomes one placeholder; three friends become three member cards and no placeholder.
        topList?.let {
            attenItems?.clear()
            if (it.isEmpty()) {
                attenItems?.add(AttenItem(null))
            } else {
                it.forEach {
                    attenItems?.add(AttenItem(it))
                }
            }
        }
        rv_attention.adapter?.notifyDataSetChanged()
    }

    override fun showDefaultTop(list: List<DefaultTopBean>?) {
        // With no tab data, falls back to one local tab. That call re-enters this method with a
        // single item, so it cannot loop.
        if (list.isNullOrEmpty()) {
            // 没有默认tab数据
            loadDefaultTabs()
        } else {
            // Tab mode by count: 7 or more tabs scroll, 2 to 6 share the width (4 tabs are fixed),
            // and a single tab is scrollable.
            if (list.size > 6) {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            } else if (list.size > 1) {
                tabLayout.tabMode = TabLayout.MODE_FIXED
            } else {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }

            titleItems.clear()
            fragments.clear()
            list.forEach {
                // id is parsed with toInt, so a non-numeric id throws NumberFormatException; the
                // fallback id "-1" becomes -1.
                val item = VpTitleItem(it.name, it.id.toInt())
                titleItems.add(item)
                fragments.add(PartyPageFragment.newInstance(item))
            }

            // Keeps every page alive, so switching tabs does not recreate pages.
            viewPager
                .offscreenPageLimit = titleItems.size
            viewPager.adapter =
                TabVPAdapter(childFragmentManager, fragments, titleItems)

            //反射得到Viewpager中的字段mScroller
            try {
                // Replaces the pager's private mScroller with a SpeedScroller using the quintic
                // interpolator and scrollDuration. Any reflection failure is printed, and the
                // pager keeps its existing scroller.
                val viewpager = ViewPager::class.java
                val scroller = viewpager.getDeclaredField("mScroller")
                //允许访问私有变量
                scroller.isAccessible = true
                pagerScroller = SpeedScroller(
                    viewPager.context,
                    scrollInterpolator
                )
                //设置滑动速度
                pagerScroller?.setDuration(scrollDuration)
                //set()设置变量
                scroller.set(viewPager, pagerScroller)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //关联viewpager
            tabLayout
                .setupWithViewPager(viewPager)
            // setupWithViewPager made one tab per adapter page; each tab gets a custom view styled
            // as unselected.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    tab.customView = getTabView(i)
                }
            }

            // Marks the current page's tab as selected, since getTabView styled every tab as
            // unselected.
            updateTabTextView(
                tabLayout
                    .getTabAt(viewPager.currentItem)!!,
                true
            )

            //页面切换后恢复滑动时长
            viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // A tap sets the duration to 0 before the page changes; restoring it here makes
                // the next swipe animate over scrollDuration again.
                override fun onPageSelected(position: Int) {
                    pagerScroller?.setDuration(scrollDuration)
                }
            })

            tabLayout
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        updateTabTextView(tab, false)
                    }

                    // Taps jump instantly, restyle the tab and ask its page to load rooms. The
                    // direct cast relies on showDefaultTop filling fragments only with
                    // PartyPageFragment instances.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        //立即切换
                        pagerScroller?.setDuration(0)
                        updateTabTextView(tab, true)

                        (fragments[tab.position] as PartyPageFragment).loadRooms()
                    }
                })
        }
    }

    /**
     * One-tab fallback with id "-1" and the title 热门. It goes through showDefaultTop, so it is
     * built like any other tab list.
     */
    private fun loadDefaultTabs() {
        showDefaultTop(
            mutableListOf(
                DefaultTopBean().apply { id = "-1"; name = "热门" }
            )
        )
    }

    /**
     * Inflates an unselected-style tab view for titleItems[position]; position must be a valid
     * index into titleItems.
     */
    fun getTabView(position: Int): View {
        val v: View = LayoutInflater.from(activity).inflate(R.layout.tab_item, null)
        val tv = v.findViewById<View>(R.id.tab_item_textview) as TextView
        tv.setBackgroundResource(R.drawable.shape_bg_main_tab_unsel)
        tv.text = (titleItems[position].title)
        tv.textSize = 14F
        tv.setTextColor(Color.parseColor("#C0C0C0"))
        v.setPadding(0,0,0,0)
        return v
    }

    /**
     * Both branches set background, size, colour and text, so a reused tab view always shows one
     * of the two styles. customView must already be set, as getTabView does for every tab.
     */
    fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val cv = tab.customView
            val tv = cv!!.findViewById<View>(R.id.tab_item_textview) as TextView
            tv.setBackgroundResource(R.drawable.ic_main_tab_selected)
            tv.textSize = 14F
            tv.setTextColor(resources.getColor(com.evritec.component.core.R.color.rgb_255_255_255))
            tv.text = tab.text
        } else {
            val cv = tab.customView
            val tv = cv!!.findViewById<View>(R.id.tab_item_textview) as TextView
            tv.setBackgroundResource(R.drawable.shape_bg_main_tab_unsel)
            tv.textSize = 14F
            tv.setTextColor(Color.parseColor("#C0C0C0"))
            tv.text = tab.text
        }
    }

    override fun needLazyInitPage(): Boolean = false

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
