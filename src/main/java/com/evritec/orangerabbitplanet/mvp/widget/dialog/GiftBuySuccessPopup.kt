/*
 * Shows a centered popup after a goods purchase, picking a single-item card or a two-column grid
 * by how many entries the GoodsBuyResult list holds. All view setup happens in onCreate, after the
 * layout from getImplLayoutId is inflated. The ensure button runs the caller's ConfirmCallback and
 * then dismisses. getMaxWidth keeps the popup narrower than the screen.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.component.core.model.entity.GoodsBuyResult
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.orangerabbitplanet.R
import app.confirm.ConfirmCallback
import app.device.DensityUtil
import app.common.image.GlideImageLoader
import app.common.util.TextHelper
import app.ui.adapter.GiftBuyResultAdapter
import app.device.DeviceInfo

@SuppressLint("ViewConstructor")
class GiftBuySuccessPopup(context: Context, private val dataResult: GoodsBuyResult, val callback: ConfirmCallback) : CenterPopupView(context) {

    /**
     * Kept so that a later onCreate on the same view can swap new data into the grid instead of
     * building a second adapter. It stays null in the single-item branch.
     */
    private var resultAdapter: GiftBuyResultAdapter? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bug_gift_notice
    }

    /**
     * Screen width minus 51dp in pixels. For example, at density 3 on a 1080px screen, 51dp is
     * 153px, so the popup is at most 927px wide.
     */
    override fun getMaxWidth(): Int {
        return DeviceInfo.getScreenWidth() - DensityUtil.dpToPx(context, 51f)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Only exactly one entry uses the single-item card. Zero or several entries take the grid
        // branch, so an empty list shows an empty grid.
        if (dataResult.list.size == 1) {
            findViewById<ConstraintLayout>(R.id.cl_one).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.show_ten_layout).visibility = View.GONE
            val bean = dataResult.list[0]
            findViewById<TextView>(R.id.tv_price).text = "${bean.price}钻石"
            // The quantity suffix appears only when more than one unit was bought. For example,
            // name "Rose" with num 3 shows "Rosex3".
            if (bean.num > 1) {
                findViewById<TextView>(R.id.tv_name).text = "${bean.name}x${bean.num}"
            } else {
                findViewById<TextView>(R.id.tv_name).text = bean.name ?: ""
            }
            // type 1 gets the diamond icon beside the price, and every other type value gets the
            // gold icon.
            if (bean.type == 1) {
                TextHelper.setLeftDrawable(findViewById(R.id.tv_price), R.drawable.new_detail_list_diamond_icon)
            } else {
                TextHelper.setLeftDrawable(findViewById(R.id.tv_price), R.drawable.new_detail_list_gold_icon)
            }
            GlideImageLoader.instance.loadPlaceholderSized(context, findViewById(R.id.iv_gift), bean.cover, R.color.public_transparent)
        } else {
            findViewById<ConstraintLayout>(R.id.cl_one).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.show_ten_layout).visibility = View.VISIBLE
            // The cast requires the RecyclerView's direct parent to be a ConstraintLayout, or a
            // ClassCastException is thrown here.
            val params: ViewGroup.MarginLayoutParams = findViewById<RecyclerView>(R.id.recycler).layoutParams as ConstraintLayout.LayoutParams
            // Three or more entries get a 442dp list. Exactly two, or zero, get 240dp.
            if (dataResult.list.size > 2) {
                params.height = DensityUtil.dpToPx(context, 442f)
            } else {
                params.height = DensityUtil.dpToPx(context, 240f)
            }
            findViewById<RecyclerView>(R.id.recycler).layoutParams = params
            findViewById<TextView>(R.id.gift_total_tv).text = "${dataResult.total}钻石"
            // On the first pass this creates the adapter and a 2-column grid. If an adapter is
            // already attached, the entries are copied into a fresh ArrayList and passed to the
            // existing adapter through setNewInstance.
            if (findViewById<RecyclerView>(R.id.recycler).adapter == null) {
                resultAdapter = GiftBuyResultAdapter(dataResult.list)
                findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(context, 2)
                findViewById<RecyclerView>(R.id.recycler).adapter = resultAdapter
            } else {
                val list = ArrayList<StoreDetailBean>()
                list.addAll(dataResult.list)
                resultAdapter?.setNewInstance(list)
            }
        }
        // The callback runs before dismiss, so the caller reacts while the popup is still showing.
        findViewById<TextView>(R.id.tv_ensure).setOnClickListener {
            callback.onEnsure()
            dismiss()
        }
    }
}
