/*
 * Shows a pull-to-refresh list of nearby members, hidden behind a permission panel until coarse
 * location is granted. initWidget sets up the refresh header, the filter icon, the visibility
 * switch and the refresh listener. initData creates memberList and gives that same list object to
 * MemberAdapter2, then asks the presenter to load nearby members. showMemberList changes this
 * shared list in place and notifies the adapter, so memberList must not be reassigned after
 * initData. complete and showError stop the refresh animation, and showEmptyMembers updates the
 * icon and starts a new refresh.
 */
package app.home.dynamic2

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import home.adapters.MemberAdapter2
import g.o0.b.f.view.home.MemberListView
import com.scwang.smart.refresh.header.MaterialHeader
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityNearbyBinding
import com.evritec.orangerabbitplanet.mvp.presenter.main.NearbyPresenter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import kotlinx.android.synthetic.main.activity_nearby.*

class NearbyFragment : BaseFragment<ActivityNearbyBinding, NearbyPresenter>(), MemberListView {
    private var adapter: MemberAdapter2? = null
    // Shared by reference with the adapter; stays null until initData runs.
    private var memberList: ArrayList<MemberItem>? = null

    //空视图的加载
    private var emptyView: View? = null
    override fun showMemberList(members: MutableList<MemberItem>?) {
        // A null or empty result clears memberList and attaches the empty view.
        if (members.isNullOrEmpty()) {
            // Clearing first keeps stale members from showing behind the empty view.
            memberList?.clear()
            showEmptyView()
        } else {
            memberList?.clear()
            // Filling the existing list in place keeps the adapter's reference valid; a new list
            // would not be seen.
            memberList?.addAll(members)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onRefreshDone() {
        // Switches from the permission panel to the list, the opposite of the denied branch in
        // initWidget.
        refreshLayout.visibility = View.VISIBLE
        cl_permission.visibility = View.GONE
    }

    /**
     * 完成刷新
     */
    private fun finishRefresh() {
        refreshLayout.finishRefresh()
    }

    override fun getHostActivity(): FragmentActivity? {
        return activity
    }

    /**
     * 显示空视图
     */
    private fun showEmptyView() {
        if (null == emptyView) {
            // Inflated once from the activity; the second text line is blanked so only one message
            // shows.
            emptyView = LayoutInflater.from(activity).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.run {
            this.findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text = "当前暂无数据"
            this.findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = ""
            adapter?.setEmptyView(this)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun complete() {
        super.complete()
        finishRefresh()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        val mImmersionBar: ImmersionBar =
            ImmersionBar.with(this).navigationBarEnable(true).navigationBarWithKitkatEnable(false).statusBarDarkFont(true).titleBar(toolbar).statusBarColor(R.color.transf)
                .keyboardEnable(false, 32).navigationBarWithKitkatEnable(false).navigationBarColor(android.R.color.white).navigationBarDarkIcon(true)
        mImmersionBar.init()
        // On the OS variant that OSUtils detects, the bar is set up a second time with one extra
        // flag.
        if (OSUtils.isEMUI3_x()) {
            mImmersionBar.navigationBarWithEMUI3Enable(false).init()
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    // Asks the base class to defer page setup until the fragment is shown.
    override fun needLazyInitPage(): Boolean {
        return true
    }

    override fun initWidget() {
        refreshLayout.apply {
            setEnableLoadMore(false)
        }

        //下拉刷新类的设置
        refreshLayout.setRefreshHeader(MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary))
        updateGenderIcon()
        val rxPermissions = RxPermissions(this)
        // Only checks the permission here; the list stays hidden until it is granted or
        // onRefreshDone runs.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            refreshLayout.visibility = View.VISIBLE
            cl_permission.visibility = View.GONE
        } else {
            refreshLayout.visibility = View.GONE
            cl_permission.visibility = View.VISIBLE
        }

        //下拉刷新的设置
        refreshLayout.setOnRefreshListener {
            // Each pull-down reloads the same nearby query as initData.
            mPresenter?.loadNearby()
        }

        recycler.layoutManager = LinearLayoutManager(context)
        initEvents()
    }

    override fun initData() {
        memberList = ArrayList()
        // The non-null assertion holds because memberList is assigned on the line above.
        adapter = MemberAdapter2(memberList!!)
        recycler.apply {
            this.adapter = this@NearbyFragment.adapter
        }
        mPresenter?.loadNearby()
    }

    override fun showEmptyMembers() {
        updateGenderIcon()
        // autoRefresh starts the refresh animation and fires the listener above, so this leads to
        // another loadNearby.
        refreshLayout.autoRefresh()
    }

    private fun initEvents() {
        right_tv.setOnClickListener { v ->
            mPresenter?.showMorePop(right_tv)
        }
    }

    override fun showError(message: Throwable) {
        super.showError(message)
        finishRefresh()

    }

    override fun onDestroy() {
        // The adapter's SVGA views are released here, in onDestroy, not in onDestroyView.
        adapter?.releaseSvgaViews()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 根据过滤条件更新顶部右侧图标
    private fun updateGenderIcon() {
        // The presenter's filter chooses the icon: 1 gives the girl icon, 2 the boy icon, and any
        // other value or null the default points icon.
        val iconRes = when (mPresenter?.nearbyType?.value) {
            1 -> R.drawable.ic_gender_girl_cycle
            2 -> R.drawable.ic_gender_boy_cycle
            else -> R.drawable.ic_more_point_01
        }
        ContextCompat.getDrawable(requireContext(), iconRes)?.apply {
            // setCompoundDrawables uses the drawable's own bounds, so without this call the icon
            // would be drawn with empty bounds.
            setBounds(0, 0, minimumWidth, minimumHeight)
            right_tv.setCompoundDrawables(null, null, this, null)
        }
    }
}
