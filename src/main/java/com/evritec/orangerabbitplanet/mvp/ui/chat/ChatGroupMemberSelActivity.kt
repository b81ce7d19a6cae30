/*
 * Lets the user pick several friends across three tabbed lists and returns their ids.
 * initRefreshLayout builds one GroupMemberSelFragment per mTabName entry with the "jump_id" group
 * id, then wires them to the ViewPager, the TabLayout and a horizontal avatar strip backed by
 * memSelList. Fragments report checks through onMemberSelected, which keeps selectedIds and
 * memSelList in step and refreshes the ensure button and the strip. Tapping ensure returns the ids
 * as "jump_data" with RESULT_OK.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityChatGroupMemberBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter.TabVPAdapter

import app.mvp.base.BasePresenter2
import app.base.BaseFragment
import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import app.chat.groupmember.GroupMemberSelFragment

import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_chat_group_member.*

class ChatGroupMemberSelActivity : BaseActivity<ActivityChatGroupMemberBinding, BasePresenter2<*>>(){

    // Selected friends in selection order. The same list object is the avatar strip adapter's
    // data, so it must be changed in place, never reassigned, and the strip needs
    // notifyDataSetChanged after each change.
    private val memSelList = LinkedList<AllFriendBean>()
    // Ids of memSelList's entries in the same order; onMemberSelected uses this list for duplicate
    // checks and keeps both lists in step.
    private val selectedIds = LinkedList<Long>()

    fun getSelectedIds(): LinkedList<Long> = selectedIds


    override fun getDelayDismissTime(): Long {
        return 0
    }

    companion object {
        /**
         * Passes a null group id, so the fragments receive null from the "jump_id" extra.
         */
        fun start(activity: Activity?, fragment: Fragment?, requestCode: Int) {
            startWithJumpId(activity, fragment, null, requestCode)
        }

        fun startWithJumpId(activity: Activity?, fragment: Fragment?, tId: String?, requestCode: Int) {
            // A fragment takes priority, so the result returns to its onActivityResult; when both
            // are null nothing is launched.
            when {
                fragment != null -> fragment.startActivityForResult(
                    Intent(fragment.activity, ChatGroupMemberSelActivity::class.java)
                        .putExtra("jump_id", tId),
                    requestCode
                )
                activity != null -> activity.startActivityForResult(
                    Intent(activity, ChatGroupMemberSelActivity::class.java)
                        .putExtra("jump_id", tId),
                    requestCode
                )
            }
        }
    }

    // List order fixes tab positions: entry i pairs with fragments[i] and tab i.
    val mTabName = arrayListOf<VpTitleItem>(
        VpTitleItem("最近联系人", 3),
        VpTitleItem("关注", 1),
        VpTitleItem("粉丝", 2)

    )





    // Filled in initRefreshLayout in mTabName order, so fragments[tab.position] is the fragment
    // for that tab.
    protected val fragments = ArrayList<BaseFragment<*, *>>()


    // Builds the unselected look; updateTabStyle repeats the same label logic with selected
    // styling.
    fun createTabView(pos: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item_01, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        // The label is the title plus the count when num is above zero, e.g. title "A" with num 2
        // shows "A(2)", while 0 or less shows just "A".
        textView.text = if (mTabName[pos].num > 0) mTabName[pos].title + "(" + mTabName[pos].num + ")" else mTabName[pos].title
        textView.textSize = 14f
        textView.typeface = Typeface.DEFAULT
        textView.setTextColor(Color.parseColor("#ADADAD"))
        return view
    }
    @SuppressLint("SetTextI18n")
    fun updateEnsureButton() {
        // With nothing selected the button is grey with a plain label; otherwise it is orange and
        // shows the count, e.g. three picks show "(3)".
        if (memSelList.isEmpty()) {
            tv_ensure.text = "完成"
            tv_ensure.backgroundTintList = ContextCompat.getColorStateList(this, R.color.rgb_207_207_207)
        } else {
            tv_ensure.text = "完成(${memSelList.size})"
            tv_ensure.backgroundTintList = ContextCompat.getColorStateList(this, R.color.orange)
        }
        (rv_mem_sel.adapter)?.notifyDataSetChanged()
    }
    fun initListeners() {
        val targetView = gift_tab_title_layout

        targetView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)

                (fragments[tab.position] as? GroupMemberSelFragment)?.showFriendEmpty()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        tv_ensure.setOnClickListener {
            // With no ids selected a toast shows and the screen stays open.
            if (getSelectedIds().isEmpty()) {
                ToastUtil.showToast("请先选择")
            } else {
                val intent = Intent()
                // The ids go back as an ArrayList<Long> (what the callers read) in the order they were selected.
                intent.putExtra("jump_data", ArrayList(getSelectedIds()))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
  fun initTabs() {
      // Runs after setupWithViewPager has created the tabs; each tab gets a custom view so
      // updateTabStyle can find tab_item_textview.
      for (i in 0 until gift_tab_title_layout.tabCount) {
          gift_tab_title_layout.getTabAt(i)?.customView = createTabView(i)
      }


        // The selection listener is attached only later in initListeners, so the starting tab is
        // styled here; the !! throws if the current page has no tab.
        updateTabStyle(gift_tab_title_layout.getTabAt(gift_viewPager.currentItem)!!, true)
    }

    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        if (isSelected) {
            // customView is set in initTabs, so calling this earlier throws; selected and
            // unselected differ only in size and colour.
            val textView = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.textSize = 16f
            textView.setTextColor(Color.parseColor("#6CBCFF"))
            textView.text =
                if (mTabName[tab.position].num > 0) mTabName[tab.position].title + "(" + mTabName[tab.position].num + ")" else mTabName[tab.position].title
        } else {
            val textView = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.textSize = 14f
            textView.setTextColor(Color.parseColor("#ADADAD"))
            textView.text =
                if (mTabName[tab.position].num > 0) mTabName[tab.position].title + "(" + mTabName[tab.position].num + ")" else mTabName[tab.position].title
        }
    }

    /**
     * Fragment 选中回调的 Activity 侧桥接
     */
    fun onMemberSelected(data: AllFriendBean, isChecked: Boolean) {
        // Checking adds an id once, and a repeated check is ignored. Unchecking removes the id and
        // the first memSelList entry with that id; unchecking an unselected id changes nothing.
        // Either way the button and strip refresh.
        if (isChecked) {
            if (!selectedIds.contains(data.id)) {
                selectedIds.add(data.id)
                memSelList.add(data)
            }
        } else {
            if (selectedIds.contains(data.id)) {
                selectedIds.remove(data.id)

                // Removing through the iterator is needed while walking the list, and the loop
                // stops at the first matching id.
                val iterator = memSelList.iterator()

                while (iterator.hasNext()) {
                    if (iterator.next().id == data.id) {
                        iterator.remove()
                        break
                    }
                }
            }
        }

        updateEnsureButton()
    }

    /**
     * Toolbar 标题初始化
     */
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView.text = "选择群成员"

        // Finishing without setResult hands the caller RESULT_CANCELED.
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener { finish() }
    }

    override fun isTouchHideKeyboardEnabled(): Boolean {
        return true
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * 这里初始化 UI 和 ViewPager。
     */
    override fun initRefreshLayout() {
        // Null when launched through start(); every fragment receives it unchanged.
        val groupId = intent.getStringExtra("jump_id")
        // Clearing keeps a repeated call from doubling the list and shifting fragment positions
        // away from their tabs.
        fragments.clear()
        for (i in mTabName.indices) {
            val fragment = GroupMemberSelFragment.create(mTabName[i], groupId)
            fragments.add(fragment)
        }

        // 配置 ViewPager
        gift_viewPager.setPagingEnabled(true)
        // A limit equal to the tab count keeps every page attached while switching tabs.
        gift_viewPager.offscreenPageLimit = mTabName.size

        // 实例化 ViewPager 适配器
        val vpAdapter = TabVPAdapter(supportFragmentManager, fragments, mTabName)
        gift_viewPager.setAdapter(vpAdapter)

        // 关联 TabLayout 和 ViewPager
        gift_tab_title_layout.setupWithViewPager(gift_viewPager)

        // 初始化 TabLayout 外观和状态
        initTabs()

        // 初始化 RecyclerView (Selected Members)
        rv_mem_sel.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))

        // Spacing between avatars comes from the divider drawable and is added only when it loads.
        val divider = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_divider_transparent_10_h)

        // 只有当 Drawable 不为 null 时才添加分隔线
        if (drawable != null) {
            divider.setDrawable(drawable)
            rv_mem_sel.addItemDecoration(divider)
        }

        // The adapter shares memSelList, so edits from onMemberSelected appear once
        // updateEnsureButton notifies it.
        rv_mem_sel.adapter = object : BaseQuickAdapter<AllFriendBean, BaseViewHolder>(R.layout.item_chat_group_sel_member, memSelList) {
            override fun convert(holder: BaseViewHolder, item: AllFriendBean) {
                // Each cell only loads item.icon into the avatar, with the default avatar as
                // placeholder.
                GlideImageLoader.instance.loadPlaceholderSized(context, holder.getView<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_avatar), item.icon, R.drawable.ic_default_avatar)
            }

        }

        // 调用 ensure 按钮状态更新
        updateEnsureButton()

        // 调用点击事件设置
        initListeners()
    }
}
