/*
 * Shows a centered notice popup with an optional title and content, each hidden when null or
 * empty. onCreate fills the views and wires the buttons: enter only dismisses, while cancel runs
 * the cancel lambda and then dismisses. setData swaps title, content and showCancel after creation
 * and redraws through the same setPageData path.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.orangerabbitplanet.R

/**
 * context must be non-null; a null value throws when the popup is constructed.
 */
@SuppressLint("ViewConstructor")
class UploadNoticePopup(
    context: Context?,
    private var title: String?,
    private var content: String?,
    val cancel: () -> Unit
) : CenterPopupView(context!!) {
    private var showCancel = true
    private fun initListener() {

        findViewById<TextView>(R.id.enter_tv).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            cancel.invoke()
            dismiss()
        }
    }

    private fun initWidget() {
        setPageData()
        initListener()
    }

    private var ensureText: String? = null

    private fun setPageData() {
        // This only hides the cancel view; nothing here makes it visible again.
        if (!showCancel) {
            findViewById<TextView>(R.id.cancel_tv).visibility = View.GONE
        }

        if (title.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).text = title
        }
        if (content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.content_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.content_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.content_tv).text = content
        }

        // The enter label keeps its layout text unless ensureText is non-empty.
        if (!TextUtils.isEmpty(ensureText)) {
            findViewById<TextView>(R.id.enter_tv).text = ensureText
        }
    }

    override fun onCreate() {
        super.onCreate()
        initWidget()
    }

    fun setData(title: String, content: String, showCancel: Boolean) {
        this.showCancel = showCancel
        this.title = title
        this.content = content
        setPageData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upload_notice
    }

}
