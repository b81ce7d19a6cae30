/*
 * A bottom sheet that looks up a user by typed ID and hands the chosen user to the caller. Typing
 * nine characters, or tapping ensure with nothing selected, calls queryUser, which runs the
 * request on an IO thread and handles the answer on the main thread. A success with a positive
 * unionId becomes selectedUser, and updateContent swaps the input row for a profile card. With a
 * user selected, ensure passes it to callback, and the delete icon clears it. The pending request
 * is kept so that a new lookup or onDestroy can dispose it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.lxj.xpopup.core.BottomPopupView
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.UserSimpleInfo
import com.evritec.orangerabbitplanet.R

import app.net.rx.IoMainThreadTransformer
import app.common.toast.ToastUtil

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.dialog_room_host_add.*
import app.mvp.base.LoadingView
import app.common.session.api
import app.common.image.GlideImageLoader

@SuppressLint("ViewConstructor")
class RoomHostAddPopup(
    context: Context,
    var addHost: Boolean,
    val callback: (UserSimpleInfo) -> Unit
) : BottomPopupView(
    context
) {

    /**
     * Null means the input row is showing; non-null means the profile card is showing and ensure
     * confirms this user instead of searching.
     */
    private var selectedUser: UserSimpleInfo? = null
    /**
     * Only the latest lookup is held, so disposing it stops an older answer from overwriting a
     * newer selection.
     */
    private var requestDisposable: Disposable? = null

    override fun getImplLayoutId() = R.layout.dialog_room_host_add

    override fun onCreate() {
        super.onCreate()
        // addHost only chooses the title text; the lookup and callback work the same either way.
        if (addHost) {
            tv_title.text = "添加主持"
        } else {
            tv_title.text = "添加管理员"
        }
        bindListeners()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops an in-flight lookup from updating views after the popup is destroyed.
        requestDisposable?.dispose()
    }

    private fun bindListeners() {

        iv_cancel.setOnClickListener {
            dismiss()
        }
        iv_del.setOnClickListener {
            selectedUser = null
            updateContent()
        }
        tv_ensure.setOnClickListener {
            if (selectedUser == null) {
                // Ensure searches whatever has been typed, of any length, unlike the watcher,
                // which waits for exactly nine characters.
                val input = et_input.text.toString()
                queryUser(input)
            } else {
                // The popup is not dismissed here.
                callback(selectedUser!!)
            }
        }
        et_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // Look the user up as soon as a full 9-character ID has been typed
                if (input.length == 9) {
                    queryUser(input)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }


    private fun queryUser(input: String) {
        (context as? LoadingView)?.displayLoading()
        // Typing nine characters and then tapping ensure starts two requests; disposing the first
        // leaves only the second to answer.
        requestDisposable?.dispose()
        requestDisposable = api.getSimpleUserData(input)
            .compose(IoMainThreadTransformer<BaseRsq<UserSimpleInfo>>())
            // The loading goes once the lookup answers or fails, not when a newer lookup replaces it.
            .doOnTerminate { (context as? LoadingView)?.hideLoading() }
            .subscribe(
                Consumer<BaseRsq<UserSimpleInfo>> { rsq ->
                    if (rsq.isSuccess) {
                        // A successful response can still carry no real user; a unionId of 0 or
                        // below is treated as not found.
                        if (rsq.data.unionId > 0) {
                            selectedUser = rsq.data
                            updateContent()
                        } else {
                            ToastUtil.showToast("未查询到用户~")
                        }
                    } else {
                        ToastUtil.showToast(rsq.message ?: "查询失败")
                    }
                },
                QueryErrorHandler
            )
    }

    @SuppressLint("SetTextI18n")
    private fun updateContent() {
        // Reads selectedUser, so callers set the field before calling this.
        if (selectedUser == null) {
            ll_input.visibility = View.VISIBLE
            cl_content.visibility = View.GONE
        } else {
            ll_input.visibility = View.GONE
            cl_content.visibility = View.VISIBLE
            GlideImageLoader.instance.loadDefaultSized(context, iv_head, selectedUser!!.icon)
            customer_name_tv.text = selectedUser!!.nickName ?: ""
            // For example, unionId 123456789 shows as "ID 123456789".
            customer_id_tv.text = "ID ${selectedUser!!.unionId}"
        }

    }
}
