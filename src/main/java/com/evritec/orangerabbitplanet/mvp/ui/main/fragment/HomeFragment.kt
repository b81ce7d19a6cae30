/*
 * Builds the home screen: a banner carousel, a horizontal row of party rooms, a horizontal row of
 * nearby members, and one embedded page fragment, all under a collapsing app bar. reloadData asks
 * HomePresenter for banners, rooms and members, and the presenter answers through the HomeView
 * callbacks (showBannerList, showRoomList, showMemberList). The room and member callbacks refill
 * the partyItems and nearbyItems lists in place, and the adapters built over those lists in
 * initWidget are then notified. initData starts a version check, and its answer in showUpdate
 * either shows an update popup or starts the teenager-mode check that ends in showTeenagerInfo.
 * App bar scrolling tints the toolbar and icons and posts BoolHolder events. CountHolder events
 * whose count reaches 0 stop the pull-to-refresh spinner.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.androidx.XBanner
import com.evritec.component.core.model.entity.HomePartyItem
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.NearbyItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.RoomBannerItem
import com.evritec.component.core.model.entity.RoomInfoSimple
import com.evritec.component.core.model.entity.TeenagerBean
import com.evritec.component.core.model.entity.UpdateBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.spacetime.R as SpacetimeR
import com.evritec.orangerabbitplanet.databinding.FragmentMainHomeBinding
import com.evritec.orangerabbitplanet.mvp.presenter.main.HomePresenter
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity
import com.evritec.orangerabbitplanet.mvp.ui.main.HomeSearchActivityNew
import com.evritec.orangerabbitplanet.mvp.ui.main.RankingListActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import com.evritec.orangerabbitplanet.mvp.widget.dialog.UpdatePopup
import com.evritec.orangerabbitplanet.mvp.widget.listener.AppBarStateChangeListener
import app.base.BaseFragment
import app.bean.BoolHolder
import app.bean.CountHolder
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.session.dpToPx
import app.common.session.handleBannerClick
import app.common.session.isTeenagerModel
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.common.util.DateUtils
import app.device.DensityUtil
import app.device.DeviceInfo
import app.device.SpUtils
import app.home.dynamic2.HomeFragment2
import g.o0.b.f.view.home.HomeView
import kotlinx.android.synthetic.main.fragment_main_home.*
import kotlin.math.abs
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class HomeFragment : BaseFragment<FragmentMainHomeBinding, HomePresenter>(), HomeView {

    private var spacing = 0f
    /**
     * Width, in pixels, of the nearby-row placeholder cell (154dp, set in initData); the adapter
     * applies it when an item has no data.
     */
    private var emptyItemWidth = 0
    /**
     * Width, in pixels, of a real nearby-member cell (131dp, set in initData); it is narrower than
     * the placeholder so several members fit across the row.
     */
    private var memberItemWidth = 0
    /**
     * Backing list of rv_nearby's adapter. It is created by resetNearbyItems and then only cleared
     * and refilled, so the adapter built over it in initWidget keeps seeing the current items.
     */
    private var nearbyItems: ArrayList<NearbyItem>? = null
    /**
     * Backing list of rv_party's adapter, managed the same way by resetPartyItems and
     * showRoomList.
     */
    private var partyItems: ArrayList<HomePartyItem>? = null
    /**
     * Scroll distance in pixels (150dp) over which the toolbar fades from transparent to white.
     */
    private var collapseDistance = 0
    /**
     * Last app bar state reported by the offset listener; it stays null until the first state
     * change, and syncScrollState then treats it as not expanded.
     */
    private var appBarState: AppBarStateChangeListener.State? = null
    /**
     * Read from shared preferences in initWidget, defaulting to "invalid". When it is "qixi" the
     * festival icons are used, and the scroll listener stops retinting them.
     */
    private var festivalName: String? = null //节日名称

    /**
     * A null or empty list leaves exactly one NearbyItem(null), which the adapter draws as the "no
     * nearby people" card. If nearbyItems has not been created yet, every call here does nothing.
     */
    override fun showMemberList(list: MutableList<MemberItem>?) {
        nearbyItems?.clear()
        if (list.isNullOrEmpty()) {
            nearbyItems?.add(NearbyItem(null))
        } else {
            list.forEach { nearbyItems?.add(NearbyItem(it)) }
        }
        rv_nearby.adapter?.notifyDataSetChanged()
    }

    /**
     * A null response counts as teenager mode on, as does any openTeenager other than 0. The flag
     * is written before the presenter is asked to show the teenager popup.
     */
    override fun showTeenagerInfo(bean: TeenagerBean?) {
        SpUtils.getInstance("common_sp_key").putBoolean(
            "teenager_model_status",
            bean == null || bean.openTeenager != 0
        )
        mPresenter?.showTeenagerPop(isTeenagerModel)
    }

    /**
     * Called from initData, onResume, pull-to-refresh and refreshContent. The presenter's answers
     * arrive through the show* callbacks, not as return values.
     */
    fun reloadData() {
        mPresenter?.loadRoomBanners(1)
        mPresenter?.loadRooms()
        mPresenter?.loadNearbyMembers()
        // Only the first page is refreshed, and only when it is a HomeFragment2.
        if (pageFragments.size > 0 && pageFragments[0] is HomeFragment2) {
            (pageFragments[0] as HomeFragment2).refresh()
        }
    }

    override fun showMemberPage(bean: PageBean<List<MemberItem>>?) {
        super.showMemberPage(bean)
    }

    /**
     * An empty or null list hides the carousel and shows the static image in its place. Both views
     * share one height, set in initWidget, so swapping their visibility does not shift the layout.
     */
    override fun showBannerList(list: List<RoomBannerItem>?) {
        if (list.isNullOrEmpty()) {
            xb_banner.visibility = View.GONE
            iv_banner_bg.visibility = View.VISIBLE
            iv_banner_bg.setImageResource(R.drawable.img_party_top)
        } else {
            // The carousel gets its own copy of the incoming list.
            val listX = arrayListOf<RoomBannerItem>()
            listX.addAll(list)
            xb_banner.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the background view taking up its space behind the
            // carousel.
            iv_banner_bg.visibility = View.INVISIBLE
            iv_banner_bg.setImageResource(R.color.rgb_255_255_255)
            // Turns off the overscroll glow and keeps two pages on each side alive, so swiping
            // between banners does not reload their images.
            xb_banner?.viewPager?.overScrollMode = View.OVER_SCROLL_NEVER
            xb_banner?.viewPager?.offscreenPageLimit = 2
            xb_banner?.setBannerData(R.layout.item_home_banner, listX)
            xb_banner?.loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(
                    banner: XBanner?,
                    model: Any?,
                    itemView: View,
                    position: Int
                ) {
                    if (model is RoomBannerItem) {
                        (itemView.findViewById<View>(SpacetimeR.id.iv_cover) as? ImageView)?.apply {
                            GlideImageLoader.instance.loadCenterCrop(
                                context, this, model.image,
                                R.color.public_transparent
                            )
                            itemView.setOnClickListener {
                                // handleBannerClick reports a result code to this callback; only
                                // "CODE_BREAK_EGG" is acted on, and only when the host is
                                // MainActivity.
                                handleBannerClick(this@HomeFragment.context, model) {
                                    if (it == "CODE_BREAK_EGG" && activity is MainActivity) {
                                        (activity as MainActivity).showBreakEggPop()
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // With a single banner the carousel stays still; it auto-plays only when there are two
            // or more.
            if (list.size > 1) {
                xb_banner?.startAutoPlay()
            }
        }
    }

    /**
     * Creates the list on first use, otherwise empties it; either way it ends with exactly one
     * placeholder item.
     */
    fun resetNearbyItems() {
        if (nearbyItems == null) {
            nearbyItems = ArrayList()
        } else {
            nearbyItems?.clear()
        }
        nearbyItems?.add(NearbyItem(null))
    }

    /**
     * EventBus subscriber, registered in initData and unregistered in onDestroy. Only a posted
     * count of exactly 0 ends the refresh animation.
     */
    @Subscriber
    fun hideLoadingEvent(event: CountHolder) {
        if (event.count == 0) {
            finishRefreshing()
        }
    }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        // Pixel sizes are computed before reloadData, so the adapters read final widths when data
        // arrives.
        spacing = DensityUtil.dpToPx(activity, 4.0f).toFloat()
        emptyItemWidth = DensityUtil.dpToPx(activity, 154.0f)
        memberItemWidth = DensityUtil.dpToPx(activity, 131.0f)
        collapseDistance = DensityUtil.dpToPx(mContext, 150f)
        reloadData()
        // The update request carries platform 1, the app code and this build's versionName. Any
        // exception, such as a missing package entry or a detached activity in requireActivity,
        // silently skips the check. In that case showUpdate never runs and the teenager check it
        // would start never begins.
        try {
            val json = JSONObject()
            json.put("platform", 1)
            json.put("appCode", "TIME_WORLD")
            json.put(
                "currentVersion",
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
            )
            mPresenter?.checkUpdate(json)
        } catch (e: Exception) {
        }
    }

    fun initEvents() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more is turned off in initWidget, so only onRefresh does any work.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }
        })
        app_bar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onMyOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                if (appBarLayout == null) return
                // percent is the share of collapseDistance scrolled, clamped to 0..1. Example:
                // collapseDistance 450px and offset -225 gives 0.5, which falls into neither
                // branch below, so the text and icon colours keep their last values while the
                // toolbar background still blends halfway. An offset of -300 gives about 0.67 and
                // switches to dark icons.
                var percent = abs(offset).toFloat() * 1.0f / collapseDistance
                if (percent < 0) percent = 0.0f
                if (percent > 1) percent = 1.0f
                // Fully expanded: white title and white icons on a translucent backing, and
                // BoolHolder(true) is posted on every callback at this offset.
                if (percent == 0.0f) {
                    EventBus.getDefault().post(BoolHolder(true))
                    tv_page_title.setTextColor(
                        ContextCompat.getColor(requireContext(),
                            R.color.rgb_255_255_255
                        )
                    )
                    // Icons are retinted only outside a festival; the qixi look set in initWidget
                    // keeps its own untinted artwork.
                    if (festivalName.isNullOrEmpty() || festivalName.equals("invalid")) {
                        search_img.imageTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.rgb_255_255_255)
                        search_img.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.transparent_40)
                        ranking_img.imageTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.rgb_255_255_255)
                        ranking_img.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.transparent_40)
                    }
                } else if (percent > 0.5) {
                    EventBus.getDefault().post(BoolHolder(false))
                    tv_page_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.rgb_40_40_40))
                    if (festivalName.isNullOrEmpty() || festivalName.equals("invalid")) {
                        search_img.imageTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.rgb_40_40_40)
                        search_img.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.public_transparent)
                        ranking_img.imageTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.rgb_40_40_40)
                        ranking_img.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.public_transparent)
                    }
                }
                // Runs on every offset change and blends linearly from transparent_white to white.
                // activity!! throws if this runs while the fragment is detached.
                toolbar?.setBackgroundColor(
                    ColorUtils.blendARGB(
                        ContextCompat.getColor(activity!!, R.color.transparent_white),
                        ContextCompat.getColor(activity!!, R.color.rgb_255_255_255), percent
                    )
                )
            }

            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                i: State?
            ) {
                appBarState = i
            }
        })

        ranking_img.setOnClickListener { jumpAc(RankingListActivity::class.java, null) }
        search_img.setOnClickListener { jumpAc(HomeSearchActivityNew::class.java, null) }
        // Reads moreClickListener once, when initEvents runs at the end of initWidget.
        // setMoreClickListener must therefore be called before then, or this view keeps a null
        // listener.
        tv_party_more?.setOnClickListener(moreClickListener)
    }

    override fun initImmersionBar() {
        // titleBar(toolbar) lets ImmersionBar offset the toolbar below the transparent status bar.
        ImmersionBar.with(this)
            .navigationBarEnable(true)
            .navigationBarWithKitkatEnable(false)
            .statusBarDarkFont(true)
            .titleBar(toolbar)
            .statusBarColor(R.color.transf)
            .keyboardEnable(false, 32)
            .navigationBarWithKitkatEnable(false)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
            .also {
                it.init()
                // On EMUI 3.x the bar is set up a second time with EMUI3 navigation-bar handling
                // turned off.
                if (OSUtils.isEMUI3_x()) {
                    it.navigationBarWithEMUI3Enable(false).init()
                }
            }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {

    }

    override fun initWidget() {
        super.initWidget()
        festivalName =
            SpUtils.getInstance("common_sp_key").getString("current_festival_name", "invalid")
        // The qixi look swaps the icons, removes their tint and backing, puts decorated
        // backgrounds behind the section titles with 29dp left and 6dp bottom padding, and turns
        // off fake bold.
        if (festivalName != "qixi") {//判断是否七夕节
            binding.rankingImg.setImageResource(R.drawable.home_rank_icon)
            binding.searchImg.setImageResource(R.drawable.home_search_icon)
        } else {
            binding.rankingImg.setImageResource(R.drawable.home_rank_icon_qixi)
            binding.searchImg.setImageResource(R.drawable.home_search_icon_qixi)
            binding.rankingImg.setBackgroundResource(R.color.transparent)
            binding.searchImg.setBackgroundResource(R.color.transparent)
            binding.rankingImg.imageTintList = null;
            binding.searchImg.imageTintList = null;
            binding.tvTitleParty.setBackgroundResource(R.drawable.img_title_bg_qixi_q)
            binding.tvTitleParty.setPadding(29.dpToPx(), 0, 0, 6.dpToPx())
            binding.tvTitleStar.setBackgroundResource(R.drawable.img_title_bg_qixi_x)
            binding.tvTitleStar.setPadding(29.dpToPx(), 0, 0, 6.dpToPx())
            binding.tvTitleParty.paint.isFakeBoldText = false
            binding.tvTitleStar.paint.isFakeBoldText = false
        }
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setRefreshHeader(MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary))

        // Banner height keeps a 375:128 ratio to screen width. Example: a width of 1080px gives
        // 1080*128/375 = 368px after integer division.
        val height = DeviceInfo.getScreenWidth() * 128 / 375
        val bgLp = iv_banner_bg.layoutParams as FrameLayout.LayoutParams
        bgLp.height = height
        iv_banner_bg.layoutParams = bgLp

        val partyLp = xb_banner.layoutParams as FrameLayout.LayoutParams
        partyLp.height = height
        xb_banner.layoutParams = partyLp

        rv_party.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The party row starts with three placeholders, so it shows empty cards before rooms
        // arrive.
        resetPartyItems()
        rv_party.adapter =
            object :
                BaseQuickAdapter<HomePartyItem, BaseViewHolder>(R.layout.item_home_party, partyItems) {
                override fun convert(helper: BaseViewHolder, item: HomePartyItem) {
                    // Placeholder cell: default artwork and texts, room type and hot count hidden,
                    // and the click listener cleared so a recycled view does not keep a previous
                    // room's handler.
                    if (item.data == null) {
                        GlideImageLoader.instance.loadAny(
                            context, helper.getView(SpacetimeR.id.iv_cover),
                            R.drawable.img_home_party_empty
                        )
                        helper.setText(SpacetimeR.id.tv_room_name, "暂时没有派对哦")
                        helper.setText(SpacetimeR.id.tv_name, "时小界")
                        helper.setGone(R.id.tv_room_type, true)
                        helper.itemView.setOnClickListener(null)
                        helper.setText(SpacetimeR.id.tv_hot_num, "0")
                        helper.setGone(SpacetimeR.id.tv_hot_num, true)
                    } else {
                        helper.setVisible(SpacetimeR.id.tv_hot_num, true)
                        // Real room: the cover is loaded at 400x400 with the empty artwork as a
                        // placeholder, and null text fields fall back to "" or "0".
                        GlideImageLoader.instance.loadCenterCropSized(
                            context, helper.getView(SpacetimeR.id.iv_cover),
                            item.data?.cover, 400, 400, R.drawable.img_home_party_empty
                        )
                        helper.setText(SpacetimeR.id.tv_room_name, item.data?.name ?: "")
                        helper.setText(SpacetimeR.id.tv_name, item.data?.masterNickName ?: "")
                        helper.setText(R.id.tv_room_type, item.data?.topicName ?: "")
                        helper.setText(SpacetimeR.id.tv_hot_num, item.data?.hot ?: "0")
                        helper.setVisible(R.id.tv_room_type, true)
                        helper.itemView.also {
                            // A throttled click on the whole cell joins the room;
                            // PartyEnterRunnable is only created for items whose data is non-null
                            // at bind time.
                            ClickUtils.throttleClick(
                                it,
                                PartyEnterRunnable(item)
                            )
                        }
                    }
                }
            }

        rv_nearby.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val divider = DividerItemDecoration(context, RecyclerView.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_divider_transparent_13_h
        )
        drawable?.let {
            divider.setDrawable(it)
            rv_nearby.addItemDecoration(divider)
        }
        resetNearbyItems()
        rv_nearby.adapter =
            object : BaseQuickAdapter<NearbyItem, BaseViewHolder>(
                R.layout.item_main_member,
                nearbyItems
            ) {
                override fun convert(helper: BaseViewHolder, b: NearbyItem) {
                    var container = helper.getView<View>(R.id.rl_container)
                    var layoutParams = container.layoutParams
                    // The small animated image is hidden in both branches, so it never shows in
                    // this row.
                    helper.setGone(R.id.svga_img_small, true)
                    // Placeholder member: default avatar and text, title drawables removed, and
                    // the grade and gender icons hidden. The cell is given the wider empty width.
                    if (b.data == null) {
                        helper.setGone(SpacetimeR.id.svga_img, true)
                        GlideImageLoader.instance.loadAny(
                            context, helper.getView(R.id.iv_member_avatar),
                            R.drawable.ic_main_avatar_default
                        )
                        helper.setText(SpacetimeR.id.tv_member_title, "时小界")
                        helper.setVisible(R.id.tv_member_subtitle, true)
                        helper.setText(R.id.tv_member_subtitle, "暂无附近的人哦~")
                        helper.getView<TextView>(SpacetimeR.id.tv_member_title)
                            .setCompoundDrawables(null, null, null, null)
                        layoutParams.width = emptyItemWidth
                        helper.itemView.setOnClickListener(null)
                        helper.setGone(SpacetimeR.id.iv_grade, true)
                        helper.setGone(SpacetimeR.id.iv_gender, true)
                    } else {
                        val ivImg: ImageView = helper.getView(R.id.iv_member_avatar)
                        GlideImageLoader.instance.loadPlaceholderSized(
                            context,
                            ivImg,
                            b.data?.icon,
                            R.drawable.ic_main_avatar_default
                        )
                        helper.setText(SpacetimeR.id.tv_member_title, b.data!!.nickName)

                        helper.setVisible(SpacetimeR.id.iv_gender, true)
                        // Gender 1 shows the male icon; every other value, including 0, shows the
                        // female icon.
                        helper.setImageResource(
                            SpacetimeR.id.iv_gender,
                            if (b.data!!.gender == 1) R.drawable.ic_gender_man_new
                            else R.drawable.ic_gender_woman_new
                        )

                        // A member without a distance shows a charm-level icon in place of the
                        // distance subtitle.
                        if (b.data?.distance == null) {
                            helper.setGone(R.id.tv_member_subtitle, true)
                            helper.setVisible(SpacetimeR.id.iv_grade, true)
                            ImageLoader.loadCenterCrop(
                                context, b.data?.charmIcon ?: "",
                                helper.getView(SpacetimeR.id.iv_grade)
                            )
                        } else {
                            helper.setVisible(R.id.tv_member_subtitle, true)
                            helper.setText(R.id.tv_member_subtitle, b.data?.distance)
                            helper.setGone(SpacetimeR.id.iv_grade, true)
                        }

                        layoutParams.width = memberItemWidth

                        helper.itemView.setOnClickListener {
                            UserInfoActivityNew.start3(context, b.data!!.id.toString())
                        }

                        // interactive == 1 shows an animated ring around the avatar, and tapping
                        // the ring joins the member's interactive room. Otherwise the ring is
                        // hidden and its listener cleared. Tapping elsewhere on the cell opens the
                        // user profile.
                        if (b.data!!.interactive == 1) {
                            helper.setVisible(SpacetimeR.id.svga_img, true)
                            helper.getView<AwesomeImageView>(SpacetimeR.id.svga_img).setClearsAfterDetached(false)
                            helper.getView<AwesomeImageView>(SpacetimeR.id.svga_img).show("living_round.svga")
                            helper.getView<View>(SpacetimeR.id.svga_img).also {
                                ClickUtils.throttleClick(it, NearbyEnterRunnable(b))
                            }
                        } else {
                            helper.setVisible(SpacetimeR.id.svga_img, false)
                            helper.getView<AwesomeImageView>(SpacetimeR.id.svga_img).setOnClickListener(null)
                        }
                    }
                    // Layout params are reassigned after both branches so the width chosen above
                    // takes effect on the recycled container.
                    container.layoutParams = layoutParams
                }
            }
        // One page fragment is created per title item; only the first is attached to fl_container.
        // initEvents runs last because its listeners touch views and moreClickListener.
        titleItems.forEach {
            pageFragments.add(HomeFragment2.newInstance(it))
        }
        if (pageFragments.isNotEmpty()) {
            loadRootFragment(SpacetimeR.id.fl_container, pageFragments[0])
        }
        initEvents()
    }

    //先放三个空的派对占位
    fun resetPartyItems() {
        // Same lazy-create-or-clear pattern as resetNearbyItems, but leaves three placeholders.
        if (partyItems == null) {
            partyItems = ArrayList()
        } else {
            partyItems?.clear()
        }
        partyItems?.add(HomePartyItem(null))
        partyItems?.add(HomePartyItem(null))
        partyItems?.add(HomePartyItem(null))
    }

    override fun showRoomList(list: MutableList<RoomInfoSimple>?) {
        resetPartyItems()
        if (!list.isNullOrEmpty()) {
            //前三个填入占位，其余追加
            list.forEachIndexed { index, item ->
                if (index < 3) {
                    partyItems!![index].data = item
                } else {
                    partyItems?.add(HomePartyItem(item))
                }
            }
        }
        rv_party.adapter?.notifyDataSetChanged()
    }

    fun syncScrollState() {
        // When the app bar is already expanded, this starts a pull-to-refresh, whose onRefresh
        // calls reloadData. Otherwise it scrolls each HomeFragment2 page to the top and animates
        // the app bar open, without reloading.
        if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
            refreshLayout.autoRefresh()
        } else {
            pageFragments.forEach {
                if (it is HomeFragment2) {
                    it.scrollToTop()
                }
            }
            app_bar.setExpanded(true, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the fragment stops receiving events after
        // destruction.
        EventBus.getDefault().unregister(this)
    }

    override fun needLazyInitPage(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded every time the fragment resumes, in addition to the load in initData.
        reloadData()
    }

    override fun showUpdate(bean: UpdateBean?) {
        // With isUpdate == 1 only the update popup is shown, and the teenager check below is not
        // started. forceUpdate == 0 lets the popup be dismissed by an outside touch or the back
        // key; any other value blocks both.
        if (bean != null && bean.isUpdate == 1) {
            context?.let {
                XPopup.Builder(it)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(bean.forceUpdate == 0)
                    .dismissOnBackPressed(bean.forceUpdate == 0)
                    .asCustom(UpdatePopup(it, bean))
                    .show()
            }
        } else {
            //如果版本不需要升级，判断未成年人弹窗
            val isTodayTeenagerShow =
                SpUtils.getInstance("common_sp_key").getString("teenager_model_status_show")
            if (isTodayTeenagerShow.isNullOrEmpty()) {
                mPresenter?.loadTeenagerStatus()
            } else {
                // The stored value is split on "|". If the first part equals today's date in
                // DateUtils.DATE_PATTERN and the second is "1", room recommendations load
                // directly. Any other value, or one without a separator, runs the teenager check
                // again.
                val parts = isTodayTeenagerShow.split("|")
                if (parts.size > 1 && parts[0] == DateUtils.formatNow(DateUtils.DATE_PATTERN) && parts[1] == "1") {
                    mPresenter?.loadRoomRecommend()
                } else {
                    mPresenter?.loadTeenagerStatus()
                }
            }
        }
    }

    fun refreshContent() {
        reloadData()
    }

    /**
     * Returns null when the fragment is not attached.
     */
    override fun getHostActivity(): FragmentActivity? {
        return activity
    }

    /**
     * Click handler for the party "more" link, supplied by the host through setMoreClickListener.
     */
    private var moreClickListener: View.OnClickListener? = null

    fun setMoreClickListener(moreClickListener: View.OnClickListener) {
        this.moreClickListener = moreClickListener
    }

    fun finishRefreshing() {
        // Safe call, because it can be reached through an EventBus event when refreshLayout is no
        // longer available.
        refreshLayout?.finishRefresh()
    }

    /**
     * A nested class without an inner modifier, so it holds no reference to the fragment. It
     * assumes the item had data when it was created, and data!! throws otherwise.
     */
    private class PartyEnterRunnable(
        private val item: HomePartyItem
    ) : Runnable {
        override fun run() {
            AppUtils.joinRoom(item.data!!.roomNumber.toLong())
        }
    }

    /**
     * Joins the member's interactive room, not a party room; it is only attached when interactive
     * == 1.
     */
    private class NearbyEnterRunnable(private val item: NearbyItem) : Runnable {
        override fun run() {
            AppUtils.joinRoom(item.data!!.interactiveRoomNumber.toLong())
        }
    }

    /**
     * Filled once in initWidget; reloadData refreshes its first entry and syncScrollState scrolls
     * every HomeFragment2 in it.
     */
    private val pageFragments: ArrayList<BaseFragment<*, *>> = arrayListOf()
    /**
     * A single title entry, so exactly one HomeFragment2 page is created.
     */
    private val titleItems = arrayListOf(
        VpTitleItem("时空明星", 0)
    )
}
