/*
 * Shows store gifts in a three-column grid for the id passed as the "jump_id" argument. initData
 * asks the presenter for the list, and showStoreList either fills the adapter or shows a
 * placeholder. Tapping a gift asks the presenter for its details dialog and marks that position as
 * selected in the adapter's header provider. previewGift checks the gift code before requesting
 * its version, and showGiftVersion hands that version to the hosting StoreActivity to play. After
 * a purchase, showBuyResult shows a popup for box purchases and a toast otherwise.
 */
package app.home.dynamic2

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.common.toast.ToastUtil
import app.confirm.ConfirmCallback
import app.device.DensityUtil
import app.ui.adapter.StoreDetailAdapter
import app.view.StoreView
import com.lxj.xpopup.enums.PopupAnimation
import com.evritec.component.core.model.entity.GoodsBuyResult
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.component.core.model.entity.StoreTopBean
import com.evritec.component.core.model.entity.greendao.GiftVersion
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentStoreBinding
import com.evritec.orangerabbitplanet.mvp.presenter.StorePresenter
import com.evritec.orangerabbitplanet.mvp.ui.store.StoreActivity
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration
import com.evritec.orangerabbitplanet.mvp.widget.dialog.GiftBuySuccessPopup
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.fragment_store.*

class StoreGiftFragment : BaseFragment<FragmentStoreBinding, StorePresenter>(), StoreView {

    //下部礼物列表
    private var adapter: StoreDetailAdapter? = null

    private var emptyView: View? = null

    override fun isImmersionBarEnabled() = false

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        super.initListener()
        // Attached through adapter?., so the listener takes effect only if initRecyclerView has
        // already created the adapter.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter!!.data[position] as StoreDetailBean
            mPresenter?.showDetailsDialog(item)

            // Selection is marked after the dialog is requested, using the same adapter position.
            adapter!!.headerProvider.setSelectedPosition(position)
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()

        adapter = StoreDetailAdapter()

        // Three columns, with 15 dp of spacing converted to pixels for the decoration.
        recycler?.layoutManager = GridLayoutManager(context, 3)
        val itemDecoration = GridSpacingItemDecoration(3, DensityUtil.dpToPx(context, 15F), false)
        recycler?.addItemDecoration(itemDecoration)
        recycler?.adapter = adapter
    }


    override fun initData() {
        super.initData()
        val jumpId = arguments?.getString("jump_id")
        // A missing argument passes null on to the presenter.
        mPresenter?.loadDetailList(jumpId)
    }

    override fun previewGift(data: StoreDetailBean?) {
        if (data == null) {
            ToastUtil.showToast("请选择你要预览的礼物")
            return
        }
        // blind-box gifts have no preview
        if (data.code.contains("manghe")) {
            ToastUtil.showToast("该礼物暂不支持预览")
            return
        }
        if (TextUtils.isEmpty(data.code)) {
            ToastUtil.showToast("该礼物暂不支持预览")
            return
        }
        // The version result comes back through showGiftVersion.
        mPresenter?.loadGiftVersion(data.code)
    }

    override fun showStoreList(list: ArrayList<StoreDetailBean>?) {
        // Covers both a null list and an empty list.
        if (list.isNullOrEmpty()) {
            showEmptyView()
        } else {
            // Replaces the adapter's data with the new list instead of appending to it.
            adapter?.setNewInstance(list)
        }
    }

    override fun onDestroyView() {
        (view as? ViewGroup)?.removeAllViews()
        super.onDestroyView()
    }

    private fun showEmptyView() {
        if (emptyView == null){
            // Inflated once with no parent and reused on later empty results.
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.run {
            findViewById<ImageView>(com.evritec.component.core.R.id.iv_top).setImageResource(com.evritec.component.core.R.drawable.ic_empty_data_01)
            findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text = "这里什么都没有"
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = "快去逛逛其他的吧！"

            adapter?.setEmptyView(this)
        }

        // Forces a redraw so the empty view is shown even when no data change was reported.
        adapter?.notifyDataSetChanged()
    }


    override fun showTopList(list: java.util.ArrayList<StoreTopBean>) {
    }

    // The cast throws ClassCastException if this fragment is hosted by any activity other than
    // StoreActivity.
    override fun showGiftVersion(version: GiftVersion?) {
        (context as StoreActivity).playGiftSvga(version)
    }
    override fun getHostActivity(): Activity {
        // Throws if the context is not an Activity, including when the fragment is detached and
        // context is null.
        return context as Activity
    }

    // No-op listener for the purchase popup
    object EmptyPopupListener : ConfirmCallback {
        override fun onCancel() {}
        override fun onEnsure() {
        }
    }

    override fun showBuyResult(result: GoodsBuyResult?) {
        result?.let {
            // Box purchases get a result popup. Every other purchase gets only a toast.
            if (it.isFromBox) {
                // The popup is rebuilt on each result, has no animation and shows a shadow
                // background; isDestroyOnDismiss(true) is set so it is destroyed when dismissed.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .hasShadowBg(true)
                    .asCustom(GiftBuySuccessPopup(requireContext(), it, EmptyPopupListener))
                    .show()
            } else {
                ToastUtil.showToast("购买成功\n已自动加入背包")
            }
        }
    }
}
