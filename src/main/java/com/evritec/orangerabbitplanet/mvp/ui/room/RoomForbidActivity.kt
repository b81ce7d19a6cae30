/*
 * Shows the users muted in one room, given by the room id in the intent, and lets each be unmuted.
 * loadData asks the presenter for the room's data, and the presenter hands the list back through
 * onForbidListLoaded. That method fills the adapter, sets the title and shows an empty view when
 * nothing is muted. Tapping a row's unbind_tv stores its position in selectedPosition and submits
 * the unmute. onForbidFlagChanged then drops that stored row and reloads, so the click handler and
 * the callback share selectedPosition.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.toast.ToastUtil
import app.view.ForbidListCallback
import app.presenter.DataPresenter
import app.ui.adapter.ForbiddenListAdapter
import com.evritec.component.core.model.entity.ForbidBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityRoomForbidBinding
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration
import kotlinx.android.synthetic.main.activity_room_forbid.*

class RoomForbidActivity : BaseActivity<ActivityRoomForbidBinding, DataPresenter>(),
    ForbidListCallback {
    private var roomId: String? = null
    private var adapter: ForbiddenListAdapter? = null//禁言列表adapter
    private var emptyView: View? = null
    override fun initAdapter() {
        super.initAdapter()

    }

    /**
     * description ：获取上个界面传递过来的值
     */
    override fun initIntentData() {
        // When room_id is absent, roomId stays null and is passed on as null to both presenter
        // calls.
        roomId = intent.getStringExtra("room_id")
    }

    /**
     * description ：设置adapter点击事件
     */
    override fun initEvents() {
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.unbind_tv) {
                // Saved so that removeForbidItem later removes the same row; only the most recent
                // tap is kept.
                selectedPosition = position
                presenter?.submitRecord(roomId, adapter!!.getItem(position).userId.toString())
            }
        }
    }

    private val forbidList: MutableList<ForbidBean> = ArrayList()
    @SuppressLint("SetTextI18n")
    override fun onForbidListLoaded(mList: ArrayList<ForbidBean>) {
        // The title counts the rows: three muted users give "禁言列表(3)", while an empty list gives
        // the bare title plus the empty view.
        adapter?.setNewInstance(mList)
        if (mList.isEmpty()){
            titleTv.text = "禁言列表"
            showEmptyView()
        }else{
            titleTv.text = "禁言列表(${mList.size})"
        }
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initObservers() {
        // The adapter starts on the empty forbidList, and later loads swap in new data through
        // setNewInstance. Child clicks fire only for the view id registered here.
        adapter = ForbiddenListAdapter(forbidList)
        adapter?.addChildClickViewIds(R.id.unbind_tv)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(DefaultDecoration(this))
        recycler.adapter = adapter
        super.initObservers()

    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener { finish() }

    }

    fun showEmptyView(){
        // The empty view is inflated only once and reused, but its texts and image are set again
        // on every call before it goes to the adapter.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this)
                .inflate(R.layout.view_empty_list, null)
        }
        emptyView?.let {
            it.findViewById<TextView>(R.id.tv_01).text = "尽力了，真没找到~"
            it.findViewById<TextView>(R.id.tv_02).text = ""
            it.findViewById<ImageView>(com.evritec.component.core.R.id.iv_top)
                .setImageResource(R.drawable.ic_empty_data_01)
            adapter?.setEmptyView(it)
        }
    }

    private var selectedPosition = -1//记录解除禁言者的位置
    override fun onForbidFlagChanged(b: Boolean) {
        removeForbidItem(b)
    }

    private fun removeForbidItem(b:Boolean){
        ToastUtil.showToast("移除成功")
        // The row is removed locally first, and then loadData fetches again so that the title
        // count matches the reloaded list.
        adapter?.removeAt(selectedPosition)
        loadData()
    }
    override fun loadData() {
        super.loadData()
        presenter?.fetchDetail(roomId)
    }
}
