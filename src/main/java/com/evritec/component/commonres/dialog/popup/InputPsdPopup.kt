/*
 * Shows a centred popup that asks for a room password through a CodeEditText. When input is
 * complete, it hands the trimmed code and two of its views to a CodeConfirmListener, then closes.
 * Width is capped at 276dp, and the prompt and subtitle are set once in onCreate.
 */
package com.evritec.component.commonres.dialog.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import app.device.DensityUtil
import app.widget.dialog.input.CodeConfirmListener

import com.lwjfork.code.CodeEditText
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.component.commonres.R

@SuppressLint("ViewConstructor")
class InputPsdPopup(
    context: Context,
    var title: String?,
    var subTitle:String?,
    var callBack: CodeConfirmListener?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_confirm_pswd
    }

    override fun getMaxWidth(): Int {
        // The cap is converted from dp, so it keeps the same physical size at any screen density.
        return DensityUtil.dpToPx(context, 276F)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Only whether title is empty matters. Empty picks the prompt to enter the password of a
        // locked room; non-empty picks the prompt to set a room password. The title's own text is
        // never displayed.
        if (TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.content_tv).text = "该房间已上锁请输入密码"
        } else {
            findViewById<TextView>(R.id.content_tv).text = "请设置房间密码"
        }

        if (TextUtils.isEmpty(subTitle)){
            // INVISIBLE keeps the subtitle's space, so the layout does not shift when no subtitle
            // is given.
            findViewById<TextView>(R.id.tv_subtitle).visibility = View.INVISIBLE
        }else{
            findViewById<TextView>(R.id.tv_subtitle).text = subTitle
            findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
        }

        findViewById<CodeEditText>(R.id.code_edt).setOnTextChangedListener(object : CodeEditText.OnTextChangedListener{
            override fun onCodeChanged(changeText: CharSequence) {

            }

            override fun onInputCompleted(text: CharSequence) {
                // The listener receives the prompt view and the code field as well as the text, so
                // it can act on them before the popup closes.
                callBack?.onCodeConfirm(
                    findViewById(R.id.content_tv),
                    findViewById(R.id.code_edt),
                    text.toString().trim { it <= ' ' }
                )
                // The popup is dismissed as soon as the listener returns.
                dismiss()
            }

        })
    }
}
