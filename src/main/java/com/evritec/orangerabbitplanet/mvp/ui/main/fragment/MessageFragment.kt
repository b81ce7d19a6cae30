package com.evritec.orangerabbitplanet.mvp.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import app.base.BaseFragment
import app.chat.groupmember.MsgListFragment
import app.chat.teammessage.TeamMessagePresenter
import app.station.view.StationBaseView
import com.lxj.xpopup.enums.PopupAnimation
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentMsgNewBinding
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatGroupMemberSelActivity
import com.evritec.orangerabbitplanet.mvp.widget.dialog.ChatGroupCreatePopup
import g.a0.b.a.a_2
import g.s.a.h_2
import g.s.a.m_2

class MessageFragment : BaseFragment<FragmentMsgNewBinding, TeamMessagePresenter>(),
    StationBaseView {


    /**
     * onActivityResult matches on this code to recognise the member-selection result.
     */
    private val requestCode = 4097
    private var contentFragment: MsgListFragment? = null
    /**
     * Both methods do nothing until initWidget has created contentFragment.
     */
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
        val immersionBar = h_2.s0(this)
            .L(true)
            .S(false)
            .j0(true)
            .f0(R.color.public_transparent)
            .l0(binding.toolbar)
            .M(false, 32)
            .S(false)
            .N(android.R.color.white)
            .P(true)
        immersionBar.C()
        if (m_2.h()) {
            immersionBar.R(false).C()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initWidget() {
        super.initWidget()
        contentFragment = MsgListFragment()
        contentFragment?.let {
            loadRootFragment(com.evritec.orangerabbitplanet.spacetime.R.id.fl_container, it)
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        binding.ivAdd.setOnClickListener {
            a_2(activity)
                .p(true)
                .m(false)
                .g(binding.ivAdd)
                .s(PopupAnimation.ScaleAlphaFromRightTop)
                .c(ChatGroupCreatePopup(activity as Context) {
                    it.postDelayed(Runnable {
                        ChatGroupMemberSelActivity.start(activity, this, requestCode)
                    }, 150)
                })
                .show()
        }
    }


    /**
     * Routes the view's hideLoading to the page loader shown before openTeam.
     */
    override fun hideLoading() {
        hidePageLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no Intent is ignored, whatever the request code.
        if (data == null) {
            return
        }

        if (requestCode == this.requestCode) {
            // A missing or empty id list ends handling without a request.
            val jumpData: ArrayList<Long>? = data.getSerializableExtra("jump_data") as ArrayList<Long>?
            if (jumpData.isNullOrEmpty()) {
                return
            }
            // Builds a comma-separated id list: for example, [12, 34, 56] gives "12,34,56", with
            // no trailing comma.
            val accids = StringBuilder()
            jumpData?.forEachIndexed { index, it ->
                accids.append(it)
                if (index < jumpData.size - 1) {
                    accids.append(",")
                }
            }

            // The loader stays up until the presenter calls hideLoading.
            showPageLoading()
            mPresenter?.openTeam(accids.toString())
        }
    }


}
