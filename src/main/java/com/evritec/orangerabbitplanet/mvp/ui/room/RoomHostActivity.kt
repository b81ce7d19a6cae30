/*
 * Manages a room's hosts. It lists them, lets the user remove one or open the presenter's add
 * dialog, and caps the number at a maximum given in the intent. The intent provides the starting
 * count, the maximum and the room id, which is stored on the presenter. Every onResume reloads the
 * list through the presenter, which answers with showHosts. A removal stores the row in
 * pendingPosition, asks the presenter, and completes in onHostRemoved. On leaving, the current
 * number of rows is returned to the caller as "jump_data".
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.RoomHostView
import app.ui.adapter.RoomAdminAdapter
import app.bean.EmptyStub
import com.evritec.component.core.model.entity.RoomHostBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityRoomHostBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomHostPresenter
import kotlinx.android.synthetic.main.activity_room_host.*
import org.simple.eventbus.EventBus
import app.room.callback.CountCallback

class RoomHostActivity :
    BaseActivity<ActivityRoomHostBinding?, RoomHostPresenter?>(), RoomHostView {
    private var count = 0
    private var maxCount: Int = 0
    private var adapter: RoomAdminAdapter? = null
    private val hostList: ArrayList<RoomHostBean> = arrayListOf()

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        // Until the first list arrives, this intent value is what drives refreshAddButton in
        // initAdapter; updateCount later replaces it with the adapter's size.
        count = intent.getIntExtra("jump_data",0)
        maxCount = intent.getIntExtra("jump_extra_option",0)
        // The id is read as a long and kept as a string, so a missing extra becomes "0".
        presenter?.roomId = intent.getLongExtra("jump_id", 0).toString()
    }

    override fun initAdapter() {
        super.initAdapter()
        refreshAddButton()
    }

    override fun initObservers() {
        adapter = RoomAdminAdapter(hostList)
        recycler.layoutManager = LinearLayoutManager(this)
        val dl = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(
            this,
            R.drawable.shape_divider_transparent_12
        )
        if (drawable != null) {
            dl.setDrawable(drawable)
            recycler?.addItemDecoration(dl)
        }
        recycler.adapter = adapter
        super.initObservers()
    }

    override fun initEvents() {
        adapter?.callback = CountCallback { position: Int ->
            pendingPosition = position
            var data: MutableList<RoomHostBean>? = adapter?.data
            // A remove request is sent only when the list is non-empty and the position is
            // non-negative; the host is identified by that row's userId as a string.
            data = if (data != null && data.size > 0) data else null
            if (data != null && position >= 0) {
                presenter?.removeHost("" + data[position].userId.toString())
            }
        }
        rightTv.setOnClickListener {
            presenter?.showAddDialog()
        }
        tv_add.setOnClickListener {
            presenter?.showAddDialog()
        }
    }

    private var pendingPosition = -1//记录删除主持位置
    override fun showHosts(list: ArrayList<RoomHostBean>?) {
        if (list != null) {

            adapter?.setNewInstance(list)
            updateCount()
        }
    }

    override fun onHostRemoved() {
        // Reset to -1 afterwards, so a later onHostRemoved does not remove another row.
        if (pendingPosition >= 0){
            adapter?.removeAt(pendingPosition)
        }
        pendingPosition = -1
        updateCount()
    }

    @SuppressLint("SetTextI18n")
    private fun updateCount() {
        // After any load or removal, the count comes from the rows actually shown rather than from
        // the intent.
        count = adapter?.data?.size ?: 0
        refreshAddButton()
    }
    /**
     * 刷新添加状态
     */
    @SuppressLint("SetTextI18n")
    private fun refreshAddButton() {
        // Adding is disabled only when count equals maxCount. For example, maxCount 3 and count 1
        // enable it and show "还可设置2名主持". The ll_add prompt appears only when there are no hosts.
        if (count==maxCount){
            setRightViewEnabled(false)
        }else{
            setRightViewEnabled(true)
        }
        num_tv.text = "还可设置${maxCount-count}名主持"
        if (count == 0) {
            ll_add.visibility = View.VISIBLE
        } else {
            ll_add.visibility = View.GONE
        }
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun displayLoading() {
        showDefaultLoading()
    }

    override fun hideLoading() {
        onActionCompleted()
    }



    override fun getDelayDismissTime(): Long {
        return 0L
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "主持"
        rightTv.text = "添加"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener {
                val intent = Intent()
                // Both the toolbar back button and the system back return the live row count with
                // RESULT_OK, so the caller sees the updated number of hosts.
                var count = adapter?.data?.size ?: 0
                intent.putExtra(
                    "jump_data",
                    count
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
    }

    override fun onBackPressedSupport() {
        val intent = Intent()
        var count = adapter?.data?.size ?: 0
        intent.putExtra(
            "jump_data",
            count
        )
        // setResult is called before finishing, so the result is attached when the activity
        // closes.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressedSupport()
        finish()
    }

    override fun onDestroy() {
        // EmptyStub carries no data and serves as a signal. It is posted only while the
        // presenter's refreshing flag is true.
        if (presenter?.refreshing == true){
            EventBus.getDefault().post(EmptyStub())
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, including the first one, so each return to the screen
        // replaces both the list and the count.
        presenter?.loadHostList()
    }
}
