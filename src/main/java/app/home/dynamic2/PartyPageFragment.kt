/*
 * Shows a paginated two-column grid of party rooms for the category passed in through the
 * arguments. initData and onRefresh request page 1, onLoadMore requests the next page, and the
 * presenter answers through showPartyRoomPage or showError. The page counter, the rooms list and
 * the isLoadingMore flag are shared across these callbacks, so each response is handled against
 * the page that was requested. Every completed or failed load also posts a CountHolder event.
 */
package app.home.dynamic2

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.bean.CountHolder
import app.common.session.dpToPx
import app.home.dynamic.PartyRoomPresenter
import app.ui.adapter.PartyRoomAdapter
import g.o0.b.f.view.home.PartyRoomListView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.PartyRoomItem
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentPartyPageBinding
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_party_page.*
import org.simple.eventbus.EventBus

class PartyPageFragment :
    BaseFragment<FragmentPartyPageBinding, PartyRoomPresenter>(),
    PartyRoomListView,
    OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var titleItem: VpTitleItem? = null
    /**
     * Next page to request: it starts at 1, onLoadMore advances it, onRefresh resets it, and a
     * failed load-more steps it back.
     */
    private var page = 1
    private val rooms = mutableListOf<PartyRoomItem>()
    private var adapter: PartyRoomAdapter? = null
    /**
     * True only while a load-more request is outstanding, so showError can tell a failed next page
     * from a failed first page.
     */
    private var isLoadingMore = false

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Reads the item that newInstance stored under the same key. If it is missing, the title
        // is left unchanged and loadRooms requests nothing.
        titleItem = arguments?.getSerializable("jump_data") as VpTitleItem?
        titleItem?.let {
            tv_title.text = "${it.title}房间"
        }
        loadRooms()
    }

    fun loadRooms() {
        // Sends the category's type as a Long together with the current page. Without a title
        // item, no request is made.
        titleItem?.let { mPresenter?.loadPartyRooms(it.type.toLong(), page) }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {}

    override fun isImmersionBarEnabled() = false

    override fun needLazyInitPage() = true

    override fun initWidget() {
        super.initWidget()
        multipleStatusView.showContent()
        // The adapter is built over the rooms list that showPartyRoomPage fills, and load-more
        // scrolling calls back into onLoadMore.
        adapter = PartyRoomAdapter(rooms).also {
            it.loadMoreModule?.setOnLoadMoreListener(this)
        }
        recycler.layoutManager = GridLayoutManager(context, 2)
        // Spacing decoration for the same two columns, with 15dp gaps.
        recycler.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                15.dpToPx(),
                false
            )
        )
        recycler.adapter = adapter
        showEmptyView()
    }

    companion object PartyPageFactory {
        fun newInstance(titleItem: VpTitleItem): PartyPageFragment {
            val arguments = Bundle()
            arguments.putSerializable("jump_data", titleItem)
            val fragment = PartyPageFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun showPartyRoomPage(bean: PageBean<List<PartyRoomItem>>?) {
        bean?.apply {
            val list = this.records
            // Page 1 replaces the list and later pages append to it, so a refresh drops stale
            // rooms before adding the new ones.
            if (page == 1) {
                rooms.clear()
            }
            rooms.addAll(list)
            if (rooms.isEmpty()) {
                showEmptyView()
            } else {
                adapter?.notifyDataSetChanged()
            }
            // When the current page reaches the page count (for example, current 3 of pages 3),
            // load-more is ended and switched off. Otherwise it is re-enabled for the next scroll.
            if (this.current >= this.pages) {
                adapter?.loadMoreModule?.loadMoreEnd()
                adapter?.loadMoreModule?.isEnableLoadMore = false
            } else {
                adapter?.loadMoreModule?.isEnableLoadMore = true
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        }
        // Reached even for a null response, so the flag and the loading state are cleared either
        // way.
        isLoadingMore = false
        complete()
    }

    override fun onLoadMore() {
        isLoadingMore = true
        page += 1
        loadRooms()
    }

    override fun onRefresh() {
        page = 1
        isLoadingMore = false
        loadRooms()
    }

    override fun showError(e: Throwable) {
        super.showError(e)
        // Only a failed load-more rolls back. If page 3 fails, page returns to 2, so the next
        // onLoadMore asks for page 3 again. The check keeps page at 1 or more.
        if (isLoadingMore) {
            isLoadingMore = false
            if (page > 1) {
                page -= 1
            }
            adapter?.loadMoreModule?.loadMoreFail()
        }
        postUpdateEvent()
        if (rooms.isEmpty()) {
            showEmptyView()
        }
    }

    /**
     * Besides the base handling, posts the count event and switches the status view back to
     * content.
     */
    override fun complete() {
        super.complete()
        postUpdateEvent()
        multipleStatusView.showContent()
    }

    override fun getLoadingDelayTime(): Long {
        return 300
    }

    /**
     * 数量更新
     */
    fun postUpdateEvent() {
        // Posted after every completed load through complete and after every failure through
        // showError.
        EventBus.getDefault().post(CountHolder(1))
    }

    fun refreshData() {
        onRefresh()
    }


    /**
     * Installs the empty layout on the adapter and redraws, so the layout can appear while rooms
     * is empty.
     */
    fun showEmptyView() {
        adapter?.setEmptyView(R.layout.view_empty_list)
        adapter?.notifyDataSetChanged()
    }

    fun scrollToTop(){
        recycler?.scrollToPosition(0)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
