/*
 * Shows the user's backpack items in a three-column grid and lets a tapped item be used or taken
 * off through the presenter. initData reads the jump_id argument and asks the presenter to load
 * items, and the presenter answers through showBackpack. Tapping an item stores its position in
 * the adapter's backpackProvider before the details dialog opens. The later showProgress or
 * showEmpty callback reads that stored position to flip the item's use flag, then reloads the
 * list. So the click must always come before either callback.
 */
package app.home.dynamic2

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.ui.adapter.BackpackAdapter
import app.view.StoreBackpackView
import app.device.DensityUtil
import app.common.toast.ToastUtil
import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.component.core.model.entity.StoreTopBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentBackpackBinding
import com.evritec.orangerabbitplanet.mvp.presenter.BackpackPresenter
import com.evritec.orangerabbitplanet.mvp.ui.store.MyBackpackActivity
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_backpack.*

/**
 * 那么本类的时候则是需要展示背包这些
 */
class BackpackFragment : BaseFragment<FragmentBackpackBinding, BackpackPresenter>(), StoreBackpackView {
    //下面是数据源和适配器对象
    private var backpackList: ArrayList<BackpackBean> = ArrayList()
    // Created in initRecyclerView; every use is null-safe, so callbacks that arrive before then do
    // nothing.
    private var adapter: BackpackAdapter? = null

    //空视图的加载
    private var emptyView: View? = null

    override fun showTopList(topList: java.util.ArrayList<StoreTopBean>?) {
        TODO("Not yet implemented")
    }

    override fun showBackpack(list: ArrayList<BackpackBean>) {
        // The presenter's list replaces the field and is handed to the adapter as is.
        backpackList = list ?: ArrayList()
        //当最终得到的数据为空的时候
        if (backpackList.isEmpty()) {
            // An empty result only attaches the empty view; the empty list is still passed to the
            // adapter below, so old items are cleared.
            showEmptyView()
        }
        adapter?.setNewInstance(backpackList)
    }

    override fun showEmpty(useResult: Boolean) {
        ToastUtil.showToast("成功卸下")
        //更新数据
        adapter?.run {
            // Relies on selectedPosition set in the item click listener; 0 marks the item as not
            // in use until the reload below replaces the data.
            val backpackBean = data[backpackProvider.selectedPosition] as BackpackBean
            backpackBean.use = 0
        }
        //这里获取用户的背包列表
        if (mPresenter != null) {
            val jumpId = arguments?.getInt("jump_id")

            // The same jump_id argument used by initData drives the reload.
            mPresenter?.loadBackpackItems(jumpId!!)
        }
    }

    override fun showProgress(useResult: Boolean) {
        ToastUtil.showToast("使用成功")
        //更新数据
        adapter?.run {
            // Same flow as showEmpty, but 1 marks the chosen item as in use.
            val backpackBean = data[backpackProvider.selectedPosition] as BackpackBean
            backpackBean.use = 1
        }
        //这里获取用户的背包列表
        if (mPresenter != null) {
            val jumpId = arguments?.getInt("jump_id")

            mPresenter?.loadBackpackItems(jumpId!!)
        }
    }

    /**
     * 显示空视图
     */
    private fun showEmptyView() {
        // The empty view is inflated once and reused, while its image and texts are set again on
        // each call.
        if (null == emptyView) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.run {
            this.findViewById<ImageView>(com.evritec.component.core.R.id.iv_top)
                .setImageResource(com.evritec.component.core.R.drawable.ic_empty_data_01)
            this.findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text = "背包什么都没有"
            this.findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = "快去商城逛逛吧！"
            adapter?.setEmptyView(this)
        }
        adapter?.notifyDataSetChanged()
    }


    override fun getHostActivity(): Activity {
        // Casts the context, so any host activity other than MyBackpackActivity throws
        // ClassCastException.
        return this.context as MyBackpackActivity
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    /**
     * 加载数据
     */
    override fun initData() {
        super.initData()
        //这里获取用户的背包列表
        if (mPresenter != null) {
            val jumpId = arguments?.getInt("jump_id")

            mPresenter?.loadBackpackItems(jumpId!!)
        }
    }

    override fun initRecyclerView() {
        // Three columns with 15 dp spacing between cells.
        adapter = BackpackAdapter(context)
        backpack_recycler?.let {
            it.layoutManager = GridLayoutManager(context, 3)
            val dividerItemDecoration = GridSpacingItemDecoration(3,
                DensityUtil.dpToPx(context, 15f), false)
            it.addItemDecoration(dividerItemDecoration)
            it.adapter = adapter
        }
        super.initRecyclerView()
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        //记录选中位置，供使用或卸下后更新该条目的状态
        adapter?.setOnItemClickListener { _,_, position ->
            val backpackBean = adapter!!.data[position] as BackpackBean
            // The position must be stored before the dialog, because the use and take-off
            // callbacks read it back.
            adapter?.backpackProvider?.selectedPosition = position
            mPresenter?.showDetailsDialog(backpackBean)
        }

    }

    override fun onDestroyView() {
        // Child views are cleared before the base class tears the view down.
        if (view is ViewGroup) {
            (view as ViewGroup).removeAllViews()
        }
        super.onDestroyView()
    }

    override fun showError(message: Throwable) {
        super.showError(message)
        // A failed load falls back to the same empty view as an empty result.
        showEmptyView()
    }
}
