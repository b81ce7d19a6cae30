/*
 * Bottom popup for reordering the queue of users waiting for a seat. The given list is copied into
 * a private array that backs an adapter with drag and swipe turned on. When a drag ends, the user
 * ids are read back in their new order and handed to the caller as a JSON body. setPgeData swaps
 * the array's contents later and shows an empty-state view when nothing is left.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.WaitSeatAdapter
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.component.core.model.entity.WaitSeatBean
import com.evritec.orangerabbitplanet.R
import kotlinx.android.synthetic.main.popup_chat_manage_seat.view.*

@SuppressLint("ViewConstructor")
class RoomWaitSeatManagePopup(
    context: Context,
    val data: ArrayList<WaitSeatBean>,
    val callback: Callback
) :
    BottomPopupView(context) {
    private var manageSeatAdapter: WaitSeatAdapter? = null
    private var emptyView: View? = null
    // Separate copy of the constructor list, so clearing and refilling it in setPgeData leaves the
    // caller's list untouched.
    private val waitSeatArray = ArrayList<WaitSeatBean>()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_manage_seat
    }

    override fun onCreate() {
        super.onCreate()
        waitSeatArray.addAll(data)
        manageSeatAdapter = WaitSeatAdapter(waitSeatArray)

        manageSeatAdapter?.draggableModule?.isDragEnabled = true
        manageSeatAdapter?.draggableModule?.isSwipeEnabled = true
        manageSeatAdapter?.draggableModule?.setOnItemDragListener(dragListener)
        manage_seat_recycler.layoutManager = LinearLayoutManager(context)
        manage_seat_recycler.adapter = manageSeatAdapter
        iv_cancel.setOnClickListener { dismiss() }
    }

    private val dragListener: OnItemDragListener
        // The getter builds a new listener on each read; it is read once, in onCreate.
        private get() = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            // The whole order is sent, not just the moved item. For example, ids 1, 2 and 3 with
            // the third dragged to the top yield {"users":[3,1,2]}.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                manageSeatAdapter?.notifyDataSetChanged()
                val users: MutableList<Long> = java.util.ArrayList()
                for (t in manageSeatAdapter!!.data) {
                    users.add(t.userId)
                }
                val jsonObject = JSONObject()
                jsonObject["users"] = users
                callback.dragSeat(jsonObject)
            }
        }

    fun setPgeData(dataList: List<WaitSeatBean>) {
        waitSeatArray.clear()
        waitSeatArray.addAll(dataList)
        if (waitSeatArray.isEmpty()) {
            setEmptyView()
        }
        manageSeatAdapter?.notifyDataSetChanged()
    }


    private fun setEmptyView() {
        // The empty view is inflated once and reused on later empty updates.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
        }
        if (emptyView != null) {
            val tvTitle = emptyView!!.findViewById<TextView>(R.id.tv_01)
            val tvMsg = emptyView!!.findViewById<TextView>(R.id.tv_02)
            tvTitle.text = "无人排麦"
            tvMsg.text = ""
            manageSeatAdapter?.setEmptyView(emptyView!!)
        }
    }


    // Receives the reordered user ids as a JSON object whose users key holds the id list.
    interface Callback {
        fun dragSeat(body: JSONObject)
    }
}
