/*
 * Shows one tab of gift items as a paged grid with page-indicator dots, driven by a
 * GiftListPresenter that owns the adapter and the item list. The tab's VpTitleItem is put into the
 * arguments bundle by newInstance and read back in initData, which hands it to the presenter,
 * wires the layout manager, snap helper and adapter, and then asks for data. The presenter calls
 * refreshLayoutManager with the item count and dataResult with whether the list was empty; these
 * update the dots and switch between the grid and the empty view. curPageIndex and pageSize are
 * shared by the layout manager's page callbacks and refreshLayoutManager.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.fragment

import android.os.Bundle

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.evritec.component.commonres.recyclerviewvp.PagerGridLayoutManager
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.base.IViewState
import com.evritec.orangerabbitplanet.databinding.FragmentGiftListBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.presenter.GiftListPresenter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.view.GiftView

import app.mvp.base.ViewStateUtils
import app.base.BaseFragment
import app.bean.EmptyTag

import kotlinx.android.synthetic.main.fragment_gift_list.*

import org.simple.eventbus.Subscriber
import com.evritec.component.commonres.recyclerviewvp.PagerGridSnapHelper

@Suppress("FrameworkAPIInspection")
class GiftListFragment : BaseFragment<FragmentGiftListBinding, GiftListPresenter>(),
    GiftView.View {
    private var layoutManager: PagerGridLayoutManager? = null
    private var curPageIndex = 0
    private var pageSize = 0

    override fun initWidget() {
        binding.includeEmptyView.root.setPadding(0,0,0,0)
        binding.includeEmptyView.root.isVisible = false
    }

    override fun initData() {
        super.initData()
        // This must be set before getPageData below, because the presenter picks backpack or store
        // data from this item's type. A missing argument leaves it null, which the presenter
        // treats as store type 0.
        mPresenter?.titleItem = arguments?.getSerializable("jump_entity") as VpTitleItem?
        setLayoutManager()
        val mSnapper = PagerGridSnapHelper()
        // Clears any fling listener already on the RecyclerView so the snap helper can install its
        // own.
        recyclerView.onFlingListener = null
        mSnapper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = mPresenter?.adapter
        recyclerView.requestFocus()
        mPresenter?.getPageData()
    }

    private fun setLayoutManager() {
        layoutManager = PagerGridLayoutManager(2,4,1)
        layoutManager?.setPageListener(object :PagerGridLayoutManager.PageListener{
            // Dots are filled and shown only when there is more than one page; with one page or
            // none they are removed and hidden.
            override fun onPageSizeChanged(pageSize: Int) {
                this@GiftListFragment.pageSize = pageSize
                if (this@GiftListFragment.pageSize > 1){
                    ll_point?.setPoints(this@GiftListFragment.pageSize)
                }
                if (this@GiftListFragment.pageSize > 1){
                    ll_point?.isVisible = true
                }else{
                    ll_point?.removeAllViews()
                    ll_point?.isGone = true
                }
            }
            // Keeps curPageIndex in step with the visible page so that refreshLayoutManager can
            // clamp it later.
            override fun onPageSelect(newPageIndex: Int) {
                curPageIndex = newPageIndex
                ll_point?.pageSelected(newPageIndex)
            }
        })
        recyclerView?.layoutManager = layoutManager
    }


    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        super.initListener()
        initEvents()

    }


    /**
     * 事件
     */
    private fun initEvents() {
    }

    override fun refreshLayoutManager(listSize: Int) {
        //总页数=（总记录数/每页数量）向上取整
        pageSize = listSize/8
        if (listSize%8>0){
            pageSize++
        }
        //页数变少时，重置当前页码为最后一页
        if (curPageIndex>pageSize-1){
            // For example, if page index 2 was showing and the list shrinks to 2 pages, the index
            // becomes 1. With 0 items, pageSize is 0 and the index becomes -1.
            curPageIndex = pageSize - 1
        }
        ll_point.setPoints(pageSize,curPageIndex)
        onShow()
    }

    //延时刷新页码圆点的显示状态
    fun onShow(){
        // After 500 ms this reads pageSize as it is at that moment, which onPageSizeChanged may
        // have changed in the meantime.
        ll_point?.postDelayed({
            if (pageSize > 1){
                ll_point?.isGone = false
            }else{
                ll_point?.removeAllViews()
                ll_point?.isGone = true
            }
        }, 500)
    }

    @Subscriber
    fun refresh(event: EmptyTag) {
        // Only the backpack tab (type 4) reloads on an EmptyTag event; the other tabs ignore it.
        if (mPresenter?.titleItem?.type == 4){
            mPresenter?.getPageData()
        }
    }

    /**
     * Forwards to the presenter, which resets the selection in both item binders.
     */
    fun clearDataSelStatus() {
        mPresenter?.clearDataSelStatus()
    }


    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun checkPageState(state: IViewState.PageState) {
        // Every state other than Content, including Empty and Error, shows the empty view and
        // hides the grid.
        when (state) {
            IViewState.PageState.Content -> {
                binding.includeEmptyView.root.isVisible = false
                recyclerView.isVisible = true
            }
            else -> {
                binding.includeEmptyView.root.isVisible = true
                recyclerView.isVisible = false
            }
        }
    }


    override fun dataResult(isEmptyData: Boolean) {
        if (isEmptyData) {
            checkPageState(IViewState.PageState.Empty)
        } else {
            checkPageState(IViewState.PageState.Content)
        }
    }

    override fun showError(e: Throwable) {
        // Hides the grid first, then passes the error on to the base class.
        checkPageState(IViewState.PageState.Error)
        super.showError(e)
    }

    override fun displayLoading() {
        ViewStateUtils.bindLoading(this)
    }

    override fun hideLoading() {
        ViewStateUtils.unbindLoading(this)
    }

    override fun needLazyInitPage(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores the tab item as a Serializable under the same key that initData reads, so the
         * item stays in the arguments when the framework recreates the fragment.
         */
        fun newInstance(titleItem: VpTitleItem): GiftListFragment {
            val fragment = GiftListFragment()
            val bundle = Bundle()
            bundle.putSerializable("jump_entity", titleItem)
            fragment.arguments = bundle
            return fragment
        }
    }
}
