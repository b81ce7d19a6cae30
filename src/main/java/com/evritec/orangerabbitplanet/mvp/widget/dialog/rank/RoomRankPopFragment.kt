/*
 * Shows a room's rankings as tabbed pages in a ViewPager and chooses which pages appear from the
 * current user's chat room role. initData builds four page fragments, then getRole asks the chat
 * room service for the user's member record. Its callback either builds the pager through initPage
 * or, if the role has not changed, asks each visible page to reload through refreshPage.
 * isCreatorOrAdmin, mFragment and showFragment carry the state between these steps. The pager's
 * scroller is swapped by reflection for one with its own easing curve, and tapping a tab sets its
 * duration to zero so the page switches at once.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.evritec.component.core.model.entity.HomeRankListBean
import com.evritec.component.core.model.entity.TrueLoveRankItem
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.PopupRoomRankingNewBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.presenter.RoomRankPopPresenter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.view.RoomRankPopView

import app.mvp.base.ViewStateUtils
import app.chatroom.ChatRoomMessages
import app.base.BaseFragment
import app.bean.CodeHolder
import app.home.dynamic2.SpeedScroller
import room.gift.list.GiftListFragment2

import kotlinx.android.synthetic.main.popup_room_ranking_new.*

import org.simple.eventbus.EventBus
import app.common.session.accountId
import app.common.session.setCallbackWithLifeCycle

class RoomRankPopFragment : BaseFragment<PopupRoomRankingNewBinding, RoomRankPopPresenter>(),
        RoomRankPopView.View {
    /**
     * Read from the arguments in initData: roomId goes to each page fragment, and chatRoomId is
     * used for the member lookup.
     */
    private var roomId: String? = null
    private var chatRoomId: String? = null
    /**
     * When true, a chat room admin is treated like the creator and sees every tab; setIsHost can
     * change it later.
     */
    private var isHost = false
    /**
     * Role from the last successful lookup. Null means no page has been built yet, so the first
     * answer always leads to initPage. After that, true or false decides whether a later answer
     * only refreshes or rebuilds.
     */
    private var isCreatorOrAdmin: Boolean? = null
    /**
     * Computes (input - 1)^5 + 1, because the prefix decrement lowers t before the four
     * multiplications: input 0 gives 0, 0.5 gives 0.96875 and 1 gives 1, so most of the movement
     * happens early.
     */
    private val sInterpolator = Interpolator { input ->
        var t = input
        --t * t * t * t * t + 1.0f
    }
    /**
     * Scroll duration in milliseconds for swipes; tab taps set it to 0 and onPageSelected puts it
     * back.
     */
    private val mScrollerDuration = 500
    private var mScroller: SpeedScroller? = null
    /**
     * Also serves as a flag: once it is set, initPage does not register the pager and tab
     * listeners again.
     */
    private var listener: TabLayout.OnTabSelectedListener? = null


    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Tab titles in pager order; getTabView and updateTabTextView look them up by tab position, so
     * each index must match the page at the same index in mFragment.
     */
    private val mTabName = arrayListOf(
            VpTitleItem("真爱榜", 1),
            VpTitleItem("贡献榜", 2),
            VpTitleItem("魅力榜", 3),
            VpTitleItem("打赏记录", 4)
    )
    /**
     * All four pages, built in initData; showFragment holds the subset that is actually given to
     * the adapter.
     */
    private val mFragment: ArrayList<BaseFragment<*, *>> = ArrayList()
    private val showFragment: ArrayList<BaseFragment<*, *>> = ArrayList()


    override fun initListener() {
        super.initListener()
        initEvents()
    }

    private fun getRole() {
        // Looks up only the current account's member record in this chat room.
        val future = NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(chatRoomId, ChatRoomMessages.toList(accountId))
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<ChatRoomMember>?>() {
            override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) {
                // A code other than 200, a null result or an empty list leaves the page as it is.
                if (code == 200) {
                    result?.let {
                        if (it.isEmpty()) return
                        // The creator always counts as privileged; an admin counts only when
                        // isHost is true.
                        if (it[0].memberType == MemberType.CREATOR || (it[0].memberType == MemberType.ADMIN && isHost)) {
                            // The privileged role is the same as before, so the pages are reloaded
                            // in place instead of rebuilding the pager.
                            if (isCreatorOrAdmin != null && false != isCreatorOrAdmin) {
                                //刷新
                                refreshPage()
                            } else {
                                isCreatorOrAdmin = true
                                initPage()
                            }
                        } else {
                            // The unprivileged role is the same as before, so the pages only
                            // reload; otherwise the new role is recorded and the reduced tab set
                            // is built.
                            if (isCreatorOrAdmin != null && true != isCreatorOrAdmin) {
                                refreshPage()
                            } else {
                                isCreatorOrAdmin = false
                                initPage()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds a tab's custom view in the unselected style. A positive num is appended in brackets,
     * so num 5 gives the title followed by (5), and num 0 shows the title alone.
     */
    private fun getTabView(position: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.tab_item_01, null)
        val tv = v.findViewById<TextView>(R.id.tab_item_textview)
        tv.text = if (mTabName[position].num > 0) mTabName[position].title + "(" + mTabName[position].num + ")" else mTabName[position].title
        tv.textSize = 13f
        tv.setTextColor(Color.parseColor("#FEFEFE"))
        return v
    }

    private fun initEvents() {
        // The popup that hosts this fragment listens for this code and dismisses itself.
        iv_cancel.setOnClickListener {
            // 3：关闭榜单弹窗
            EventBus.getDefault().post(CodeHolder(3))
        }
    }

    private fun initPageViews() {

    }

    private fun initPage() {
        // Cleared first because initPage runs again whenever the role changes, and the list must
        // then hold only the pages for the new role.
        showFragment.clear()
        gift_viewPager?.setPagingEnabled(true)
        // Keeps every page alive off screen, so switching tabs does not rebuild them.
        gift_viewPager?.offscreenPageLimit = mTabName.size
        // Privileged users get all four pages; others get the first three, which leaves out the
        // last tab.
        if (true == isCreatorOrAdmin) {
            showFragment.addAll(mFragment)
        } else if (mFragment.size > 2) {
            //只显示真爱、贡献、魅力三个榜单
            showFragment.add(mFragment[0])
            showFragment.add(mFragment[1])
            showFragment.add(mFragment[2])
        }
        // The adapter is created only on the first build; later builds reuse it and only notify it
        // that showFragment changed.
        if (gift_viewPager?.adapter == null) {
            gift_viewPager?.adapter = TabVPAdapter(childFragmentManager, showFragment, mTabName)
            try {
                // Replaces ViewPager's private scroller with a SpeedScroller that uses
                // sInterpolator and the 500 ms duration; if reflection fails, the pager keeps its
                // default scrolling.
                val field = ViewPager::class.java.getDeclaredField("mScroller")
                field.isAccessible = true
                mScroller = SpeedScroller(gift_viewPager.context,
                        sInterpolator)
                mScroller!!.setDuration(mScrollerDuration)
                field[gift_viewPager] = mScroller
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            gift_viewPager?.adapter?.notifyDataSetChanged()
        }
        // Tabs are rebuilt from the pager here, so setTabData must come afterwards to apply the
        // custom tab views.
        gift_tab_title_layout?.setupWithViewPager(gift_viewPager)
        setTabData()
        if (listener == null) {
            gift_viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {

                }

                // Runs after a jump started by a tab tap and restores the swipe duration that
                // onTabSelected set to zero.
                override fun onPageSelected(i: Int) {
                    //恢复滚动动画时长
                    mScroller?.setDuration(mScrollerDuration)
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })

            listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    mScroller?.setDuration(0)
                    updateTabTextView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            }
            gift_tab_title_layout?.addOnTabSelectedListener(listener!!)
        }
        initPageViews()
    }

    private fun refreshPage() {
        // Only pages of these three types are reloaded, and each one is asked to fetch its data
        // again.
        showFragment.forEachIndexed { index, baseFragment ->
            when (baseFragment) {
                is TrueLoveRankListFragment -> {
                    baseFragment.onShow()
                }
                is SimpleRankListFragment -> {
                    baseFragment.onShow()
                }
                is GiftListFragment2 -> {
                    baseFragment.onShow()
                }
            }
        }
    }


    @SuppressLint("ResourceType")
    private fun setTabData() {
        if (gift_tab_title_layout == null) return
        // Every tab gets a fresh custom view in the unselected style before the current tab is
        // highlighted.
        for (i in 0 until gift_tab_title_layout.tabCount) {
            val tab = gift_tab_title_layout.getTabAt(i)
            tab?.customView = getTabView(i)
        }
        try {
            // Highlights the tab of the pager's current page. If that tab is missing, for example
            // because the current item lies beyond a shorter tab list, the null check throws, and
            // the catch moves the pager to page 0 and highlights the first tab.
            updateTabTextView(gift_tab_title_layout.getTabAt(gift_viewPager.currentItem)!!, true)
        } catch (e: Exception) {
            if (mFragment.size > 0) {
                gift_viewPager.currentItem = 0
                updateTabTextView(gift_tab_title_layout.getTabAt(0)!!, true)
            }
        }


    }

    /**
     * festival true applies the selected text colour and false the normal one, and the text is
     * built as in getTabView. Any exception, such as a tab without a custom view, is caught and
     * the tab is left unchanged.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, festival: Boolean) {
        try {
            if (festival) {
                val tv01: TextView = (tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView)
                tv01.textSize = 13f
                tv01.setTextColor(Color.parseColor("#6CBCFF"))
                tv01.text = if (mTabName[tab.position].num > 0) mTabName[tab.position].title + "(" + mTabName[tab.position].num + ")" else mTabName[tab.position].title
            } else {
                val tv01: TextView = (tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView)
                tv01.textSize = 13f
                tv01.setTextColor(Color.parseColor("#FEFEFE"))
                tv01.text = if (mTabName[tab.position].num > 0) mTabName[tab.position].title + "(" + mTabName[tab.position].num + ")" else mTabName[tab.position].title
            }
        } catch (e: Exception) {
        }
    }


    override fun initData() {
        super.initData()
        // These keys match the ones written by newInstance.
        roomId = arguments?.getString("jump_id")
        chatRoomId = arguments?.getString("jump_extra_option")
        isHost = arguments?.getBoolean("jump_extra_option_01") ?: false
        mFragment.clear()
        // Order matters: initPage picks pages by index, and titles come from mTabName at the same
        // index. A null roomId is passed on as an empty string.
        mFragment.add(TrueLoveRankListFragment.newInstance(mTabName[0], roomId ?: ""))
        mFragment.add(SimpleRankListFragment.newInstance(mTabName[1], roomId ?: ""))
        mFragment.add(SimpleRankListFragment.newInstance(mTabName[2], roomId ?: ""))
        mFragment.add(GiftListFragment2.newInstance(mTabName[3], roomId ?: ""))
        // Called last so that mFragment is filled before the lookup's callback can build the
        // pager.
        getRole()
    }

    override fun onDestroy() {
        mFragment.clear()
        super.onDestroy()
    }

    override fun displayLoading() {
        ViewStateUtils.bindLoading(this)
    }

    override fun hideLoading() {
        ViewStateUtils.unbindLoading(this)
    }

    /**
     * Checks the role again: an unchanged role reloads the visible pages, and a changed one
     * rebuilds the tab set.
     */
    fun onShow() {
        getRole()
    }

    /**
     * Changing isHost can change how an admin is classified, so the role is checked again.
     */
    fun setIsHost(isHost: Boolean) {
        this.isHost = isHost
        getRole()
    }

    override fun resultTrueLoveRankingList(data: List<TrueLoveRankItem>?) {
        super.resultTrueLoveRankingList(data)

    }

    override fun resultRankingList(data: List<HomeRankListBean>?) {
        super.resultRankingList(data)

    }

    companion object {
        fun newInstance(roomId: String?, chatRoomId: String?, isHost: Boolean): RoomRankPopFragment {
            val fragment = RoomRankPopFragment()
            val bundle = Bundle()
            bundle.putString("jump_id", roomId)
            bundle.putString("jump_extra_option", chatRoomId)
            bundle.putBoolean("jump_extra_option_01", isHost)
            fragment.arguments = bundle
            return fragment
        }
    }


}
