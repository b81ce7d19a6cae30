/*
 * Shows a centered popup with a new version and its notes, and downloads the APK on request.
 * Tapping update asks for storage read and write permission through RxPermissions. Only when that
 * is granted and downloadUrl is non-empty does it pass the URL, version and apkMd5 to
 * ApkUpdater.downloadAndInstall. A forceUpdate value of 1 hides and disables the close icon, so
 * the popup cannot be closed from it.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.utils.ApkUpdater
import app.device.DensityUtil
import com.lxj.xpopup.core.CenterPopupView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.core.model.entity.UpdateBean
import com.evritec.orangerabbitplanet.R
import app.common.toast.ToastUtil.showToast

@SuppressLint("ViewConstructor")
class UpdatePopup(context: Context, private val updateBean: UpdateBean) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_update
    }

    override fun getMaxWidth(): Int {
        return DensityUtil.dpToPx(context, 231f)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // A null version shows as empty text.
        findViewById<TextView>(R.id.tv_version).text = updateBean.newVersion ?: ""
        findViewById<TextView>(R.id.update_index_tv).text =
            "更新内容:\n" + updateBean.updateDescription
        findViewById<Button>(R.id.update_btn).setOnClickListener {
            val activity = context
            // RxPermissions needs a FragmentActivity, so any other context only gets a busy toast
            // and no download starts.
            if (activity is FragmentActivity) {
                val rxPermissions = RxPermissions(activity)
                rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            //权限开启成功
                            if (updateBean.downloadUrl.isNullOrEmpty()){
                                showToast("下载地址不存在~")
                                return@subscribe
                            }
                            //下载APK
                            ApkUpdater.downloadAndInstall(
                                context,
                                updateBean.downloadUrl,
                                updateBean.newVersion,
                                updateBean.apkMd5
                            )
                        } else {
                            showToast("开启存储空间权限后才能下载最新安装包")
                        }
                    }
            } else {
                showToast("当前繁忙，请稍后再试~")
            }
        }

        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            dismiss()
        }


        // Any value other than 1 leaves the close icon usable; INVISIBLE keeps its space in the
        // layout.
        if (updateBean.forceUpdate == 1) {
            //强制更新
            findViewById<ImageView>(R.id.close_img).isEnabled = false
            findViewById<ImageView>(R.id.close_img).visibility = View.INVISIBLE
        } else {
            findViewById<ImageView>(R.id.close_img).isEnabled = true
            findViewById<ImageView>(R.id.close_img).visibility = View.VISIBLE
        }
    }
}
