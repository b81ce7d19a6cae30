/*
 * Attached popup that shows a user's nickname and avatar from a JSON object and forwards follow
 * and avatar taps to a Callback. Both actions pass the object's "id" string and then dismiss;
 * tapping the container only dismisses.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.AttachPopupView
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.orangerabbitplanet.R

import app.common.image.GlideImageLoader

@SuppressLint("ViewConstructor")
class AttenRoomPopup(context: Context, private var json: JSONObject, private var callback: Callback) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.nickname_tv).text = json.getString("nickName")
        // The default avatar drawable is passed as the placeholder argument while the "icon" URL
        // loads.
        GlideImageLoader.instance.loadPlaceholderSized(context, findViewById<RoundedImageView>(R.id.head_img), json.getString("icon"), R.drawable.ic_default_avatar)
        findViewById<TextView>(R.id.care_btn).setOnClickListener {
            // The id is read from the JSON at tap time, not when the popup is created.
            callback.attentionUser(json.getString("id"))
            this.dismiss()
        }
        findViewById<RoundedImageView>(R.id.head_img).setOnClickListener {
            callback.userInfo(json.getString("id"))
            this.dismiss()
        }
        findViewById<ConstraintLayout>(R.id.cL_container).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Implemented by the caller; both methods receive the JSON "id" value as the target user.
     */
    interface Callback {
        fun attentionUser(targetUserId: String)
        fun userInfo(targetUserId: String)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_room_detail_care
}
