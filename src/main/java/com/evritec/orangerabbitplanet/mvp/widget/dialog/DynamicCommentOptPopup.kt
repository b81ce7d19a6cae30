/*
 * Bottom sheet offering reply, copy, report or delete for one comment or reply passed as an
 * untyped value. onCreate shows report or delete depending on isMine. It hides copy when no text
 * can be read from the data, and gives a DynamicComment longer labels than anything else. Each
 * button then runs its callback and dismisses. The text to copy is read once into contentText
 * during onCreate and used later by the copy listener.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import app.common.toast.ToastUtil
import app.common.util.AppUtils
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.component.core.model.entity.DynamicComment
import com.evritec.component.core.model.entity.DynamicCommentReply
import com.evritec.orangerabbitplanet.R

@SuppressLint("ViewConstructor")
class DynamicCommentOptPopup(
    context: Context,
    private val data: Any?,
    private val isMine: Boolean,
    private val reply: () -> Unit,
    private val report: () -> Unit,
    private val delete: () -> Unit
) : BottomPopupView(context) {

    /**
     * Stays null for null data or any type other than DynamicComment or DynamicCommentReply; the
     * copy listener then falls back to an empty string.
     */
    private var contentText: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dy_comment_opt
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        if (isMine) {
            findViewById<TextView>(R.id.tv_report).visibility = View.GONE
            findViewById<TextView>(R.id.tv_del).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_report).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_del).visibility = View.GONE
        }

        contentText = when (data) {
            is DynamicComment -> {
                data.content
            }
            is DynamicCommentReply -> {
                data.content
            }
            else -> null
        }
        // Copy is hidden for null data, an unknown type or empty content, so its listener only
        // fires when there is text to copy.
        if (contentText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_copy).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_copy).visibility = View.VISIBLE
        }

        // Everything that isn't a DynamicComment, including a reply or null data, gets the short
        // labels.
        if (data is DynamicComment) {
            findViewById<TextView>(R.id.tv_reply).text = "回复评论"
            findViewById<TextView>(R.id.tv_copy).text = "复制评论"
            findViewById<TextView>(R.id.tv_report).text = "举报评论"
            findViewById<TextView>(R.id.tv_del).text = "删除评论"
        } else {
            findViewById<TextView>(R.id.tv_reply).text = "回复"
            findViewById<TextView>(R.id.tv_copy).text = "复制"
            findViewById<TextView>(R.id.tv_report).text = "举报"
            findViewById<TextView>(R.id.tv_del).text = "删除"
        }

        // In every action the caller's callback runs before dismiss.
        findViewById<TextView>(R.id.tv_reply).setOnClickListener {
            reply()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_report).setOnClickListener {
            report()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_del).setOnClickListener {
            delete()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            // The success toast is shown before the clipboard write and does not depend on its
            // outcome.
            ToastUtil.showToast("复制成功")
            AppUtils.copyToClipboard(context, contentText ?: "")
            dismiss()
        }
    }
}
