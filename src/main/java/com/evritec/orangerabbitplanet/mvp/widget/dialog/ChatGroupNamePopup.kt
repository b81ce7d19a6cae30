/*
 * Bottom sheet for renaming a chat group: the input starts with the current name, and the ensure
 * button is enabled and tinted orange only when the text is non-empty and differs from that name.
 * Tapping ensure passes the text to the ensure lambda; cancel dismisses.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.BottomPopupView
import com.evritec.orangerabbitplanet.R

import app.common.toast.ToastUtil

@SuppressLint("ViewConstructor")
class ChatGroupNamePopup(context: Context, val name: String,
    val ensure: (String) -> Unit) :
    BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The watcher is attached before the setText below, so prefilling the name also runs
        // afterTextChanged, which leaves ensure disabled and grey because the text equals name.
        findViewById<AppCompatEditText>(R.id.et_input).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?,
                    start: Int, count: Int,
                    after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?,
                    start: Int, before: Int,
                    count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable is treated as empty text.
                    val text = (editable ?: "").toString()
                    if (text.isNotEmpty() && text != name) {
                        findViewById<ImageView>(R.id.iv_ensure).isEnabled = true
                        findViewById<ImageView>(R.id.iv_ensure).backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.orange)
                    } else {
                        findViewById<ImageView>(R.id.iv_ensure).isEnabled = false
                        findViewById<ImageView>(R.id.iv_ensure).backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.rgb_207_207_207)
                    }
                }
            }
        )
        findViewById<AppCompatEditText>(R.id.et_input).setText(name)
        // The cursor goes to the end of the name but no further than 11; a 15-character name puts
        // it at 11.
        findViewById<AppCompatEditText>(R.id.et_input).setSelection(if (name.length <= 11) name.length else 11)
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_ensure).setOnClickListener {
            val text =
                findViewById<AppCompatEditText>(R.id.et_input).text.toString()
            // Whitespace-only input is non-empty, so it enables the button; this trim check shows
            // a toast instead of calling ensure.
            if (text.trim().isEmpty()) {
                ToastUtil.showToast("请先输入")
            } else {
                // The untrimmed text is passed, and the popup is not dismissed here.
                ensure(text)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_chat_group_name


}
