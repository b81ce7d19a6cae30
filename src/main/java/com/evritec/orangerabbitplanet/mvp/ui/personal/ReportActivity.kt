/*
 * Builds a report form for a user, a room or a group chat, chosen by the intent's jump_type, and
 * posts it as a JSON object through ImagePresenter.submitReport. The reason grid and photo grid
 * are built in initObservers, and initEvents wires their callbacks to updateCommitButton, which
 * recolours the commit button from the same three checks that submit enforces. Picked images come
 * back in onActivityResult and are handed to presenter.getImageToken. Each URL then arrives
 * through onErrorMessage and is inserted ahead of the add-photo entry. onActionToggled(true)
 * closes the screen after a successful submit.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.PictureSelector
import com.evritec.component.core.model.entity.PhotoEntity
import com.evritec.component.core.model.entity.ReportReason
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityReportBinding
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.confirm.ConfirmCallback
import app.picture.PictureHelper
import com.luck.picture.lib.entity.LocalMedia
import app.presenter.ImagePresenter
import app.room.callback.IndexCallback
import app.room.callback.SelectionCallback
import app.room.callback.VoidCallback
import app.ui.adapter.PhotoAdapter
import app.ui.adapter.ReportReasonAdapter
import app.view.ActionCallback
import com.gyf.immersionbar.OnKeyboardListener
import kotlinx.android.synthetic.main.activity_report.*

class ReportActivity : BaseActivity<ActivityReportBinding?, ImagePresenter?>(), ActionCallback {

    // Built in initObservers and read by submit, updateCommitButton and initEvents;
    // selectedPosition == -1 means no reason picked yet.
    private var reasonAdapter: ReportReasonAdapter? = null
    // Its data is photoList: the photo entries followed by the single add-photo entry, so a size
    // of 1 means no photos.
    private var photoAdapter: PhotoAdapter? = null

    // Time of the last accepted delete tap, or 0 before any; used to drop rapid repeat taps.
    private var lastClickTime: Long = 0L
    // Latest text of input_edt, set on every keystroke and trimmed only when checked.
    private var content: String? = null
    // jump_id from the intent: the user, room or group id sent in the request.
    private var targetId: String? = null
    // jump_extra_option from the intent, shown as the displayed id for types 1 and 2.
    private var extraOption: String? = null
    // 2 reports a room, 3 a group, anything else (including the default 0) a user; also sent as
    // "type".
    private var jumpType: Int = 0
    // Index-aligned with the reason grid, so a selected position maps directly to its numeric
    // value.
    private var reasons: MutableList<ReportReason> = ArrayList()
    private val photoList: MutableList<PhotoEntity> = ArrayList()
    // Marked type 1 in initObservers; it is the tile that opens the picker.
    private val addPhotoItem: PhotoEntity = PhotoEntity()

    // Validates in order: reason, at least one photo, non-blank text; each failure shows a toast
    // and stops, so at most one message appears.
    private fun submit() {
        if (reasonAdapter?.selectedPosition == -1) {
            ToastUtil.showToast("请选择投诉类型")
            return
        }
        photoAdapter?.let { photoAdapter ->
            photoAdapter.data?.let {
                if (it.size == 1) {
                    ToastUtil.showToast("请上传证据截图")
                    return
                }
            }
        }
        if (TextUtils.isEmpty((content ?: "").trim())) {
            ToastUtil.showToast("请输入举报内容")
            return
        }

        val jsonObject = JSONObject()
        // Picks the id key by jumpType; e.g. jumpType 3 sends {"teamId": targetId, "type": 3,
        // ...}.
        when (jumpType) {
            2 -> {
                jsonObject["roomId"] = targetId
            }
            3 -> {
                jsonObject["teamId"] = targetId
            }
            else -> {
                jsonObject["toUserId"] = targetId
            }
        }
        reasonAdapter?.let { adapter ->
            jsonObject["reasonType"] = reasons[adapter.selectedPosition].value
        }
        jsonObject["content"] = content
        jsonObject["type"] = jumpType
        // Counts include the add-photo entry, so count > 1 means at least one real photo.
        val count = photoAdapter?.data?.size ?: 1
        if (count > 1) {
            photoAdapter?.data?.let {
                val stringBuffer = StringBuffer()
                // Joins non-empty paths with commas, then drops the trailing comma: paths a and b
                // give "a,b".
                it.forEach { entity ->
                    if (!TextUtils.isEmpty(entity.path)) {
                        stringBuffer.append(entity.path).append(",")
                    }
                }
                jsonObject["evidenceImage"] =
                    stringBuffer.subSequence(0, stringBuffer.length - 1)
            }
        }
        presenter?.submitReport(jsonObject)
    }

    // Only tints the button orange or grey; clicks still go through submit, which repeats the
    // checks.
    private fun updateCommitButton() {
        var enable = true
        // If reasonAdapter is null, null == -1 is false, so this check passes.
        if (reasonAdapter?.selectedPosition == -1) enable = false
        // Enabled needs a photo besides the add-photo entry and non-blank text; either missing
        // greys the button.
        if ((photoAdapter?.data?.size ?: 0) > 1) {
            if (TextUtils.isEmpty((content ?: "").trim())) {
                enable = false
            }
        } else {
            enable = false
        }
        commit_btn.backgroundTintList = ContextCompat.getColorStateList(this,
                if (enable) R.color.orange else R.color.rgb_207_207_207)
    }

    @SuppressLint("SetTextI18n")
    override fun initAdapter() {
        super.initAdapter()
        // Sets the title and id label per jumpType; other values keep the layout's defaults.
        when (jumpType) {
            1 -> {
                titleTv.text = "举报"
                user_id_tv?.text =
                        "举报用户ID   $extraOption"
            }
            2 -> {
                titleTv.text = "举报"
                user_id_tv?.text =
                        "举报房间ID  $extraOption"
            }
            3 -> {
                titleTv.text = "举报群聊"
                // Group reports show targetId rather than extraOption.
                user_id_tv?.text = "群号  $targetId"
            }
        }
    }

    override fun initBeforeCreate() {
        // Injection runs before the view is created, so presenter is available to later callbacks.
        createComponent().inject(this)
    }


    override fun initIntentData() {
        targetId = intent.getStringExtra("jump_id")
        extraOption = intent.getStringExtra("jump_extra_option")
        jumpType = intent.getIntExtra("jump_type", 0)
    }

    override fun initEvents() {
        input_edt?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int,
                                               after: Int) {
                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // Keeps content in sync for submit, updates the length counter shown against
                    // 300, and re-evaluates the button.
                    content = charSequence.toString()
                    tv_text_num.text = "${content!!.length}/300"
                    updateCommitButton()
                }

                override fun afterTextChanged(editable: Editable) {
                }
            })

        reasonAdapter?.setReportSelectListener(object : SelectionCallback {
            override fun onSelected(position: Int) {
                updateCommitButton()
            }
        })

        photoAdapter?.setAddPhotoListener(object : VoidCallback {
            override fun run() {
                // The list always holds the add-photo item, so at most three photos fit
                val count = photoAdapter?.data?.size ?: 0
                // For example, one photo plus the add tile gives 4 - 2 = 2 more picks allowed;
                // three photos give 0.
                val totalCount = 4 - count
                val tempList: MutableList<LocalMedia> = ArrayList()
                if (totalCount != 0) {
                    // The picker's result comes back through onActivityResult.
                    PictureHelper
                        .startPicker(this@ReportActivity, 1, tempList, totalCount)
                } else {
                    showToast("只能上传三张照片")
                }
            }
        })

        photoAdapter?.setDeletePhotoListener(object : IndexCallback {
            override fun accept(position: Int) {
                // Ignore taps that follow the previous one within 200 ms
                val firstTap = lastClickTime == 0L
                if (firstTap || System.currentTimeMillis() - lastClickTime > 200) {
                    lastClickTime = System.currentTimeMillis()
                    DialogManager.getInstance().showSimpleConfirm(this@ReportActivity, null,
                            "确定删除该图片？", true, object : ConfirmCallback {
                        override fun onEnsure() {
                            // position is the adapter index passed when the tap happened, not
                            // re-read when the dialog is confirmed.
                            photoAdapter?.removeAt(position)
                            updateCommitButton()
                        }

                        override fun onCancel() {}
                    })
                }

            }
        })

        commit_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                submit()
            }
        })
    }

    override fun initObservers() {

        // Each reason pairs its label with the numeric value sent as reasonType; list order sets
        // grid order.
        reasons = mutableListOf(
            ReportReason("政治造谣", 2),
            ReportReason("侮辱诋毁", 4),
            ReportReason("色情低俗", 5),
            ReportReason("诈骗", 1),
            ReportReason("侵权", 3),
            ReportReason("广告", 6),
            ReportReason("现金", 7),
            ReportReason("其他", 8)
        )

        // Both grids use four columns; the reason grid spaces items by dimen_dip_ten, the photo
        // grid by 15.
        reasonAdapter = ReportReasonAdapter(reasons).also { adapter ->
            recycler?.run {
                layoutManager = GridLayoutManager(this@ReportActivity, 4)
                addItemDecoration(
                    PhotoItemDecoration(
                        resources.getDimensionPixelOffset(
                            R.dimen.dimen_dip_ten))
                )
                this.adapter = adapter
            }
        }

        photoAdapter = PhotoAdapter().also { adapter ->
            photo_recycler?.run {
                layoutManager = GridLayoutManager(this@ReportActivity, 4)
                addItemDecoration(PhotoItemDecoration(15))
                this.adapter = adapter
            }
        }
        // The list starts with only the add-photo entry, so the form begins with no photos.
        addPhotoItem.type = 1
        photoList.add(addPhotoItem)
        photoAdapter?.setNewInstance(photoList)
        super.initObservers()
    }


    // Adds url as a normal photo (type 0) at index 0, so the add-photo entry stays last; it also
    // ends the loading shown in onActivityResult.
    override fun onErrorMessage(url: String) {
        onActionCompleted()
        val entity = PhotoEntity()
        entity.path = url
        entity.type = 0
        photoAdapter?.addData(0, entity)
        updateCommitButton()
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener { finish() }
    }

    override fun getDelayDismissTime(): Long {
        return 0L
    }

    override fun isTouchHideKeyboardEnabled(): Boolean {
        return false
    }

    override fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun getBarConfig(): OnKeyboardListener {
        return object : OnKeyboardListener {
            override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                // Hides the commit button while the keyboard is up and shows it again when it
                // closes.
                commit_btn.setVisibility(if (isPopup) View.GONE else View.VISIBLE)
            }
        }
    }

    // Only true is handled: a success toast, then the screen closes; false does nothing.
    override fun onActionToggled(show: Boolean) {
        if (show) {
            ToastUtil.showToast("举报成功")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns null data and is ignored.
        data ?: return
        when (requestCode) {
            // Only request code 188 is handled; other codes fall through to the empty branch.
            188 -> {
                val list = PictureSelector.obtainMultipleResult(data)
                val strings = ArrayList<String>()
                list.forEach {
                    // Path choice: the crop path if cropped, else androidQToPath if non-empty,
                    // else realPath, and path if that is null.
                    if (it.isCut) {
                        strings.add(it.cutPath)
                    } else {
                        var path = if (TextUtils.isEmpty(it.androidQToPath)) {
                            it.realPath
                        } else {
                            it.androidQToPath
                        }
                        if (path == null) {
                            path = it.path
                        }
                        strings.add(path)
                    }
                }
                // Loading is shown only when at least one path was collected.
                if (strings.size > 0) {
                    presenter?.getImageToken(strings)
                    showDefaultLoading()
                }
            }
            else -> {
            }
        }
    }

}
