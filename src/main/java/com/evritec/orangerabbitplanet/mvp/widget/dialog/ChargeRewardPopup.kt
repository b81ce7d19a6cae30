/*
 * Centered dialog that shows up to two charge-reward items, each as a cover image and a
 * name-times-count label, with an OK button that closes it. Items past the second are not shown.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.evritec.component.core.model.entity.ChargRewardBean
import com.evritec.orangerabbitplanet.R

import app.common.image.ImageLoader

import java.util.ArrayList

@SuppressLint("ViewConstructor")
class ChargeRewardPopup(mContext: Context, var data: ArrayList<ChargRewardBean>) : CenterPopupView(mContext) {

    private var mList: ArrayList<ChargRewardBean> = arrayListOf()
    override fun onCreate() {
        mList = data
        // An empty list leaves both slots unfilled; only the OK button gets wired.
        if (mList.isNotEmpty()) {
            // With two or more items, the first goes to the "two" slots and the second to the
            // "one" slots, which are made visible.
            if (mList.size > 1) {
                findViewById<ImageView>(R.id.iv_gift_one).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_gift_one_name).visibility = View.VISIBLE
                ImageLoader.loadCenterCrop(context, mList[0].cover, findViewById(R.id.iv_gift_two))
                ImageLoader.loadCenterCrop(context, mList[1].cover, findViewById(R.id.iv_gift_one))
                // The label is name, "x", then num; for example name Gem and num 3 give "Gemx3".
                findViewById<TextView>(R.id.tv_gift_two_name).text = mList[0].name + "x" + mList[0].num
                findViewById<TextView>(R.id.tv_gift_one_name).text = mList[1].name + "x" + mList[1].num

            } else {
                // With a single item the "one" slots are hidden, so only the "two" slots show it.
                findViewById<ImageView>(R.id.iv_gift_one).visibility = View.GONE
                findViewById<TextView>(R.id.tv_gift_one_name).visibility = View.GONE
                ImageLoader.loadCenterCrop(context, mList[0].cover, findViewById(R.id.iv_gift_two))
                findViewById<TextView>(R.id.tv_gift_two_name).text = mList[0].name + "x" + mList[0].num
            }
        }
        findViewById<ImageView>(R.id.iv_charg_reward_ok).setOnClickListener {
            this.dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_charg_reward
}
