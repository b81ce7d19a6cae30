/*
 * Dropdown of actions for one feed item: collect, report, un-care, delete and share. onCreate
 * chooses which actions show from isMine, the item's officialStatus and isShowUnCare, then wires
 * throttled listeners. Delete is the only action that does not close the popup at once. A pinned
 * item (topSort 1) gets a notice to unpin first, and any other item opens a confirm dialog whose
 * ensure calls the removal API. The request is held in disposable and disposed in onDismiss.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import app.confirm.ConfirmCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.common.util.ClickUtils
import com.lxj.xpopup.core.AttachPopupView
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.R
import io.reactivex.disposables.Disposable
import app.common.session.api

@SuppressLint("ViewConstructor")
class DynamicMorePopup(
    context: Context,
    val item: DynamicItem,
    private val opt: () -> Unit,
    private val report: () -> Unit,
    private val unCare: () -> Unit,
    val del: (item: DynamicItem) -> Unit,
    private val share: (id: String) -> Unit,
    private val isShowUnCare: Boolean,
    private val isMine: Boolean
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_opt_dynamic
    }

    /**
     * Latest delete request, kept so onDismiss can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * Asks for confirmation, then calls removeDynamic through the IO/main and result transformers.
     * A true result toasts success, passes item to del and closes the popup. A false result or an
     * error toasts failure and leaves the popup open, so delete can be tapped again.
     */
    private fun optDel(id: Long) {

        DialogManager.getInstance().showSimpleConfirm(context, "确定要删除动态吗", "", true, object : ConfirmCallback {
            override fun onCancel() {}

            override fun onEnsure() {
                disposable = api.removeDynamic(id)
                    .compose(IoMainThreadTransformer())
                    .compose(ErrorHandler.resultTransformer())
                    .subscribe({ data ->
                        if (data) {
                            ToastUtil.showToast("删除成功")
                            del(item)
                            dismiss()
                        } else {
                            ToastUtil.showToast("删除失败~")
                        }
                    }) { throwable ->
                        throwable?.printStackTrace()
                        ToastUtil.showToast("删除失败~")
                    }

            }

        })
    }

    /**
     * Shown in place of the delete confirm for pinned items; ensuring only closes this popup and
     * nothing is removed.
     */
    private fun topDel() {
        DialogManager.getInstance().showConfirmNoSubtitle(context, "请解除置顶后删除", "", true, false, object : ConfirmCallback {
            override fun onCancel() {}

            override fun onEnsure() {
                dismiss()
            }

        })
    }

    override fun onCreate() {
        super.onCreate()


        if (isMine) {
            findViewById<TextView>(R.id.tv_opt).visibility = View.GONE
            findViewById<TextView>(R.id.tv_report).visibility = View.GONE
            findViewById<TextView>(R.id.tv_un_care).visibility = View.GONE
            findViewById<TextView>(R.id.tv_del).visibility = View.VISIBLE
        } else {
            // Official items from others get none of the four toggled actions; share is not
            // touched here and keeps its layout visibility.
            if (item.officialStatus) {
                findViewById<TextView>(R.id.tv_opt).visibility = View.GONE
                findViewById<TextView>(R.id.tv_report).visibility = View.GONE
                findViewById<TextView>(R.id.tv_del).visibility = View.GONE
                findViewById<TextView>(R.id.tv_un_care).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_opt).visibility = View.GONE

                findViewById<TextView>(R.id.tv_report).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_del).visibility = View.GONE
                if (isShowUnCare) {
                    findViewById<TextView>(R.id.tv_un_care).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_un_care).visibility = View.GONE
                }
            }
            if (item.collectStatus) {
                findViewById<TextView>(R.id.tv_opt).text = "取消收藏"
            } else {
                findViewById<TextView>(R.id.tv_opt).text = "收藏"
            }
        }




        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_opt)) {
            opt()
            dismiss()
        }

        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_report)) {
            report()
            dismiss()
        }

        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_un_care)) {
            unCare()
            dismiss()
        }

        // No dismiss here, because the confirm paths decide when to close. Example: topSort 1
        // shows the unpin notice, while topSort 0 goes to optDel with item.id.
        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_del)) {
            if (item.topSort == 1) {
                topDel()
            } else {
                optDel(item.id)
            }
        }

        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_share)) {
            // The numeric id is passed to the caller as its string form.
            share(item.id.toString())
            dismiss()
        }
    }

    /**
     * Disposing before super stops a delete still in flight from calling del or toasting after the
     * popup has closed.
     */
    override fun onDismiss() {
        disposable?.dispose()
        super.onDismiss()
    }
}
