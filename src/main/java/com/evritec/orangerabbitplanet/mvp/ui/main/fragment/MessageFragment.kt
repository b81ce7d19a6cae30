/*
 * Shows the message tab: a MsgListFragment embedded in a container, plus an add button that opens
 * a group-creation popup. Choosing to create a group starts ChatGroupMemberSelActivity for a
 * result. The returned id list is joined into a comma-separated string and passed to the
 * presenter's openTeam, behind a page loading indicator that hideLoading clears. refreshChatList
 * and clearChatList forward to the embedded list and do nothing before initWidget has created it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import app.base.BaseFragment
import app.chat.groupmember.MsgListFragment
import app.chat.teammessage.TeamMessagePresenter
import app.station.view.StationBaseView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentMsgNewBinding
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatGroupMemberSelActivity
import com.evritec.orangerabbitplanet.mvp.widget.dialog.ChatGroupCreatePopup
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils

class MessageFragment : BaseFragment<FragmentMsgNewBinding, TeamMessagePresenter>(),
    StationBaseView {


    /**
     * Tags the member-selection request so that onActivityResult handles only its own result.
     */
    private val requestCode = 4097
    /**
     * Created in initWidget and null before that, which is why the forwarding methods use safe
     * calls.
     */
    private var contentFragment: MsgListFragment? = null
    fun refreshChatList() {
        contentFragment?.scrollToTop()
    }

    fun clearChatList() {
        contentFragment?.loadData2()
    }

    override fun initData() {
        super.initData()
    }

    override fun isImmersionBarEnabled() = true

    override fun needLazyInitPage(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
            .navigationBarEnable(true)
            .navigationBarWithKitkatEnable(false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.public_transparent)
            .titleBar(binding.toolbar)
            .keyboardEnable(false, 32)
            .navigationBarWithKitkatEnable(false)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
        immersionBar.init()
        if (OSUtils.isEMUI3_x()) {
            immersionBar.navigationBarWithEMUI3Enable(false).init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initWidget() {
        super.initWidget()
        contentFragment = MsgListFragment()
        contentFragment?.let {
            // The container id is taken from a different R class than the rest of this fragment.
            loadRootFragment(com.evritec.orangerabbitplanet.spacetime.R.id.fl_container, it)
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        // The popup is anchored to the add button, animates in from its top-right corner and is
        // destroyed on dismiss. Its callback waits 150 ms on the given view, then starts member
        // selection with this fragment as the result target.
        binding.ivAdd.setOnClickListener {
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(binding.ivAdd)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .asCustom(ChatGroupCreatePopup(activity as Context) {
                    it.postDelayed(Runnable {
                        ChatGroupMemberSelActivity.start(activity, this, requestCode)
                    }, 150)
                })
                .show()
        }
    }


    override fun hideLoading() {
        hidePageLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored, whatever its code.
        if (data == null) {
            return
        }

        if (requestCode == this.requestCode) {
            // The selection arrives as a serializable list of Long ids under jump_data; a null or
            // empty list means there is nothing to open.
            val jumpData: ArrayList<Long>? = data.getSerializableExtra("jump_data") as ArrayList<Long>?
            if (jumpData.isNullOrEmpty()) {
                return
            }
            // A comma follows every id except the last; for example, [12, 34, 56] becomes
            // "12,34,56".
            val accids = StringBuilder()
            jumpData?.forEachIndexed { index, it ->
                accids.append(it)
                if (index < jumpData.size - 1) {
                    accids.append(",")
                }
            }

            // The loading indicator stays up until hideLoading is called.
            showPageLoading()
            mPresenter?.openTeam(accids.toString())
        }
    }


}
