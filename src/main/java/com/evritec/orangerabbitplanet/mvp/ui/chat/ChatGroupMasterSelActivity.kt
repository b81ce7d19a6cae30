/*
 * Lets the user pick a new group owner from a group's members and hands ownership over after
 * confirmation. The group id arrives as the "jump_id" extra and initAdapter stores it on the
 * presenter, whose adapter fills the list. Each search edit, clear tap, search key and
 * pull-to-refresh ends in loadData, which asks the presenter to reload members with its current
 * keyword. showSelectedFriend recolours the done button, which opens a confirm dialog before
 * transferOwner runs, and showEmptyFriends returns RESULT_OK and closes the screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityChatGroupMemberSelBinding

import app.station.view.FriendSelectView
import app.presenter.GroupOwnerTransferPresenter
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.confirm.ConfirmCallback

import kotlinx.android.synthetic.main.activity_chat_group_member_sel.*

class ChatGroupMasterSelActivity : BaseActivity<ActivityChatGroupMemberSelBinding, GroupOwnerTransferPresenter>(), FriendSelectView {


    // Shows a toast, then returns RESULT_OK with the boolean extra "jump_type" set to true to the
    // caller that used start(), and closes the screen.
    override fun showEmptyFriends() {
        ToastUtil.showToast("转让成功啦~")
        val intent = Intent()
        intent.putExtra("jump_type", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    companion object {
        /**
         * Starts for a result so the RESULT_OK from showEmptyFriends reaches the caller under
         * requestCode; tId becomes the "jump_id" extra that initAdapter reads.
         */
        fun start(context: Activity, tId: String, requestCode: Int) {
            context.startActivityForResult(
                Intent(context, ChatGroupMasterSelActivity::class.java).putExtra("jump_id", tId),
                requestCode
            )
        }
    }

    fun initListeners() {
        input_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Every keystroke toggles the clear icon and reruns the search. With empty text the
            // icon shows the search image and is not clickable, so tapping it does nothing.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (TextUtils.isEmpty(charSequence)) {
                    clear_img.setClickable(false)
                    clear_img.setImageResource(R.drawable.new_gary_search_icon)
                } else {
                    clear_img.setClickable(true)
                    clear_img.setImageResource(R.drawable.small_clear_edt_icon)
                }
                // Characters at or below a space are trimmed from both ends, so "  ann " searches
                // for "ann" and whitespace-only input gives an empty keyword.
                presenter?.keyword = charSequence.toString().trim { it <= ' ' }
                loadData()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        clear_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Setting null text also fires onTextChanged with empty text, which resets the
                // icon and clears the presenter keyword before this reload.
                input_edt.setText(null)
                loadData()
            }
        })
        input_edt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    loadData()
                    hideKeyboardIfFocused()
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs after the reload.
                return false
            }
        })
        refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadData()
            }
        })
        rightTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The presenter's selectedMember is the only guard: with none chosen a toast shows
                // and no dialog opens.
                if (null == presenter?.selectedMember) {
                    ToastUtil.showToast("请先选择")
                    return
                }
                DialogManager.getInstance().showSimpleConfirm(
                    this@ChatGroupMasterSelActivity,
                    null,
                    "确定选择 ${presenter?.selectedMember?.nickName ?: ""} 为新群主\n你将自动放弃群主身份",
                    true,
                    object : ConfirmCallback {
                        // The transfer starts only from this confirm callback, so dismissing the
                        // dialog never calls transferOwner.
                        override fun onEnsure() {
                            presenter?.transferOwner()
                        }

                    }
                )
            }
        })

    }


    override fun initAdapter() {
        // Must be set before the first loadData so the presenter knows which group to list; a
        // missing extra gives null.
        presenter?.groupId = intent.getStringExtra("jump_id")
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter =  presenter?.adapter
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun getDelayDismissTime(): Long = 0
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "选择新群主"
        rightTv.text = "完成"
        // Finishing without setResult hands the caller RESULT_CANCELED.
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener {
            finish()
        }
    }
    override fun isTouchHideKeyboardEnabled(): Boolean {
        return true
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    // Sets the hint and attaches all listeners; it must run once, since each extra call would
    // stack another TextWatcher.
    override fun initRefreshLayout() {
        input_edt.hint = "输入昵称查找"
        initListeners()
    }


    // Stops the pull-to-refresh spinner whether the load came from a swipe or a search.
    override fun hideLoading() {
        refresh.isRefreshing = false
        onActionCompleted()
    }

    // Null means no member is selected, so the text turns grey; any member turns it orange.
    override fun showSelectedFriend(friend: AllFriendBean?) {
        if (null == friend){
            rightTv.setTextColor(Color.parseColor("#C0C0C0"))
        }else{
            rightTv.setTextColor(ContextCompat.getColor(this, R.color.orange))
        }

    }

    // Every reload trigger on this screen funnels through here.
    override fun loadData() {
        presenter?.loadMembers()
    }


}
