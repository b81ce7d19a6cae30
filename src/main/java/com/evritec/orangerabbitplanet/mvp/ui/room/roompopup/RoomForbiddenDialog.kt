/*
 * Bottom popup that either kicks (kickType 1) or mutes (kickType 2) the user targetId, offering
 * choices from string-array resources in three-column grids. onCreate loads the lists for the
 * kickType, builds the adapters and then calls initListener, which needs those adapters to exist
 * already. Selecting items only restyles the confirm button through updateEnterButton. The confirm
 * click checks the selections again, turns the chosen duration position into seconds through the
 * time getter, posts a KickEvent or MuteEvent on the default EventBus, dismisses and then calls
 * onConfirm. With any other kickType only the time grid shows and confirm does nothing.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration
import app.common.toast.ToastUtil
import app.bean.KickEvent
import app.ui.adapter.ReportReasonAdapter2
import app.room.callback.SelectionCallback
import app.device.DensityUtil
import org.simple.eventbus.EventBus
import app.bean.MuteEvent

@SuppressLint("ViewConstructor")
class RoomForbiddenDialog(
    context: Context,
    private val targetId: Long,
    private val kickType: Int,
    private val onConfirm: () -> Unit
) : BottomPopupView(context) {
    /**
     * Both stay null until onCreate, and reasonAdapter stays null for kickType 2.
     */
    private var reasonAdapter: ReportReasonAdapter2? = null
    private var timeAdapter: ReportReasonAdapter2? = null
    /**
     * Filled in only when confirm succeeds, just before the event is built.
     */
    private var selectedTime = 0L//时长 秒
    private var reasons = ArrayList<String>()//踢人原因

    private var dateReasons = ArrayList<String>()//禁言时间
    private var selectedReason = ""

    /**
     * Maps the grid position to seconds by position alone, so it only matches while the duration
     * array lists its entries in this order. For example, position 3 gives 24*60*60 = 86400. Any
     * other value, including a null adapter, -1 or position 5 and above, gives 30 days = 2592000.
     * The confirm click rejects -1 before reading this.
     */
    private val time: Long
        get() {
            val selectedPosition = timeAdapter?.selectedPosition
            return when (selectedPosition) {
                0 -> 60 * 10L//10分钟
                1 -> 60 * 30L//30分钟
                2 -> 60 * 60L//1小时
                3 -> 24 * 60 * 60L//一天
                4 -> 7 * 24 * 60 * 60L//一周
                else -> {
                    30 * 24 * 60 * 60L//一月
                }
            }
        }

    override fun getImplLayoutId(): Int = R.layout.dialog_room_forbidden

    /**
     * Listeners on the adapters are set through ?. calls, so this must run after the adapters are
     * created or those calls are quietly skipped.
     */
    fun initListener() {
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }
        reasonAdapter?.setListener (object :SelectionCallback{
            override fun onSelected(position: Int){
                if(position != -1)updateEnterButton()
            }
        })
        timeAdapter?.setListener(object :SelectionCallback{
            override fun onSelected(position: Int){
                if(position != -1){
                    updateEnterButton()
                }

            }
        })

        findViewById<TextView>(R.id.enter_btn)?.setOnClickListener {
            when (kickType) {
                1 -> {
                    // Both adapters exist only when onCreate ran the kickType 1 branch.
                    if (reasonAdapter == null || timeAdapter == null) return@setOnClickListener
                    if (reasonAdapter?.selectedPosition == -1) {
                        ToastUtil.showToast("请选择原因")
                        return@setOnClickListener
                    }

                    if (timeAdapter?.selectedPosition == -1) {
                        ToastUtil.showToast("请选择时间")
                        return@setOnClickListener
                    }
                    reasonAdapter?.let {
                        // The reason sent is the adapter's own string at the selected index, taken
                        // from the kick_reasons array.
                        selectedReason = it.data[it.selectedPosition]
                    }
                    timeAdapter?.let {
                        selectedTime = time
                    }
                    // The event is posted first, then the popup is dismissed, and onConfirm runs
                    // last.
                    EventBus.getDefault().post(KickEvent(targetId, selectedTime, selectedReason))
                    dismiss()
                    onConfirm()
                }
                2 -> {
                    if (timeAdapter == null) return@setOnClickListener
                    if (timeAdapter?.selectedPosition == -1) {
                        ToastUtil.showToast("请选择时间")
                        return@setOnClickListener
                    }
                    timeAdapter?.let {
                        selectedTime = time
                    }
                    // A mute carries no reason, only the target, the true flag and the duration in
                    // seconds.
                    EventBus.getDefault().post(MuteEvent(targetId, true, selectedTime))
                    dismiss()
                    onConfirm()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        when (kickType) {
            1 -> {
                // The resource arrays are copied into new ArrayLists, which become the adapters'
                // data.
                reasons = ArrayList(resources.getStringArray(R.array.kick_reasons).toList())
                dateReasons = ArrayList(resources.getStringArray(R.array.kick_date_reasons).toList())
                findViewById<TextView>(R.id.reason_title_tv)?.text = "请选择踢出原因"
                findViewById<TextView>(R.id.time_title_tv)?.text = "请选择踢出时间"
                findViewById<Group>(R.id.group_reason)?.visibility = View.VISIBLE
                reasonAdapter = ReportReasonAdapter2(reasons)
                // Three columns with 22dp spacing converted to pixels, to match the three-span
                // GridLayoutManager below.
                val getItemDecoration = GridSpacingItemDecoration(3, DensityUtil.dpToPx(context, 22f), false)
                findViewById<RecyclerView>(R.id.rv_reason)?.addItemDecoration(getItemDecoration)
                findViewById<RecyclerView>(R.id.rv_reason)?.layoutManager = GridLayoutManager(context, 3)
                findViewById<RecyclerView>(R.id.rv_reason)?.adapter = reasonAdapter
            }
            2 -> {
                dateReasons = ArrayList(resources.getStringArray(R.array.kick_date_reasons).toList())
                findViewById<Group>(R.id.group_reason)?.visibility = View.GONE
                findViewById<TextView>(R.id.time_title_tv)?.text = "请选择禁言时间"
            }
        }
        // The duration grid is shown and set up for every kickType, and only the reason grid
        // depends on it.
        findViewById<Group>(R.id.group_time)?.visibility = View.VISIBLE
        timeAdapter = ReportReasonAdapter2(dateReasons)
        val timeGetItemDecoration = GridSpacingItemDecoration(3, DensityUtil.dpToPx(context, 22f), false)
        findViewById<RecyclerView>(R.id.rv_time)?.addItemDecoration(timeGetItemDecoration)
        findViewById<RecyclerView>(R.id.rv_time)?.layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rv_time)?.adapter = timeAdapter
        initListener()
    }

    /**
     * Only sets isSelected, so the button changes its look but is never disabled. The click
     * handler still does its own checks and shows a toast when something is missing.
     */
    fun updateEnterButton() {
        var isEnableBt = false
        if (kickType == 1) {//是否都选择时间、原因
            reasonAdapter?.let { reason ->
                timeAdapter?.let { time ->
                    isEnableBt = time.selectedPosition != -1 && reason.selectedPosition != -1
                }
            }
        } else if (kickType == 2) {//是否都选择时间
            timeAdapter?.let {
                isEnableBt = it.selectedPosition != -1
            }
        }
        findViewById<TextView>(R.id.enter_btn)?.isSelected = isEnableBt
    }

    companion object

}
