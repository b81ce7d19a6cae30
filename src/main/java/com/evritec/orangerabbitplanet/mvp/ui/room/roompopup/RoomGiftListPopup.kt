/*
 * Bottom popup listing room gifts page by page. It never fetches data itself: it asks the owner
 * through callback.requestPage and expects the result to be passed back through setData.
 * Pull-to-refresh restarts at page 1 and load-more moves the page counter forward. setData then
 * stops the spinner, clears the list on page 1 and tells the load-more module whether more pages
 * remain.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.RoomDetailGiftBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration
import app.ui.adapter.RoomGiftAdapter

@SuppressLint("ViewConstructor")
class RoomGiftListPopup(context: Context) : BottomPopupView(context) {

    private var giftAdapter: RoomGiftAdapter? = null

    /**
     * Must be assigned before the user refreshes or scrolls to the end, or reading this lateinit
     * throws.
     */
    lateinit var callback: PageRequestListener
    /**
     * Starts at 0, so the first load-more asks for page 1, the same as a refresh.
     */
    private var page = 0

    override fun getImplLayoutId(): Int = R.layout.popup_room_detail_gift_list

    override fun onCreate() {
        super.onCreate()

        giftAdapter = RoomGiftAdapter(arrayListOf())

        findViewById<RecyclerView>(R.id.gift_recycler).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.gift_recycler).addItemDecoration(DefaultDecoration(context))
        findViewById<RecyclerView>(R.id.gift_recycler).adapter = giftAdapter

        giftAdapter?.loadMoreModule?.setOnLoadMoreListener {
            page += 1
            callback.requestPage(page)
        }

        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            page = 1
            callback.requestPage(page)
        }

        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            dismiss()
        }
    }

    fun setData(pageBean: PageBean<List<RoomDetailGiftBean>>?) {
        findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false

        // The spinner above is stopped even when no page arrives.
        pageBean ?: return
        if (page == 1) {
            giftAdapter?.data?.clear()
        }
        // Example: current 2 of 5 pages appends the records and re-arms load-more, and current 5
        // of 5 appends and ends it. An empty page before the last one also ends loading.
        if (pageBean.current < pageBean.pages) {
            giftAdapter?.addData(pageBean.records)
            if (pageBean.records.isEmpty()) {
                giftAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                giftAdapter?.loadMoreModule?.isEnableLoadMore = true
                giftAdapter?.loadMoreModule?.loadMoreComplete()
            }
        } else {//最后一页
            giftAdapter?.addData(pageBean.records)
            giftAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    interface PageRequestListener {
        fun requestPage(page: Int)
    }
}
