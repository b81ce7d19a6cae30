/*
 * A bottom popup that shows what an egg break produced. setNewData picks one of two layouts by
 * result count. A single result gets its cover, name and total, and any other count gets the total
 * plus a two-column grid. onCreate wires the close button, which dismisses and then calls the
 * close lambda, and renders the item passed to the constructor. setNewData is public, so it can
 * refresh an open popup and reuse the grid adapter.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.component.core.model.entity.BreakEggBean
import com.evritec.component.core.model.entity.EggResultItem
import com.evritec.orangerabbitplanet.R
import app.common.image.ImageLoader
import app.common.util.TextHelper
import app.ui.adapter.EggResultAdapter

@SuppressLint("ViewConstructor")
class EggResultPop(
        context: Context,
        private var item: EggResultItem,
        var close: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_detail_egg_result
    }


    private var eggResultAdapter: EggResultAdapter? = null

    /**
     * Both axes grow from half size to full size over 350 ms, played together as the entrance
     * effect of the chosen layout.
     */
    private fun playBtnAnim(view: View) {
        val animatorX: ObjectAnimator =
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f).setDuration(350)
        val animatorY: ObjectAnimator =
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f).setDuration(350)
        val animatorSet = AnimatorSet()
        animatorSet.play(animatorX).with(animatorY)
        animatorSet.start()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            this.dismiss()
            close()
        }
        setNewData(item)
    }

    @SuppressLint("SetTextI18n")
    fun setNewData(item: EggResultItem) {
        val list = item.list
        // Exactly one result selects the single layout. Any other size, including an empty list,
        // goes to the grid branch, so list[0] is only read when it exists.
        if (list.size == 1) {
            playBtnAnim(findViewById(R.id.show_one_layout))
            findViewById<ConstraintLayout>(R.id.show_one_layout).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.show_ten_layout).visibility = View.GONE
            ImageLoader.loadCenterCrop(context, list[0].cover, findViewById(R.id.gift_cover_img))
            findViewById<TextView>(R.id.gift_name_tv).text = list[0].name
            // The single layout shows item.total, not a price field of the one list entry.
            findViewById<TextView>(R.id.gift_price_tv).text =
                    TextHelper.formatInteger(item.total.toString())


        } else {
            playBtnAnim(findViewById(R.id.show_ten_layout))
            findViewById<ConstraintLayout>(R.id.show_one_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.show_ten_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.gift_total_tv).text =
                    TextHelper.formatInteger(item.total.toString())
            // On the first grid render the adapter and a two-column GridLayoutManager are created
            // together. On later calls only the data is replaced, so the layout manager is set
            // once.
            if (findViewById<RecyclerView>(R.id.recycler).adapter == null) {
                eggResultAdapter = EggResultAdapter(list)
                findViewById<RecyclerView>(R.id.recycler).layoutManager =
                        GridLayoutManager(context, 2)
                findViewById<RecyclerView>(R.id.recycler).adapter = eggResultAdapter
            } else {
                // The entries are copied into a new ArrayList, so the adapter does not hold the
                // list owned by the result item.
                val listData: ArrayList<BreakEggBean> = ArrayList()
                listData.addAll(list)
                eggResultAdapter?.setNewInstance(listData)
            }
        }
    }
}
