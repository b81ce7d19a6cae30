/*
 * Lists the users blacklisted in the room named by the room_id extra and lets the user take one
 * off the list. loadData asks the presenter for the list, which comes back in onBlackListLoaded
 * and sets both the adapter rows and the title count. Tapping a row's unbind view opens a confirm
 * dialog. On confirm, the row index is kept in pendingPosition and removeFromBlacklist is called
 * with the user id and room id. A successful onBlackListToggled requests the list again and
 * removes the pending row.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.evritec.component.core.model.entity.BlackListBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseRefreshActivity
import com.evritec.orangerabbitplanet.databinding.ActivityRoomBlacklistBinding
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration

import app.confirm.ConfirmCallback
import app.common.toast.DialogManager
import app.view.BlackListCallback
import app.presenter.StationQueryPresenter
import app.ui.adapter.BlackListAdapter

class RoomBlacklistActivity : BaseRefreshActivity<ActivityRoomBlacklistBinding, StationQueryPresenter, BlackListBean>(),
    BlackListCallback {
    private var roomId: String? = null
    private var adapter: BlackListAdapter? = null
    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        roomId = intent.getStringExtra("room_id")
    }

    override fun initAdapter() {
        super.initAdapter()
    }

    override fun initObservers() {
        // Starts empty; registering unbind_tv is what routes its taps to the child click listener
        // in initEvents.
        adapter = BlackListAdapter(mutableListOf())
        adapter?.addChildClickViewIds(R.id.unbind_tv)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(DefaultDecoration(this))
        recycler.adapter = adapter
        super.initObservers()
    }

    private var emptyView: View? = null
    private fun showEmptyView() {
        // Inflated once with no parent and then reused; the texts and image are set again on every
        // call.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.findViewById<TextView>(R.id.tv_01)?.text = "尽力了，真没找到~"
        emptyView?.findViewById<TextView>(R.id.tv_02)?.text = ""
        emptyView?.findViewById<ImageView>(com.evritec.component.core.R.id.iv_top)?.setImageResource(R.drawable.ic_empty_data_01)
        emptyView?.also {
            adapter?.setEmptyView(it)
        }
    }

    private var pendingPosition = -1
    override fun initEvents() {
        adapter?.setOnItemChildClickListener { adapter1, view, position ->
            when (view.id) {
                R.id.unbind_tv -> {
                    val bean = adapter1.data[position] as BlackListBean
                    DialogManager.getInstance().showSimpleConfirm(this, null, "确定要将该用户移除黑名单?", true,
                        object : ConfirmCallback {
                            override fun onCancel() {}

                            override fun onEnsure() {
                                // Set only on confirm, so cancelling the dialog leaves no removal
                                // pending.
                                pendingPosition = position
                                presenter?.removeFromBlacklist("${bean.userId}", roomId)
                            }
                        }
                    )
                }
                else -> {

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBlackListLoaded(data: java.util.ArrayList<BlackListBean>) {
        adapter?.setNewInstance(data)
        // An empty result shows the plain title and the empty view; otherwise the count is
        // appended, so 3 users gives the title followed by (3).
        if (data.isEmpty()) {
            titleView.text = "黑名单"
            showEmptyView()
        } else {
            titleView.text = "黑名单(${data.size})"
        }
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }


    override fun loadData() {
        super.loadData()
        presenter?.loadDetail(roomId)
    }

    override fun onBlackListToggled(isSuccess: Boolean) {
        if (!isSuccess) return
        presenter?.loadDetail(roomId)
        // The -1 reset means a later success with no confirmed row removes nothing from the
        // adapter.
        if (pendingPosition >= 0) {
            adapter?.removeAt(pendingPosition)
        }
        pendingPosition = -1
    }

}
