/*
 * Shows a centred confirm dialog from R.layout.dialog_confirm and reports which button was tapped
 * to an optional ConfirmCallback. The dialog can have a title, a message, a custom confirm label
 * and a cancel button, each of which can be left out. The constructors only store fields. onCreate
 * later hides the cancel button, fills in the texts and wires both buttons, in that order. Either
 * button calls the callback first and then dismisses the popup.
 */
package com.evritec.component.commonres.dialog.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import app.confirm.ConfirmCallback

import com.lxj.xpopup.core.CenterPopupView
import com.evritec.component.commonres.R

@SuppressLint("ViewConstructor")
class DefaultConfirmPopup(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val callback: ConfirmCallback?
) : CenterPopupView(context) {

    private var showCancel = true
    private var enterText: String? = null

    /**
     * The primary constructor runs first and leaves the defaults in place; this body then
     * overwrites showCancel and enterText, which are only read in onCreate.
     */
    constructor(context: Context, title: String?, content: String?,
                enterText:String?,showCancel:Boolean,callback: ConfirmCallback?) : this(context,title,content,callback){
        this.showCancel = showCancel
        this.enterText = enterText
    }

    override fun getImplLayoutId(): Int {
        // The layout must contain the ids tv_title, content_tv, enter_tv and cancel_tv, because
        // every lookup below uses them directly.
        return R.layout.dialog_confirm
    }

    override fun onCreate() {
        super.onCreate()
        initWidget()
        initText()
        initListener()
    }

    private fun initText() {
        // A null or empty title sets the view to GONE, so it takes no space. The message below
        // follows the same rule.
        if (title.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_title).visibility = GONE
        }else{
            findViewById<TextView>(R.id.tv_title).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_title).text = title
        }

        if (content.isNullOrEmpty()){
            findViewById<TextView>(R.id.content_tv).visibility = GONE
        }else{
            findViewById<TextView>(R.id.content_tv).visibility = VISIBLE
            findViewById<TextView>(R.id.content_tv).text = content
        }
        // A null or empty enterText leaves the confirm button's text as the layout sets it.
        if (!TextUtils.isEmpty(enterText)) {
            findViewById<TextView>(R.id.enter_tv).text = enterText
        }
    }

    private fun initWidget() {
        if (!showCancel){
            findViewById<TextView>(R.id.cancel_tv).visibility = GONE
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.enter_tv).setOnClickListener {
            callback?.onEnsure()
            dismiss()

        }
        // This listener is set even when the button was hidden; a GONE view gets no taps, so
        // onCancel cannot fire then.
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            callback?.onCancel()
            dismiss()
        }
    }

}
