/*
 * Runs the home search screen, switching between a history panel (sv_history) and a results area
 * (refreshLayout) by whether the input has text. Typing updates keyword; clearing it restores
 * history, while the search button, IME search key or a tapped history entry start a page-1 search
 * through onRefreshAction, and load more advances pageNum and calls requestSearch again. The
 * SearchView callbacks replace the room and rv_rec lists wholesale but append member pages to
 * searchResults, restarting at page 1. clickedPosition remembers the tapped member row so
 * showEmpty or setRefreshing can change its relation, and is reset to -1 whenever the member list
 * is cleared.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.component.core.model.entity.HistorySearch
import com.evritec.component.core.model.entity.PageBean
import app.common.toast.ToastUtil
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityHomeSearchNewBinding
import app.view.SearchView
import app.presenter.SearchPresenter
import home.adapters.CustomerAdapter
import home.adapters.HistorySearchAdapter
import home.adapters.RoomAdapter
import com.evritec.orangerabbitplanet.mvp.widget.CustomLoadMoreView
import app.common.util.TextHelper
import kotlinx.android.synthetic.main.activity_home_search_new.*

/**
 * 首页搜索
 */
class HomeSearchActivityNew : BaseActivity<ActivityHomeSearchNewBinding,
        SearchPresenter>(), SearchView, View.OnClickListener {

    // Trimmed copy of the input text, set on every text change; searches, highlighting and the
    // search button all read it, so it must be current before onSearchAction runs.
    private var keyword: String? = null
    private var roomAdapter: RoomAdapter? = null
    private var memberAdapter: CustomerAdapter? = null
    private var emptyView: View? = null
    // 1-based page of the member search; reset to 1 by onRefreshAction and incremented just before
    // each load-more request.
    private var pageNum = 1
    // Adapter position of the member row whose follow button was last tapped, or -1 for none;
    // showEmpty and setRefreshing only act when it is a valid index, and every clear of the member
    // list resets it.
    private var clickedPosition = -1
    // Member results accumulated across pages; handed to the member adapter's constructor, then
    // changed in place with each change followed by notifyDataSetChanged.
    private val searchResults = ArrayList<BaseSearchBean>()
    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()

        // Starting state: history visible, results hidden until a search runs.
        sv_history.visibility=View.VISIBLE
        refreshLayout.visibility=View.GONE

        input_edt.requestFocus()
        // 延迟调起键盘
        input_edt.postDelayed({ toggleKeyboard() }, 150)


        rv_room.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        // The divider is added only if the drawable resolves; run executes only on the non-null
        // drawable.
        ContextCompat.getDrawable(this, R.drawable.shape_divider_transparent_16_h)?.run {
            itemDecoration.setDrawable(this)
            rv_room.addItemDecoration(itemDecoration)
        }
        // Room cards scroll horizontally; each bind passes the current keyword and the orange
        // color to setSubstringColor for the room name, so rows already bound keep the keyword
        // they were bound with until rebound.
        roomAdapter = object : RoomAdapter() {
            override fun convert(holder: BaseViewHolder, item: BaseSearchBean) {
                super.convert(holder, item)
                TextHelper.setSubstringColor(
                    context,
                    holder.getView(R.id.tv_room_name),
                    item.name ?: "",
                    keyword,
                    R.color.orange
                )
            }
        }
        rv_room.adapter = roomAdapter

        //用户列表
        rv_member.layoutManager = LinearLayoutManager(this)
        memberAdapter = object : CustomerAdapter(searchResults) {
            @SuppressLint("SetTextI18n")
            override fun convert(b: BaseViewHolder, c: BaseSearchBean) {
                super.convert(b, c)
                TextHelper.setSubstringColor(
                    context,
                    b.getView(R.id.customer_name_tv),
                    c.nickName ?: "",
                    keyword,
                    R.color.orange)

                // relation 0 or 3 shows the selected "关注" state and sends taps to checkStatus; any
                // other value shows "已关注" and sends taps to checkFollowing. Both branches store
                // the tapped layoutPosition first so showEmpty or setRefreshing can later update
                // that row.
                if (c.relation == 0 || c.relation == 3) {
                    b.setText(R.id.care_tv, "关注")
                    b.getView<TextView>(R.id.care_tv).isSelected = true
                    b.getView<TextView>(R.id.care_tv).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            clickedPosition = b.layoutPosition
                            presenter?.checkStatus(c.id.toString())
                        }
                    })
                } else {
                    b.setText(R.id.care_tv, "已关注")
                    b.getView<TextView>(R.id.care_tv).isSelected = false
                    b.getView<TextView>(R.id.care_tv).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            clickedPosition = b.layoutPosition
                            presenter?.checkFollowing(c.id.toString())
                        }
                    })
                }
            }
        }

        rv_member.adapter = memberAdapter


        rv_history.layoutManager= LinearLayoutManager(this)
        // Each history row wires its own clicks: iv_clear deletes that entry through the
        // presenter, and tapping the text replays it as a search.
        rv_history.adapter=object :HistorySearchAdapter(){
            override fun convert(holder: BaseViewHolder, item: HistorySearch) {
                super.convert(holder, item)
                holder.getView<View>(R.id.iv_clear).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        presenter?.deleteHistory(item)
                    }
                })
                holder.getView<View>(R.id.tv_content).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // setText fires onTextChanged synchronously, which sets keyword before
                        // onSearchAction reads it; setSelection puts the cursor after the text.
                        input_edt.setText(item.keyword?:"")
                        input_edt.setSelection((item.keyword?:"").length)
                        onSearchAction()
                    }
                })
            }
        }

        rv_rec.layoutManager= LinearLayoutManager(this)
        // Starts empty; showSearchResult replaces its data and controls group_rec visibility.
        rv_rec.adapter=DistanceAdapter(ArrayList())


        presenter?.loadHistory()
        presenter?.loadHotWords()
    }

    override fun initEvents() {
        input_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // keyword is trimmed, but the empty check below uses the raw text: typing only
                // spaces leaves keyword empty while results stay on screen and the clear icon
                // shows.
                val text = s.toString().trim { it <= ' ' }
                keyword = text
                //根据是否有输入来改变显示
                clear_img.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                if (TextUtils.isEmpty(s)) {
                    sv_history.visibility=View.VISIBLE
                    refreshLayout.visibility=View.GONE
                    // Clearing the input resets every result list and clickedPosition, then
                    // reloads history so the panel is current.
                    roomAdapter?.data?.clear()
                    roomAdapter?.notifyDataSetChanged()
                    searchResults.clear()
                    clickedPosition = -1
                    memberAdapter?.notifyDataSetChanged()
                    presenter?.loadHistory()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        input_edt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction()
                }
                // Returning false leaves the editor action unconsumed, so default IME handling
                // still runs after the search.
                return false
            }
        })
        // 下拉刷新
        refreshLayout.setOnRefreshListener { onRefreshAction() }
        // 加载更多
        memberAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        // pageNum is advanced before the request, e.g. from 1 to 2, so requestSearch asks for the
        // next page; a later refresh sets it back to 1.
        memberAdapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                pageNum += 1
                onLoadMoreAction()
            }
        })

        tv_history_clear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A loading indicator is shown before asking the presenter to clear all history.
                showDefaultLoading()
                presenter?.clearHistory()
            }
        })
    }

    override fun getToolbar(): View {
        return toolbar
    }



    /**
     * 搜索处理
     */
    private fun onSearchAction() {
        // An empty keyword does nothing; otherwise history is hidden, the results area shown, the
        // app bar expanded and the member list scrolled to the top before the page-1 search.
        if (!keyword.isNullOrEmpty()) {
            sv_history.visibility=View.GONE
            refreshLayout.visibility=View.VISIBLE
            app_bar.setExpanded(true, true)
            rv_member.scrollToPosition(0)
            performSearch()
        }
    }

    private fun onRefreshAction() {
        // With no keyword, a pull-to-refresh only empties the member list and stops the indicator
        // without requesting anything.
        if (TextUtils.isEmpty(keyword)) {
            memberAdapter?.data?.clear()
            clickedPosition = -1
            memberAdapter?.notifyDataSetChanged()
            refreshLayout?.finishRefresh()
            return
        }
        pageNum = 1
        requestSearch()
    }

    private fun onLoadMoreAction() {
        requestSearch()
    }


    /**
     * 刷新搜索
     */
    private fun performSearch() {
        // A new search is the same as a pull-to-refresh: page 1 of the current keyword.
        onRefreshAction()
    }

    private fun requestSearch() {
        // 请求搜索
        presenter?.searchItems(keyword ?: "", 1)
        presenter?.loadPagedResults(keyword ?: "", pageNum)
    }

    override fun showSearchHistory(list: ArrayList<HistorySearch>?) {
        // A null or empty history disables the clear button and changes its label; the type check
        // guards the cast before the list is handed over.
        if (list.isNullOrEmpty()){
            tv_history_clear.text="没有历史搜索"
            tv_history_clear.isEnabled=false
        }else{
            tv_history_clear.text="清除全部"
            tv_history_clear.isEnabled=true
        }
        if (rv_history.adapter is HistorySearchAdapter){
            (rv_history.adapter as HistorySearchAdapter).setNewInstance(list)
        }
    }

    override fun showRecommendList(list: ArrayList<BaseSearchBean>?) {
        // group_party is hidden for a null or empty list; roomAdapter still receives the list
        // either way.
        if (list.isNullOrEmpty()){
            group_party.visibility=View.GONE
        }else{
            group_party.visibility=View.VISIBLE
        }
        roomAdapter?.setNewInstance(list)
    }

    override fun showSearchResult(list: ArrayList<BaseSearchBean>) {
        // An empty result only hides group_rec, and rv_rec keeps its previous data. The cast works
        // because rv_rec holds a DistanceAdapter, a CustomerAdapter subclass.
        if (list.isNullOrEmpty()){
            group_rec.visibility=View.GONE
        }else{
            group_rec.visibility=View.VISIBLE
            (rv_rec.adapter as CustomerAdapter).setNewInstance(list)
        }
    }

    override fun showSearchPage(bean: PageBean<ArrayList<BaseSearchBean>>?) {
        // The refresh indicator is stopped first so it ends even when the page is null.
        refreshLayout?.finishRefresh()
        if (bean == null) {
            return
        }
        val records = bean.records
        // Every record is tagged with searchType 0 before it joins searchResults.
        for (b in records) {
            b.searchType = 0
        }
        handleSearchPage(bean, records)
    }

    // 处理搜索结果
    private fun handleSearchPage(bean: PageBean<ArrayList<BaseSearchBean>>, list: MutableList<BaseSearchBean>) {
        // Page 1 replaces the accumulated list and later pages append. E.g. current=1, pages=3
        // enables load more and completes it; current=3, pages=3 ends it and disables further
        // loads.
        if (bean.current == 1) {
            searchResults.clear()
            clickedPosition = -1
        }
        searchResults.addAll(list)
        if (bean.current >= bean.pages) {
            memberAdapter?.loadMoreModule?.loadMoreEnd(false)
            memberAdapter?.loadMoreModule?.isEnableLoadMore=false
        } else {
            memberAdapter?.loadMoreModule?.isEnableLoadMore=true
            memberAdapter?.loadMoreModule?.loadMoreComplete()
        }
        memberAdapter?.notifyDataSetChanged()
        // The empty view appears only when the first page returns nothing; a later empty page just
        // keeps the member title visible.
        if (pageNum == 1 && list.isEmpty()) {
            showEmptyView()
            tv_member_title.visibility=View.GONE
        } else {
            tv_member_title.visibility=View.VISIBLE
        }
    }

    private fun showEmptyView() {
        // Inflated once with no parent and reused; its image and two texts are reset on each call
        // before it is set on the member adapter.
        if (emptyView == null) {
            emptyView =
                LayoutInflater.from(this).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.run {
            findViewById<ImageView>(R.id.iv_top).setImageResource(R.drawable.ic_empty_data_01)
            findViewById<TextView>(R.id.tv_01).text = "没有找到相关内容"
            findViewById<TextView>(R.id.tv_02).text = "搜搜其它内容吧"
            memberAdapter?.setEmptyView(this)
        }
        memberAdapter?.notifyDataSetChanged()
    }

    override fun showEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // Marks the tapped member row as relation 1 and rebinds it; a missing adapter or an
            // index outside the data, including -1, is ignored, and clickedPosition is cleared
            // after use so one reply updates one row.
            val adapter = memberAdapter ?: return
            if (clickedPosition !in adapter.data.indices) return
            val bean = adapter.data[clickedPosition]
            bean.relation = 1
            memberAdapter?.setData(clickedPosition, bean)
            clickedPosition = -1
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            // Mirror of showEmpty: sets the tapped row's relation back to 0, which rebinds it in
            // the "关注" state.
            val adapter = memberAdapter ?: return
            if (clickedPosition !in adapter.data.indices) return
            val bean = adapter.data[clickedPosition]
            bean.relation = 0
            memberAdapter?.setData(clickedPosition, bean)
            clickedPosition = -1
        }
    }

    override fun showProgress(isSuccess: Boolean) {
        ToastUtil.showToast(if (isSuccess) "清除成功" else "操作失败")
    }


    override fun getTitleStyle(): TitleStyle = TitleStyle.Lighter
    // Always true, so isImmersionBarEnabled always returns true.
    val isSearchEnabled: Boolean
        get() = true

    override fun isImmersionBarEnabled(): Boolean {
        return isSearchEnabled
    }

    override fun isTouchHideKeyboardEnabled(): Boolean {
        return true
    }

    override fun hideLoading() {
        onActionCompleted()
    }

    override fun getDelayDismissTime(): Long {
        return 0
    }

    // Butter Knife binds these three ids to onClick; clearing the input with setText(null) goes
    // through onTextChanged, which restores history.
    @OnClick(R.id.tv_cancel, R.id.clear_img, R.id.search_btn)
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
               finish()
            }
            R.id.clear_img -> {
                input_edt.setText(null)
            }
            R.id.search_btn -> {
                // keyword is the trimmed text, so whitespace-only input gets the prompt toast
                // instead of a search.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入搜索关键词")
                    return
                }
                onSearchAction()
            }
            else -> {}
        }
    }

}
