/*
 * Shows a variant confirm dialog on R.layout.dialog_confirm_new that puts title into content_tv
 * and content into tv_sub. The enter and cancel buttons call onEnsure or onCancel on the optional
 * callback, then dismiss.
 */
package com.evritec.component.commonres.dialog.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import app.confirm.ConfirmCallback

import com.lxj.xpopup.core.CenterPopupView
import com.evritec.component.commonres.R

@SuppressLint("ViewConstructor")
class DefaultConfirmPopupNew(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val callback: ConfirmCallback?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_new
    }

    override fun onCreate() {
        super.onCreate()
        initWidget()
        initText()
        initListener()
    }

    private fun initText() {
        // Null becomes an empty string, so both views stay visible but blank. Unlike
        // DefaultConfirmPopup, nothing is hidden here.
        findViewById<TextView>(R.id.content_tv).text = title ?: ""
        findViewById<TextView>(R.id.tv_sub).text = content ?: ""
    }

    private fun initWidget() {


    }

    private fun initListener() {
        findViewById<TextView>(R.id.enter_tv).setOnClickListener {
            callback?.onEnsure()
            dismiss()

        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            callback?.onCancel()
            dismiss()
        }
    }

}
