/*
 * Drives a gift-sending panel with four tabs of gift lists, a recipient picker and a count picker,
 * and shows the wallet balance. The view keeps only UI state, such as the chosen count and the
 * open or closed pickers. The presenter holds the seat list, the selected gift and the balances.
 * Gift selection arrives as ValueBundle events through EventBus and sets the presenter's current
 * item and the total price. Recipients come from setSeatData, which fills the presenter's
 * seatArray in place and then rebuilds the member row. Sending passes the resolved count string to
 * the presenter.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.util.Entry
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.component.core.model.entity.GiftMemberSelItem
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.component.core.model.entity.WalletBean
import com.evritec.component.core.model.entity.WebPage
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.DialogGiftPopupBinding
import com.evritec.orangerabbitplanet.mvp.ui.personal.ExchangeGoldActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity
import com.evritec.orangerabbitplanet.mvp.widget.CustomViewPager
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter.GiftPopPresenter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.view.GiftPopView
import app.base.BaseFragment
import app.bean.CodeHolder
import app.bean.ValueBundle
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.ClickUtils
import app.common.util.TextHelper
import app.device.DensityUtil
import app.mvp.base.ViewStateUtils
import java.math.BigDecimal
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import app.common.session.accountId

class GiftPopFragment : BaseFragment<DialogGiftPopupBinding, GiftPopPresenter>(), GiftPopView.View {

    private val allText = "全部"
    /**
     * Counts offered on most tabs; aList[0] is the fallback count whenever the active list is
     * empty.
     */
    private val aList = listOf("1", "6", "10", "30", "66", "188", "520", "1314")
    /**
     * Counts for the type-4 tab; its last entry, allText, means the whole quantity of the selected
     * BackpackBean (see getSelCount).
     */
    private val bList = listOf("1", "6", "10", "30", "66", "188", "520", "1314", allText)
    /**
     * Counts for the type-2 tab.
     */
    private val cList = listOf("1", "6", "10", "20", "50", "88", "99")

    /**
     * Shared list backing the count picker's adapter; tab switches clear and refill this same
     * object so the adapter sees the change after notifyDataSetChanged.
     */
    private var niceSpinnerData: ArrayList<String>? = null
    /**
     * Last unit price received in giftSel.
     */
    private var unitPrice: String? = null

    /**
     * Arrow drawables for tv_num_sel; bounds are set in initPageViews because setCompoundDrawables
     * draws nothing without bounds.
     */
    private var arrowTop: Drawable? = null
    private var arrowBottom: Drawable? = null
    /**
     * Count shown in tv_num_sel: a numeric string, or allText on the type-4 tab.
     */
    var curSelCount:String = aList[0]

    private val mTabName = arrayListOf(
        VpTitleItem("礼物", 1),
        VpTitleItem("魔盒", 2),
        VpTitleItem("守护", 3),
        VpTitleItem("背包", 4)
    )

    /**
     * One GiftListFragment per entry of mTabName, in the same order, so a tab position indexes
     * both lists.
     */
    private var mFragment = ArrayList<BaseFragment<*, *>>()


    /**
     * Sets isCurAllSel to true only when every seat is selected and syncs the tv_all check mark;
     * an empty or null seatArray counts as all selected, since the loop never runs.
     */
    private fun computeIsAllSel() {
        var isAll = true
        mPresenter?.seatArray?.forEach {
            if (!it.isSel) {
                isAll = false
            }
        }
        mPresenter?.isCurAllSel = isAll
        requireView().findViewById<CheckedTextView>(R.id.tv_all)?.isChecked  = mPresenter?.isCurAllSel ?:false
    }

    /**
     * Resolves the count to send: allText becomes the backpack item's num, or 0 when the current
     * item is not a BackpackBean; any other value is parsed, e.g. "66" gives 66.
     */
    private fun getSelCount():Int{
        return if (curSelCount == allText) {
            val item = mPresenter?.curSelItem

            ( item as? BackpackBean)?.num ?: 0
        } else {
            curSelCount.toInt()
        }
    }

    /**
     * Inflates a tab label showing the title, with "(num)" appended when num is positive, e.g. num
     * 3 gives "title(3)", in the unselected white style.
     */
    private fun getTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_item_01, null)
        val textView = view.findViewById(R.id.tab_item_textview) as? TextView
        val showTitle = if (mTabName[position].num>0){
            mTabName[position].title+"(${mTabName[position].num})"
        } else {
            mTabName[position].title
        }
        if (textView != null) {
            textView.text = showTitle
        }
        textView?.textSize = 13f
        textView?.setTextColor(Color.parseColor("#FEFEFE"))
        return view
    }

    /**
     * 处理多人模式和单人模式的ui显示
     */
    private fun handleMemberView(){
        // Single-recipient mode: the select-all toggle is never shown.
        if (mPresenter?.singleGiftGiftModel == true) {
            requireView().findViewById<CheckedTextView>(R.id.tv_all)?.visibility  = View.GONE

            if (mPresenter?.singleGiveGiftUserInfo == null){
                requireView().findViewById<RecyclerView>(R.id.rv_member)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_single_member)?.visibility = View.GONE
            } else {
                // INVISIBLE rather than GONE keeps the member row's space, so the single-member
                // card sits in the same layout slot.
                requireView().findViewById<RecyclerView>(R.id.rv_member)?.visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cl_single_member)?.visibility = View.VISIBLE
            }

            requireView().findViewById<TextView>(R.id.tv_username)?.apply {
                text = mPresenter?.singleGiveGiftUserInfo?.name ?: "未知"
            }

            // Deferred with a zero delay so the avatar load runs on a later pass of the main
            // thread; it re-checks that the view still exists before loading.
            requireView().findViewById<RoundedImageView>(R.id.iv_avatar)?.postDelayed({
                if (requireView().findViewById<RoundedImageView>(R.id.iv_avatar) != null) {
                    GlideImageLoader.instance.loadPlaceholderSized(context!!, requireView().findViewById<RoundedImageView>(R.id.iv_avatar), mPresenter?.singleGiveGiftUserInfo?.avatar ?: "", R.drawable.ic_default_avatar)
                }
            }, 0)
        } else {
            // Multi-recipient mode: tv_all and the grid appear only when at least one other
            // occupied seat was collected.
            if (mPresenter?.seatArray.isNullOrEmpty()) {
                requireView().findViewById<CheckedTextView>(R.id.tv_all)?.visibility  = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_member)?.visibility = View.GONE
            } else {
                requireView().findViewById<CheckedTextView>(R.id.tv_all)?.visibility  = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_member)?.visibility = View.VISIBLE
            }
            requireView().findViewById<ConstraintLayout>(R.id.cl_single_member)?.visibility = View.GONE


            // The grid, its 9-column spacing decoration and the adapter are created once; later
            // calls only refresh, so the decoration is not added twice.
            if (mPresenter?.memberAdapter == null) {
                requireView().findViewById<RecyclerView>(R.id.rv_member)?.layoutManager = GridLayoutManager(context, 9)
                val itemDecoration = GridSpacingItemDecoration(9, DensityUtil.dpToPx(context, 8f), false)
                requireView().findViewById<RecyclerView>(R.id.rv_member)?.addItemDecoration(itemDecoration)

               // The adapter keeps the seatArray object it is given here, so setSeatData must
               // clear and refill that list in place for refreshes to show new seats.
               mPresenter?.apply { memberAdapter = object : BaseQuickAdapter<GiftMemberSelItem, BaseViewHolder>(
                    R.layout.item_give_gift_member_item,
                    seatArray
                ) {


                    override fun convert(holder: BaseViewHolder, item: GiftMemberSelItem) {
                        // Seats without an account id are hidden.
                        if (item.data.accId.isNullOrEmpty()) {
                            holder.getView<View>(com.jess.arms.R.id.container).visibility = android.view.View.GONE
                        } else {
                            holder.getView<View>(com.jess.arms.R.id.container).visibility = android.view.View.VISIBLE
                            // Looks up the NIM user in the local service; on a hit it caches the
                            // info on the item and loads the avatar, otherwise it shows the
                            // default avatar.
                            val userInfo =
                                NIMClient.getService(UserService::class.java).getUserInfo(item.data.accId)
                            if (userInfo != null) {
                                item.userInfo = userInfo
                                ImageLoader.loadCenterCrop(
                                    context, userInfo.avatar, holder.getView<ImageView>(R.id.iv_avatar)
                                )
                            } else {
                                holder.getView<ImageView>(R.id.iv_avatar).setImageResource(R.drawable.ic_default_avatar)
                            }
                        }

                        holder.setText(R.id.position_tv, item.showPosition)

                        // Selection state drives both the container and the position label, so
                        // both must be set on each bind.
                        holder.getView<View>(com.jess.arms.R.id.container).isSelected = item.isSel
                        holder.getView<View>(R.id.position_tv).isSelected = item.isSel

                        // Toggling one seat updates only that view and then recomputes the
                        // select-all check mark rather than refreshing the whole list.
                        holder.getView<View>(com.jess.arms.R.id.container).setOnClickListener {
                            item.isSel = !item.isSel
                            it.isSelected = item.isSel
                            computeIsAllSel()
                        }
                    }

                } }

                requireView().findViewById<RecyclerView>(R.id.rv_member)?.adapter = mPresenter?.memberAdapter
            } else{
                mPresenter?.memberAdapter?.notifyDataSetChanged()
            }
        }
    }


    private fun hasFirstRecharge(){
        mPresenter?.hasFirstRecharge()
    }

    /**
     * Restyles a tab label: blue when selected, white when not. In both cases it recomputes the
     * title with the same "(num)" rule as getTabView; this requires that getTabView has set the
     * tab's custom view.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSel:Boolean) {
        if (isSel){
            val textView = tab.customView!!.findViewById(R.id.tab_item_textview) as? TextView
            textView?.textSize = 13f
            textView?.setTextColor(Color.parseColor("#6CBCFF"))

            val showTitle = if (mTabName[tab.position].num>0){
                mTabName[tab.position].title+"(${mTabName[tab.position].num})"
            } else {
                mTabName[tab.position].title
            }

            if (textView != null) {
                textView.text = showTitle
            }
        } else {
            val textView = tab.customView!!.findViewById(R.id.tab_item_textview) as? TextView
            textView?.textSize = 13f
            textView?.setTextColor(Color.parseColor("#FEFEFE"))


            val showTitle = if (mTabName[tab.position].num>0){
                mTabName[tab.position].title+"(${mTabName[tab.position].num})"
            } else {
                mTabName[tab.position].title
            }

            if (textView != null) {
                textView.text = showTitle
            }
        }

    }

    private fun initEvents() {

        // Toggles the count picker; the arrow shows arrowTop while the picker is closed and
        // arrowBottom while it is open.
        requireView().findViewById<TextView>(R.id.tv_num_sel).setOnClickListener {
            if (requireView().findViewById<ConstraintLayout>(R.id.cl_num_container).visibility == View.VISIBLE) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_num_container).visibility = View.GONE
                arrowTop?.let { it1 -> requireView().findViewById<TextView>(R.id.tv_num_sel).setCompoundDrawables(null, null,it1,null) }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_num_container).visibility = View.VISIBLE
                arrowBottom?.let { it1 -> requireView().findViewById<TextView>(R.id.tv_num_sel).setCompoundDrawables(null, null,it1,null) }
            }
        }

        requireView().findViewById<TabLayout>(R.id.gift_tab_title_layout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_num_container).visibility = View.GONE
                // Swaps the count options by tab type (2 uses cList, 4 uses bList, the rest use
                // aList), then resets the count to the first option and redraws the picker.
                when(mTabName[tab.position].type){
                    2->{
                        niceSpinnerData?.clear()
                        niceSpinnerData?.addAll(cList)
                    }
                    4->{
                        niceSpinnerData?.clear()
                        niceSpinnerData?.addAll(bList)
                    }
                    else->{
                        niceSpinnerData?.clear()
                        niceSpinnerData?.addAll(aList)
                    }
                }
                restoreSelNum()
                requireView().findViewById<RecyclerView>(R.id.rv_number_sel).adapter?.notifyDataSetChanged()
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

                // Only bList contains allText, so leaving the type-4 tab with allText chosen
                // replaces it with the last aList entry, "1314".
                if (mTabName[tab.position].type==4 && curSelCount == allText){
                    curSelCount = aList[aList.size - 1]
                    requireView().findViewById<TextView>(R.id.tv_num_sel).text = curSelCount
                }
                updateTabTextView(tab, false)
                // Drops the gift selection and clears the highlight in the page being left, so a
                // gift is never carried across tabs.
                mPresenter?.curSelItem = null
                if (mFragment.size > tab.position) {
                    val f = mFragment[tab.position]
                    if (f is GiftListFragment){
                        f.clearDataSelStatus()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Applies the flipped select-all state to every seat and refreshes the grid so each item's
        // selected look is redrawn.
        requireView().findViewById<CheckedTextView>(R.id.tv_all)?.setOnClickListener {
            mPresenter?.apply {
                isCurAllSel = !isCurAllSel
                seatArray?.forEach { it.isSel = isCurAllSel }
                    requireView().findViewById<CheckedTextView>(R.id.tv_all)?.isChecked  = isCurAllSel
                memberAdapter?.notifyDataSetChanged()
            }
        }

        // Throttled so repeated taps do not send several times; the count is resolved at send
        // time, e.g. allText with a backpack item whose num is 12 sends "12".
        ClickUtils.throttleClick(requireView().findViewById<TextView>(R.id.send_gift_tv1), Runnable {
            //让ui重置
            requireView().findViewById<ConstraintLayout>(R.id.cl_num_container).visibility = View.GONE
            mPresenter?.doWithSendGift(getSelCount().toString())
        })

        // A touch anywhere on the picker overlay closes it; returning true consumes the touch so
        // it does not reach views below.
        requireView().findViewById<ConstraintLayout>(R.id.cl_num_container).setOnTouchListener { _, _ ->
            requireView().findViewById<ConstraintLayout>(R.id.cl_num_container).visibility = View.GONE
            true
        }

        requireView().findViewById<TextView>(R.id.my_radish_tv1).setOnClickListener {
            jumpAc(RechargeActivity::class.java)
        }

        requireView().findViewById<TextView>(R.id.my_diamond_tv1).setOnClickListener {
            jumpAc(RechargeActivity::class.java)
        }

        requireView().findViewById<TextView>(R.id.tv_gold_coin).setOnClickListener{
            jumpAc(ExchangeGoldActivity::class.java)
        }

        requireView().findViewById<ImageView>(R.id.iv_recharge).setOnClickListener{
            // Opens the first-recharge web page and posts CodeHolder(2), the same event the top
            // area posts below.
            WebActivity.launcher.start(
                context,
                WebPage("首充大礼包", "https://app-h5.example/#/pages/gettoken/gettoken?pageType=1")
            )
            EventBus.getDefault().post(CodeHolder(2))
        }

        requireView().findViewById<View>(R.id.v_top).setOnClickListener {
            EventBus.getDefault().post(CodeHolder(2))
        }

    }

    /**
     * Must run before any tab switch, because niceSpinnerData is null until this point and
     * onTabSelected only acts through the ?. calls.
     */
    private fun initPageViews() {
        context?.let {
            arrowTop = ContextCompat.getDrawable(it,R.drawable.ic_arrow_top)
            arrowBottom = ContextCompat.getDrawable(it,R.drawable.ic_arrow_bottom)
            arrowTop?.setBounds(0,0,arrowTop!!.minimumWidth,arrowTop!!.minimumHeight)
            arrowBottom?.setBounds(0,0,arrowBottom!!.minimumWidth,arrowBottom!!.minimumHeight)
        }
        requireView().findViewById<CheckedTextView>(R.id.tv_all)?.visibility = View.INVISIBLE
        niceSpinnerData = ArrayList()
        niceSpinnerData!!.addAll(aList)

        restoreSelNum()

        requireView().findViewById<RecyclerView>(R.id.rv_number_sel).layoutManager = LinearLayoutManager(context)
        // The count list highlights the current count: the first row uses a dedicated top
        // background and other rows a flat colour. Tapping a row sets the count, closes the picker
        // and redraws so the highlight moves.
        requireView().findViewById<RecyclerView>(R.id.rv_number_sel).adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_num_item, niceSpinnerData) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_title,item)
                if (curSelCount == item){
                    if (holder.layoutPosition == 0){
                        holder.getView<TextView>(R.id.tv_title).setBackgroundResource(R.drawable.shape_bg_gift_pop_item_top)
                    } else {
                        holder.getView<TextView>(R.id.tv_title).setBackgroundColor(Color.parseColor("#2D2D2D"))
                    }
                } else {
                    holder.getView<TextView>(R.id.tv_title).setBackgroundColor(Color.TRANSPARENT)
                }
                holder.itemView.setOnClickListener {
                    requireView().findViewById<TextView>(R.id.tv_num_sel).text = item
                    curSelCount = item
                    requireView().findViewById<ConstraintLayout>(R.id.cl_num_container).visibility = View.GONE
                    notifyDataSetChanged()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_total_price).visibility = View.GONE
    }

    private fun setTabData() {
        // Replaces each tab's default view with the custom label; the tabs exist only after
        // setupWithViewPager has run in initData.
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.gift_tab_title_layout).tabCount) {
            requireView().findViewById<TabLayout>(R.id.gift_tab_title_layout).getTabAt(i)?.customView = getTabView(i)
        }


        // Highlights the tab matching the pager's current page; the !! assumes that tab exists.
        val tab = requireView().findViewById<TabLayout>(R.id.gift_tab_title_layout).getTabAt(requireView().findViewById<CustomViewPager>(R.id.gift_viewPager).currentItem)
        updateTabTextView(tab!!, true)
    }

    override fun initData() {
        super.initData()

        // A fresh list is set before the member adapter can be built, since the adapter keeps this
        // list object.
        mPresenter?.seatArray = ArrayList()

        mFragment.clear()
        for (i in mTabName.indices){
            mFragment.add(GiftListFragment.newInstance(mTabName[i]))
        }


        // Swiping is disabled, so pages change only through the tabs, which keeps onTabSelected
        // and onTabUnselected in charge of count and selection resets.
        requireView().findViewById<CustomViewPager>(R.id.gift_viewPager).setPagingEnabled(false)
        // The limit equals the tab count, so every child page stays alive and onShow reaches all
        // of them.
        requireView().findViewById<CustomViewPager>(R.id.gift_viewPager).offscreenPageLimit = mTabName.size
        requireView().findViewById<CustomViewPager>(R.id.gift_viewPager)
            .adapter = TabVPAdapter(childFragmentManager, mFragment, mTabName)

        requireView().findViewById<TabLayout>(R.id.gift_tab_title_layout)
            .setupWithViewPager(requireView().findViewById<CustomViewPager>(R.id.gift_viewPager))


        // Order matters: setTabData needs the tabs created by setupWithViewPager, and
        // initPageViews then sets up the count list and resets the count.
        requireView().findViewById<ConstraintLayout>(R.id.cl_num_container).visibility = View.GONE
        setTabData()
        initPageViews()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        super.initListener()
        initEvents()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        mFragment.clear()
        super.onDestroy()
    }

    /**
     * 选中礼物后更新总价和余额入口
     */
    @Subscriber
    fun giftSel(value: ValueBundle) {
        unitPrice = value.str
        mPresenter?.curSelItem = value.obj

        if (value.value == 1) {
            requireView().findViewById<TextView>(R.id.tv_total_price).apply {
                TextHelper.setRightDrawable(this, R.drawable.new_detail_list_diamond_icon)
                text = BigDecimal.valueOf((value.str?: "0").toDouble() * getSelCount()).toLong().toString()
            }

            requireView().findViewById<TextView>(R.id.tv_gold_coin).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.my_diamond_tv1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.my_radish_tv1).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_total_price).apply {
                TextHelper.setRightDrawable(this, R.drawable.small_gold_icon)
                text = BigDecimal.valueOf((value.str?: "0").toDouble() * getSelCount()).toLong().toString()
            }

            requireView().findViewById<TextView>(R.id.tv_gold_coin).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.my_diamond_tv1).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.my_radish_tv1).visibility = View.GONE
        }
    }

    /**
     * 获取最新余额
     */
    fun getBalance() {
        mPresenter?.onlyGetBalance()
    }

    /**
     * Stores both totals in the presenter and shows the gold total and the two diamond fields;
     * null diamond strings display as empty text.
     */
    override fun onlyResultBalance(walletBean: WalletBean) {
        mPresenter?.nowDiamondTotal = walletBean.diamondTotal
        mPresenter?.nowGoldTotal = walletBean.goldTotal

        requireView().findViewById<TextView>(R.id.tv_gold_coin).text =  walletBean.goldTotal.toString()
        requireView().findViewById<TextView>(R.id.my_diamond_tv1).text = walletBean.noWithdrawDiamond?:""

        requireView().findViewById<TextView>(R.id.my_radish_tv1).text = walletBean.withdrawDiamond?:""
    }

    /**
     * Resets the count to the first option of the active list, or aList[0] when the list is null
     * or empty, and closes the picker.
     */
    override fun restoreSelNum() {
        curSelCount = if (niceSpinnerData.isNullOrEmpty()){
            aList[0]
        } else {
            niceSpinnerData!![0]
        }
        requireView().findViewById<TextView>(R.id.tv_num_sel)?.text = curSelCount
        requireView().findViewById<ConstraintLayout>(R.id.cl_num_container)?.visibility = View.GONE
    }

    override fun initSeatResult(seatMap: List<Entry<String, String>>) {
    }

    fun setRoomId(roomId:String?) {
       mPresenter?.ourRoomId = roomId
    }


    override fun displayLoading() {
        ViewStateUtils.bindLoading(this)
    }

    override fun hideLoading() {
        ViewStateUtils.unbindLoading(this)
    }

    /**
     * Single mode stores the one recipient and empties the seats. Multi mode rebuilds seatArray
     * from resultData, which must then be non-null, skipping empty accounts and the current user's
     * own account. Each kept seat starts selected and is labelled as master, as boss, or by its
     * index in resultData, e.g. a plain seat at index 3 is labelled "3".
     */
    fun setSeatData(isSingleGiftGiftModel:Boolean,resultData:ArrayList<RoomImSeatDetailBean>?,userInfo:NimUserInfo?){
        mPresenter?.singleGiftGiftModel = isSingleGiftGiftModel


        if (isSingleGiftGiftModel){
            mPresenter?.singleGiveGiftUserInfo = userInfo

            mPresenter?.seatArray?.clear()

        } else{
            mPresenter?.singleGiveGiftUserInfo = null
            mPresenter?.seatArray?.clear()

            //重新初始化数据
            for (i in 0 until resultData!!.size) {
                if (!resultData[i].accId.isNullOrEmpty() ) {
                    if (resultData[i].accId != accountId) {
                        if (resultData[i].isMaster) {
                            mPresenter?.seatArray?.add(GiftMemberSelItem(resultData[i],true,"房主"))
                        } else if (resultData[i].isBoss){
                            mPresenter?.seatArray?.add(GiftMemberSelItem(resultData[i],true,"老板"))
                        } else {
                            mPresenter?.seatArray?.add(GiftMemberSelItem(resultData[i],true,"$i"))
                        }
                    }
                }
            }
            // Every kept seat starts selected, so this sets the select-all toggle to checked.
            computeIsAllSel()
        }
        handleMemberView()
    }

    override fun hasFirstRecharge(b: Boolean?) {
        // Only an explicit false shows the first-recharge entry; true or null hides it.
        if (b == false){
            requireView().findViewById<ImageView>(R.id.iv_recharge).visibility = View.VISIBLE

        } else {
            requireView().findViewById<ImageView>(R.id.iv_recharge).visibility = View.GONE
        }
    }


    /**
     * Refreshes the balance and first-recharge state each time the panel opens and forwards onShow
     * to every gift page.
     */
    fun onShow(){
        getBalance()
        hasFirstRecharge()
        mFragment.forEach {
            if (it is GiftListFragment) it.onShow()
        }
    }

    /**
     * Resets the count for the next opening and blanks the single-recipient avatar so a stale face
     * is not briefly shown.
     */
    fun onDismiss(){
        restoreSelNum()
        requireView().findViewById<RecyclerView>(R.id.rv_number_sel)?.adapter?.notifyDataSetChanged()
        requireView().findViewById<RoundedImageView>(R.id.iv_avatar)?.setImageResource(R.color.public_transparent)
    }

    /**
     * Reloads the balance when the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        getBalance()
    }
}
