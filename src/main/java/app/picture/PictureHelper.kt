/*
 * Opens the PictureSelector gallery for images, video or audio from an Activity or a Fragment, but
 * only after storage permission is granted. Each start method packs its options into a
 * PickerRunnable or FragmentPickerRunnable and hands it to requestStoragePermission. That method
 * asks RxPermissions for read and write storage, and PermissionCallback runs the runnable only on
 * a true result. The picker then opens with forResult(PictureConfig.CHOOSE_REQUEST), so the chosen
 * media reach the caller's onActivityResult under that request code. The Fragment path asks for
 * permission through the fragment's activity.
 */
package app.picture

import androidx.fragment.app.FragmentActivity
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.Fragment
import app.common.toast.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.orangerabbitplanet.R
import io.reactivex.functions.Consumer

/**
 * 选择照片，视频，音频帮助类
 * 权限校验
 */
object PictureHelper {

    const val DEFAULT_COLUMNS = 21

    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    fun requestStoragePermission(activity: Activity?, runnable: Runnable?) {
        // If either argument is null, nothing happens: no permission request, no toast and no
        // picker. For startPickerFromFragment this is the case when the fragment has no activity.
        if (activity != null && runnable != null) {
            // The activity must be a FragmentActivity or this cast throws. request emits one Boolean, true only
            // when both storage permissions are granted.
            RxPermissions(activity as FragmentActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(PermissionCallback<Any>(runnable))
        }
    }

    /**
     * 权限申请后的回调
     */
    class PermissionCallback<T>(private val runnable: Runnable) :
        Consumer<Any> {

        /**
         * Consumer entry point for the permission result. It casts the emitted value to Boolean
         * and forwards it, so any other emitted type would throw here.
         */
        override fun accept(result: Any) {
            onPermissionResult(result as Boolean)
        }

        /**
         * True runs the stored runnable, which opens the picker. False shows a fixed toast and
         * never runs the runnable, so the picker stays closed until the caller tries again.
         */
        fun onPermissionResult(result: Boolean) {
            if (result) {
                runnable.run()
            } else {
                ToastUtil.showToast("\u5f00\u542f\u5b58\u50a8\u7a7a\u95f4\u6743\u9650\u540e\u624d\u80fd\u9009\u62e9\u7167\u7247")
            }
        }
    }

    /**
     * 开始选择照片
     */
    class PickerRunnable(
        private val activity: Activity,
        private val chooseMode: Int,
        private val maxCount: Int,
        private val selectionMode: Int,
        private val enableCrop: Boolean,
        private val compress: Boolean,
        private val aspectX: Int,
        private val aspectY: Int,
        private val medias: List<LocalMedia>
    ) : Runnable {

        /**
         * Builds the picker on the activity with the given media kind, cap and selection mode. The
         * minimum is fixed at 1 with three columns per row, and the camera button is shown. GIFs
         * are hidden. Selectable videos run from 2 to 60 seconds, and recording is limited to 60
         * seconds. medias marks items as already selected. Unlike the fragment version, this one
         * also sets isZoomAnim and synOrAsy.
         */
        override fun run() {
            //选取照片
            PictureSelector.create(activity)
                .openGallery(chooseMode)
                .theme(R.style.picture_white_style) // 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxCount) // 最大可选择的图片数量
                .minSelectNum(1) // 图片选择的最少数量，一般可配合最大数量做一些限制
                .imageSpanCount(3) // 每行显示图片数
                .selectionMode(selectionMode) //单选 or 多选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true) // 是否显示图片预览
                .previewVideo(true) // 是否可预览视频
                .enablePreviewAudio(true) // 是否可预览音频
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 开启图片选择预览缩放动画
                .enableCrop(enableCrop) // 是否显示裁剪页面
                .compress(compress) // 是否压缩
                .synOrAsy(true) //同步or异步图片压缩
                .previewEggs(true) // 开启图片编辑选中后按钮高亮
                .withAspectRatio(aspectX, aspectY) // 裁剪比例
                .hideBottomControls(false) // 是否显示uCrop工具栏
                .isGif(false) // 是否显示gif
                .showCropFrame(true) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false) // 是否开启点击音效
                .videoMinSecond(2) // 最小可选择视频时长
                .recordVideoSecond(60) // 录制视频秒数
                .selectionMedia(medias)
                .videoMaxSecond(60) // 最大可选择视频时长
                .minimumCompressSize(500) // 小于500kb的图片不压缩
                .imageEngine(GlideEngine.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    /**
     * 开始选择照片
     */
    class FragmentPickerRunnable(
        private val fragment: Fragment,
        private val chooseMode: Int,
        private val maxCount: Int,
        private val selectionMode: Int,
        private val enableCrop: Boolean,
        private val compress: Boolean,
        private val aspectX: Int,
        private val aspectY: Int,
        private val medias: List<LocalMedia>
    ) : Runnable {

        /**
         * Builds the same picker from the fragment, so the selector is started through the
         * fragment rather than its activity. It does not call isZoomAnim or synOrAsy, so those
         * settings keep the library defaults. Every other setting matches PickerRunnable.
         */
        override fun run() {
            //选取照片
            PictureSelector.create(fragment)
                .openGallery(chooseMode)
                .theme(R.style.picture_white_style) // 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxCount) // 最大可选择的图片数量
                .minSelectNum(1) // 图片选择的最少数量，一般可配合最大数量做一些限制
                .selectionMode(selectionMode) //单选 or 多选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true) // 是否显示图片预览
                .previewVideo(true) // 是否可预览视频
                .enablePreviewAudio(true) // 是否可预览音频
                .isCamera(true) // 是否显示拍照按钮
                .imageSpanCount(3) // 每行显示图片数
                .enableCrop(enableCrop) // 是否显示裁剪页面
                .compress(compress) // 是否压缩
                .previewEggs(true) // 开启图片编辑选中后按钮高亮
                .withAspectRatio(aspectX, aspectY) // 裁剪比例
                .hideBottomControls(false) // 是否显示uCrop工具栏
                .isGif(false) // 是否显示gif
                .showCropFrame(true) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false) // 是否开启点击音效
                .videoMinSecond(2) // 最小可选择视频时长
                .recordVideoSecond(60) // 录制视频秒数
                .selectionMedia(medias)
                .videoMaxSecond(60) // 最大可选择视频时长
                .minimumCompressSize(500) // 小于500kb的图片不压缩
                .imageEngine(GlideEngine.getInstance())// 外部传入图片加载引擎
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    /**
     * 选择照片，视频，音频
     * @param chooseMode PictureMimeType.ofAll(), ofImage(), ofVideo(), ofAudio()
     * 根据回调方法onActivityResult的requestCode去处理方法
     */
    fun startPicker(
        context: Activity,
        chooseMode: Int,
        selectList: List<LocalMedia>,
        maxSelectNum: Int
    ) {
        // Multiple selection without crop or compression, with a 1:1 crop ratio. Only the cap
        // varies: startPicker(a, mode, list, 9) allows up to 9 items.
        startPickerWithOptions(context, chooseMode, selectList, false, false, 1, 1, PictureConfig.MULTIPLE, false, maxSelectNum)
    }

    /**
     * 选择照片，视频，音频
     * @param chooseMode PictureMimeType.ofAll(), ofImage(), ofVideo(), ofAudio()
     * 根据回调方法onActivityResult的requestCode去处理方法
     */
    fun startPickerWithOptions(
        context: Activity,
        chooseMode: Int,
        selectList: List<LocalMedia>,
        enableCrop: Boolean = false,
        compress: Boolean = false,
        aspectX: Int = 1,
        aspectY: Int = 1,
        selectionMode: Int = PictureConfig.MULTIPLE,
        isPreviewFullScreenMode: Boolean = false,
        maxSelectNum: Int = 100000
    ) {
        // The runnable is built now but runs only after permission is granted. If permission is
        // refused, the options are dropped. The default cap is 100000, and the default mode is
        // PictureConfig.MULTIPLE.
        requestStoragePermission(context, PickerRunnable(context, chooseMode, maxSelectNum, selectionMode, enableCrop, compress, aspectX, aspectY, selectList))
    }

    /**
     * 选择照片，视频，音频
     * @param chooseMode PictureMimeType.ofAll(), ofImage(), ofVideo(), ofAudio()
     * 根据回调方法onActivityResult的requestCode去处理方法
     */
    fun startPickerFromFragment(
        context: Fragment,
        chooseMode: Int,
        selectList: List<LocalMedia>,
        enableCrop: Boolean,
        compress: Boolean,
        aspectX: Int,
        aspectY: Int,
        selectionMode: Int,
        isPreviewFullScreenMode: Boolean,
        maxSelectNum: Int
    ) {
        // Fragment counterpart with no defaults, so callers pass every option. Permission goes
        // through context.activity, and a fragment that is not attached yields null and does
        // nothing.
        requestStoragePermission(context.activity, FragmentPickerRunnable(context, chooseMode, maxSelectNum, selectionMode, enableCrop, compress, aspectX, aspectY, selectList))
    }

    /**
     * 默认单选单
     */
    fun startPickerDefault(context: Activity, chooseMode: Int, selectList: List<LocalMedia>) {
        // Single selection, no crop, no compression, 1:1 ratio and a cap of 100000, all through
        // the Activity path.
        startPickerWithOptions(context, chooseMode, selectList, false, false, 1, 1, PictureConfig.SINGLE, false, 100000)
    }

    /**
     * 默认单选单
     */
    fun startPickerFromFragmentDefault(context: Fragment, chooseMode: Int, selectList: List<LocalMedia>) {
        // Same single-selection defaults, sent through the Fragment path.
        startPickerFromFragment(context, chooseMode, selectList, false, false, 1, 1, PictureConfig.SINGLE, false, 100000)
    }
}
