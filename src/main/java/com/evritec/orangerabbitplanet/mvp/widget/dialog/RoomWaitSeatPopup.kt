/*
 * Shows a bottom sheet that lists the mic wait queue and lets the current user join or leave it.
 * onCreate copies the constructor list into waitSeatArray, binds that array to the RecyclerView
 * adapter and calls setPageInfo. setPageInfo picks the header text, image and main button action
 * by whether accountId is in the queue. setPgeData refills the same array in place and repeats
 * that step, so the list and the header stay in step. Both button actions call into Callback and
 * then dismiss the popup.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import app.ui.adapter.WaitSeatAdapter2
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.component.core.model.entity.WaitSeatBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView
import app.common.session.accountId

@SuppressLint("ViewConstructor")
class RoomWaitSeatPopup(
    context: Context,
    val data: ArrayList<WaitSeatBean>,
    val callback: Callback
) : BottomPopupView(context) {


    /**
     * Receives the user's choice; the popup dismisses itself right after either call.
     */
    interface Callback {
        fun upWait()
        fun cancel()
    }

    //排麦填充数据数组
    private val waitSeatArray = ArrayList<WaitSeatBean>()

    //排麦列表适配器
    private var waitSeatAdapter: WaitSeatAdapter2? = null

    /**
     * Builds the position text and colours only the number. The prefix before it is four
     * characters, so for num "12" the span covers indexes 4 to 6.
     */
    private fun getText(num: String): SpannableStringBuilder {
        val tt = "您排在第${num}位···"
        val builder: SpannableStringBuilder = SpannableStringBuilder(tt)
        val blueSpan = ForegroundColorSpan(Color.parseColor("#6CBCFF"))
        builder.setSpan(blueSpan, 4, 4 + (num.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //需要设置的起始位置
        return builder
    }


    @SuppressLint("SetTextI18n")
    private fun setPageInfo() {
        //设置空的提示控件
        findViewById<DrawableCenterTextView>(R.id.empty_view).isVisible = waitSeatArray.isEmpty()

        // The account id is matched exactly on accId, here and below.
        if (accountId != null && waitSeatArray.any { it.accId == accountId }) {
            //存在排麦
            //自己在排麦列表中的位置
            var position = 0
            // If accId matches more than once, the last matching index is kept.
            waitSeatArray.forEachIndexed { index, waitSeatBean ->
                if (waitSeatBean.accId == accountId) {
                    position = index
                }
            }
            // The index is zero-based, so the first entry in the queue shows as 1.
            findViewById<TextView>(R.id.tv_num).text = getText("${(position + 1)}")
            //头像展示 更换
            findViewById<ImageView>(R.id.iv_rabbit).setImageResource(R.drawable.ic_rabbit_02)
            findViewById<TextView>(R.id.reply_btn).text = "取消排麦"
            //取消排麦按钮
            findViewById<TextView>(R.id.reply_btn).setOnClickListener {
                callback.cancel()
                dismiss()
            }

        } else {
            //不存在
            findViewById<ImageView>(R.id.iv_rabbit).setImageResource(R.drawable.ic_rabbit_01)
            findViewById<TextView>(R.id.reply_btn).text = "申请排麦"
            findViewById<TextView>(R.id.tv_num).text = "当前有${waitSeatArray.size}人排麦···"
            //上麦按钮
            findViewById<TextView>(R.id.reply_btn).setOnClickListener {
                callback.upWait()
                dismiss()
            }
        }

    }


    override fun onCreate() {
        super.onCreate()
        // The list is copied here, so later changes to data itself are not shown; updates go
        // through setPgeData.
        waitSeatArray.addAll(data)
        waitSeatAdapter = WaitSeatAdapter2((waitSeatArray))
        //设置适配器
        findViewById<RecyclerView>(R.id.wait_seat_recycler).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.wait_seat_recycler).adapter = waitSeatAdapter
        setPageInfo()
        //取消按钮监听
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }

    }

    //更新数据
    fun setPgeData(dataList: List<WaitSeatBean>) {
        // The array is cleared and refilled rather than replaced because the adapter holds this
        // same list instance.
        waitSeatArray.clear()
        waitSeatArray.addAll(dataList)
        waitSeatAdapter?.notifyDataSetChanged()
        setPageInfo()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_wait_seat
    }
}
