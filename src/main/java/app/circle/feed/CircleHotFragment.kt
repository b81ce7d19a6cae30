/*
 * Shows a two-pane circle picker: a category menu beside the circles of the selected category.
 * Data flows loadData → loadCircles → presenter.loadCategories → showCategories →
 * selectCurrentCategory → presenter.loadCircles(id) → appendCircles. appendCircles refills the
 * shared `circles` list that backs circleAdapter. selectedIndex is shared state between the menu's
 * row binding and selectCurrentCategory. The joinStatus argument picks the circle adapter. In
 * select mode, tapping a circle returns it to the calling activity as a result. In browse mode,
 * tapping opens circle details or starts a join check.
 */
package app.circle.feed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.bean.LevelHolder
import app.common.toast.ToastUtil
import app.profile.gift.circle.CircleListAdapter
import app.profile.gift.circle.CircleMenuAdapter
import app.profile.gift.circle.CircleSelectAdapter
import app.view.CircleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicCircleCategory
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentCircleHotBinding
import com.evritec.orangerabbitplanet.mvp.presenter.CircleListPresenter
import com.evritec.orangerabbitplanet.mvp.ui.circle.CircleDetailsActivity
import org.simple.eventbus.EventBus

class CircleHotFragment : BaseFragment<FragmentCircleHotBinding, CircleListPresenter>(), CircleView {
    companion object {
        fun newInstance(titleItem: VpTitleItem, joinStatus: Boolean): CircleHotFragment {
            val fragment = CircleHotFragment()
            val bundle = Bundle()
            bundle.putSerializable("jump_data", titleItem)
            // Stored as a serializable Boolean; initData reads it back with getBoolean, defaulting
            // to false when absent.
            bundle.putSerializable("jump_type", joinStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 当前菜单选中的位置
     */
    private var selectedIndex = 0

    /**
     * 热门分类菜单
     */
    private var categoryAdapter: CircleMenuAdapter? = null

    /**
     * 圈子 列表
     */
    private var circleAdapter: BaseQuickAdapter<DynamicCircle, BaseViewHolder>? = null

    /**
     * 圈子列表数据
     */
    private val circles = ArrayList<DynamicCircle>()

    /**
     * 空数据页面
     */
    private var emptyView: View? = null

    override fun showCategories(list: ArrayList<DynamicCircleCategory>?) {
        // A null category list is treated as empty; selectCurrentCategory then clamps
        // selectedIndex to the new size.
        categoryAdapter?.setNewInstance(list ?: ArrayList())
        selectCurrentCategory()
    }

    fun loadCircles() {
        mPresenter?.loadCategories()
    }

    override fun updateFollow(isAdd: Boolean, circleId: Long) {
        // On success, the current category is reloaded so the circle's joined state is redrawn,
        // and a LevelHolder(0) event is posted on the EventBus.
        if (isAdd) {
            ToastUtil.showToast("加入成功")
            selectCurrentCategory()
            EventBus.getDefault().post(LevelHolder(0))
        } else {
            ToastUtil.showToast("加入失败啦~")
        }
    }

    override fun initData() {
        mPresenter?.titleItem = arguments?.getSerializable("jump_data") as VpTitleItem?
        mPresenter?.joinStatus = arguments?.getBoolean("jump_type", false)
        loadData()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            loadData()
        }
    }

    override fun initRecyclerView() {
        categoryAdapter = object : CircleMenuAdapter(arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: DynamicCircleCategory) {
                super.convert(holder, item)
                holder.itemView.setOnClickListener {
                    // Tapping the already-selected row does nothing. Otherwise the index moves,
                    // that category's circles are requested, and every row is rebound so the
                    // highlight and the v_sel marker follow the new index.
                    if (selectedIndex != holder.adapterPosition) {
                        selectedIndex = holder.adapterPosition
                        mPresenter?.loadCircles(item.id)
                        notifyDataSetChanged()
                    }
                }
                if (holder.adapterPosition == selectedIndex) {
                    holder.itemView.setBackgroundResource(com.evritec.component.core.R.color.rgb_255_255_255)
                    holder.setVisible(R.id.v_sel, true)
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#F7F7F7"))
                    holder.setVisible(R.id.v_sel, false)
                }
            }
        }
        view?.findViewById<RecyclerView>(R.id.rv_menu)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.rv_menu)?.adapter = categoryAdapter

        // 圈子列表
        circleAdapter = if (mPresenter?.joinStatus == true) {
            object : CircleSelectAdapter(circles) {
                override fun convert(holder: BaseViewHolder, item: DynamicCircle) {
                    super.convert(holder, item)
                    holder.itemView.setOnClickListener {
                        val intent = Intent()
                        intent.putExtra("jump_data", item)
                        // In select mode, the tapped circle goes back to the caller under
                        // "jump_data" with RESULT_OK, and the host activity closes.
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
            }
        } else {
            object : CircleListAdapter(circles) {
                override fun convert(holder: BaseViewHolder, item: DynamicCircle) {
                    super.convert(holder, item)
                    // Compares against circles.size because `circles` is the adapter's backing
                    // list; the last row hides its bottom line.
                    if (holder.adapterPosition == circles.size - 1) {
                        holder.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.v_line, false)
                    } else {
                        holder.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.v_line, true)
                    }
                    if (item.joined) {
                        // 已经加入该圈子
                        holder.getView<TextView>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_opt).setOnClickListener {
                            CircleDetailsActivity.start(context, item.id)
                        }
                        holder.itemView.setOnClickListener {
                            CircleDetailsActivity.start(context, item.id)
                        }
                    } else {
                        // 未加入该圈子
                        holder.getView<TextView>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_opt).setOnClickListener {
                            // For a circle not yet joined, the action button asks the presenter to
                            // check membership instead of opening details; tapping the row itself
                            // still opens details.
                            mPresenter?.checkMembership(item.id)
                        }
                        holder.itemView.setOnClickListener {
                            CircleDetailsActivity.start(context, item.id)
                        }
                    }
                }
            }
        }

        // The gray divider is added only in select mode, and it is skipped if the drawable cannot
        // be loaded.
        if (mPresenter?.joinStatus == true) {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(context!!, R.drawable.shape_divider_line_gray)
            if (drawable != null) {
                divider.setDrawable(drawable)
                requireView().findViewById<RecyclerView>(R.id.rv_content).addItemDecoration(divider)
            }
        }
        view?.findViewById<RecyclerView>(R.id.rv_content)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.rv_content)?.adapter = circleAdapter
        super.initRecyclerView()
    }

    override fun needLazyInitPage(): Boolean = false

    override fun isImmersionBarEnabled(): Boolean = false

    override fun loadData() {
        loadCircles()
    }

    /**
     * 选中当前分类菜单
     */
    fun selectCurrentCategory() {
        categoryAdapter?.data?.let {
            // Resets only when selectedIndex is past the end of the list, as after the list
            // shrinks. An empty list likewise leaves it at 0.
            if (selectedIndex >= it.size) {
                // 当前index超出范围
                selectedIndex = 0
            }
            // Example: with selectedIndex 3 and a refreshed list of 2 categories, the index
            // becomes 0 and category 0's circles load. With an empty list, no request is made and
            // the right pane keeps whatever circles it last showed.
            if (it.isNotEmpty()) {
                mPresenter?.loadCircles(it[selectedIndex].id)
            }
        }
    }

    /**
     * 显示空的界面
     */
    @SuppressLint("SetTextI18n")
    fun showEmptyView() {
        // The empty view is inflated once and reused; its two texts are rewritten on every call
        // before it is attached to circleAdapter.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.apply {
            findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text = "当前暂无圈子数据"
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = ""
            circleAdapter?.setEmptyView(this)
        }
        circleAdapter?.notifyDataSetChanged()
    }

    /**
     * Ends the pull-to-refresh animation whether or not data arrived.
     */
    override fun appendCircles(list: ArrayList<DynamicCircle>?) {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        // Replaces rather than adds: the shared list is cleared and refilled, then the same
        // adapter is notified, so no new adapter is needed. A null or empty result shows the empty
        // view.
        circles.clear()
        list?.let { circles.addAll(it) }
        if (circles.isEmpty()) {
            showEmptyView()
        } else {
            circleAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns the host activity, so this is null when detached; the `context!!` in
     * initRecyclerView assumes the fragment is attached.
     */
    override fun getContext(): FragmentActivity? {
        return activity
    }
}
