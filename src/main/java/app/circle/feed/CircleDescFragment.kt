/*
 * Shows one tab of a circle's detail screen as either a member list or a text introduction, chosen
 * by the type of the VpTitleItem passed in the arguments. newInstance packs the title item and
 * circle into the arguments; initData copies them into the presenter, shows one of the two
 * containers and hides the other, then calls loadData. For type 2, the member list uses the
 * presenter's adapter, and both pull-to-refresh and loadData call the presenter's refresh.
 * showMembers only ends the refresh animation. For any other type, loadData does nothing.
 */
package app.circle.feed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.presenter.CircleMemberPresenter
import app.view.CircleMemberView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evritec.component.core.model.entity.CircleMember
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentCircleDescBinding
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew

/**
 * 圈子 详情
 */
class CircleDescFragment : BaseFragment<FragmentCircleDescBinding, CircleMemberPresenter>(), CircleMemberView {
    companion object {
        fun newInstance(
            titleItem: VpTitleItem,
            circle: DynamicCircle?
        ): CircleDescFragment {
            val fragment = CircleDescFragment()
            val bundle = Bundle()
            // These keys must match the ones read in initData; circle may be null, in which case
            // the introduction falls back to the placeholder text.
            bundle.putSerializable("jump_data", titleItem)
            bundle.putSerializable("jump_entity", circle)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 初始化 View
     */
    override fun initData() {
        // Both presenter fields must be set before loadData at the end of this method, because
        // loadData decides whether to refresh from titleItem.type.
        mPresenter?.titleItem = arguments?.getSerializable("jump_data") as VpTitleItem?
        mPresenter?.circle = arguments?.getSerializable("jump_entity") as DynamicCircle?
        // 设置成员列表数据 或者 文字介绍（类型为 2 时展示成员列表）
        if (mPresenter?.titleItem?.type == 2) {
            // The scrolling text container and the refresh layout are mutually exclusive: each
            // branch shows one and hides the other.
            requireView().findViewById<FrameLayout>(R.id.sv).visibility = View.GONE
            requireView().findViewById<ViewGroup>(R.id.refreshLayout).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_member).apply {
                layoutManager = LinearLayoutManager(this@CircleDescFragment.context)
                addItemDecoration(DividerItemDecoration(this@CircleDescFragment.context, DividerItemDecoration.VERTICAL).apply {
                    // The double non-null assertion assumes the fragment is attached and the
                    // divider drawable exists.
                    this.setDrawable(ContextCompat.getDrawable(this@CircleDescFragment.context!!, R.drawable.shape_divider_line_gray)!!)
                })
                adapter = mPresenter?.adapter?.apply {
                    // Rows are looked up by position in the presenter's adapter data, the same
                    // instance set as this list's adapter.
                    setOnItemClickListener { _, _, position ->
                        mPresenter?.adapter?.data?.get(position)?.let {
                            UserInfoActivityNew.start(context, it.userId.toString())
                        }
                    }
                }
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                mPresenter?.refresh()
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.sv).visibility = View.VISIBLE
            requireView().findViewById<ViewGroup>(R.id.refreshLayout).visibility = View.GONE
            // A null circle or a null introduction both show the placeholder.
            requireView().findViewById<TextView>(R.id.tv_desc).text = mPresenter?.circle?.introduction ?: "暂无介绍..."
        }
        loadData()
    }

    override fun isImmersionBarEnabled(): Boolean = false

    /**
     * The page data is not read here; this only stops the refresh animation started by the
     * listener above.
     */
    override fun showMembers(bean: PageBean<ArrayList<CircleMember>>?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun loadData() {
        if (mPresenter?.titleItem?.type == 2) {
            mPresenter?.refresh()
        }
    }

    /**
     * Returns the host activity, so this is null while the fragment is detached.
     */
    override fun getContext(): FragmentActivity? {
        return activity
    }
}
