/*
 * Builds and publishes a post made of text, an optional circle and address, and either images or
 * one video. Images are uploaded when uploadFiles runs: each local entry in fileList is compressed
 * with Luban, uploaded to Qiniu storage and reported to the view. For a video, publish()
 * transcodes it with Mp4Composer, then uploadFiles fetches a token and uploads it, and that
 * upload's success calls submitPost, which posts a fastjson object to the server. fileList,
 * optType, the cancelled flag and the popup pair are shared across these asynchronous callbacks,
 * so selectVideo or selectImages must set optType before files are chosen.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.text.TextUtils

import com.daasuu.mp4compose.FillMode
import com.daasuu.mp4compose.Rotation
import com.daasuu.mp4compose.composer.Mp4Composer
import com.google.gson.Gson
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evritec.component.core.integration.net.exception.ApiException
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.component.core.model.entity.PhotoEntity
import com.evritec.orangerabbitplanet.mvp.widget.dialog.UploadNoticePopup

import app.device.UrlValidator
import app.main.MainApplication
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.net.callback.RequestObserver
import app.net.callback.ResultCallback
import app.common.toast.ToastUtil
import app.view.DynamicFileView
import app.common.util.AppDirs
import app.common.util.MediaCalc
import app.common.util.NetworkUtils
import app.picture.PictureHelper

import io.reactivex.functions.Consumer

import java.io.File
import java.util.Locale

/**
 * Acts as its own LifecycleCallback, so onDestroy can stop compression and release the popups.
 */
class DynamicCreatePresenter(private val helper: ApiRepository) : BasePresenter2<DynamicFileView>(), LifecycleCallback<DynamicFileView> {

    var content: String? = null

    /**
     * 发布到的圈子
     */
    var circle: DynamicCircle? = null

    /**
     * 地址位置
     */
    var address: String? = null

    /**
     * The running transcode, which can be cancelled from the popup, from onDestroy or when start
     * fails; it is set to null again after a cancel or failure.
     */
    private var compressTask: Mp4Composer? = null

    /**
     * Created once in showNoticePopup and wrapped by loadingPopup; later runs reuse both through
     * updatePopupData.
     */
    private var noticePopup: UploadNoticePopup? = null
    private var loadingPopup: BasePopupView? = null

    /**
     * Each entry's url holds a local path until its upload finishes, then the remote address; for
     * a video, publish compresses only index 0.
     */
    val fileList = ArrayList<DynamicFile>()

    /**
     * 操作类型
     * 图片、视频
     */
    var optType = OptType.Image
        /**
         * Only selectVideo and selectImages change the type, so it reflects the last picker that
         * was opened.
         */
        private set

    /**
     * 上传取消标志，为true时取消上传
     */
    private var cancelled = true

    /**
     * Gives the order of images in submitPost; only entries of type 0 are matched, by path,
     * against fileList urls.
     */
    val selectedPhotos: MutableList<PhotoEntity> = ArrayList()

    /*******************************************初始化弹窗 Start**********************************************/
    private fun showNoticePopup() {
        mView?.getHostActivity() ?: return
        if (noticePopup == null) {
            // Setting cancelled also stops an upload already in progress, because the
            // UpCancellationSignal reads this flag.
            noticePopup = UploadNoticePopup(mView?.getHostActivity(),"正在压缩视频","请稍等~"){
                cancelled = true
                compressTask?.cancel()
            }

            // Back presses and outside touches are turned off, so the popup closes only through
            // code or its own cancel action.
            loadingPopup = XPopup.Builder(mView?.getHostActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(noticePopup)
        } else {
            // A reused popup may still show upload progress from the last run, so the compress
            // text is set again.
            updatePopupData("正在压缩视频","请稍等~",true)
        }
        loadingPopup?.show()
    }

    private fun updatePopupData(title:String,content:String,animate:Boolean){
        val activity = mView?.getHostActivity() ?: return
        // Posting to the UI thread lets progress listeners call this from any thread.
        activity.runOnUiThread {
            noticePopup?.setData(title,content,animate)
        }
    }
    /*******************************************初始化弹窗 End**********************************************/


    /**
     * 上传单个文件到云存储
     * @param token [String] 上传token
     * @param file [DynamicFile] 上传到云端后修改url
     * @param file1 [File] 待上传的文件
     */
    private fun uploadFileToStorage(token: String, file: DynamicFile, file1: File) {
        val config = Configuration.Builder().zone(FixedZone.zone0).build()
        val uploader = UploadManager(config)
        // The key is passed as null, so the stored name is read back from the response's key to
        // build the public url.
        uploader.put(file1, null, token, { s, info, response ->
            if (info.isOK()) {
                file.url = "https://cdn.example/${response.optString("key")}"
                // Each image success is reported to the view on its own, while a video success
                // goes straight on to publishing the post.
                if(optType == OptType.Image){
                    mView?.showFile(file)
                }else{
                    submitPost()
                }
            } else {
                mView?.showToast("上传失败")
                // After a failure only the video flow closes the popup; an image failure shows
                // just the toast.
                if(optType == OptType.Video){
                    loadingPopup?.dismiss()
                }
            }
        }, UploadOptions(null, null, false, { key: String, percent: Double ->
            if(optType == OptType.Video){
                // percent runs from 0 to 1 and toInt truncates, so 0.375 shows as 当前37%.
                updatePopupData("正在上传视频","当前" + (percent * 100).toInt() + "%",true)
            }
        }, UpCancellationSignal { cancelled }))
    }

    private fun compressImage(token: String, file: DynamicFile) {
        val app = MainApplication.getApp()
        // ignoreBy(500) makes Luban skip compressing files under 500 KB.
        Luban.with(app.applicationContext).load(file.url).ignoreBy(500)
            //图片过滤去除gif图
            .filter { path1 -> !(TextUtils.isEmpty(path1) || path1.lowercase(Locale.getDefault()).endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(it: File) {
                    // The url points at the compressed copy until the upload callback replaces it
                    // with the remote address.
                    file.url =  it.absolutePath
                    uploadFileToStorage(token, file, it)
                }

                // There is no retry, so this file keeps its local path and is never uploaded in
                // this pass.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mView?.showToast("图片压缩失败")
                }
            }).launch()
    }


    private fun compressVideo(file: DynamicFile) {
        mView?.getHostActivity() ?: return

        showNoticePopup()
        try {
            // A null url gives File(""), which makes the composer fail and reach onFailed.
            val inputFile = File(file.url ?: "")

            // Uses the app's video folder if one is set, otherwise a video folder under the
            // activity cache.
            var cacheDir = AppDirs.getInstance().videoDir?.absolutePath
            if (cacheDir == null) cacheDir = mView?.getHostActivity()!!.cacheDir.absolutePath + "/video/"

            val cacheFile = File(cacheDir)
            if (!cacheFile.exists()) cacheFile.mkdir()

            // A clip from VideoDecoderActivity already lies in this folder: the copy takes another name.
            val saveFile = File(cacheDir, "c_" + inputFile.name).absolutePath

            val fileWidth = file.width
            val fileHeight = file.height
            // Portrait sources get 480x800 and landscape or square ones 800x480; for example,
            // 1080x1920 becomes 480x800 and 1920x1080 becomes 800x480. If either side is unknown
            // (0), the output is 360x640.
            val width = if(fileWidth > 0 && fileHeight > 0) {
                if (fileWidth < fileHeight) {
                    480
                } else {
                    800
                }
            } else 360

            val height = if(fileWidth > 0 && fileHeight > 0) {
                if (fileWidth < fileHeight) {
                    800
                } else {
                    480
                }
            } else 640

            // Clamping to at least 1 keeps a missing duration from reaching the bitrate estimate
            // as 0.
            val duration = file.duration.coerceAtLeast(1)
            val bitRate = MediaCalc.estimateBitrate(duration, MediaCalc.ceilMinutes(duration, 12))

            compressTask = null
            compressTask = Mp4Composer(file.url ?: "", saveFile)
                .rotation(Rotation.NORMAL)
                .size(width,height)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .videoBitrate(bitRate)
                .mute(false)
                .listener(object : Mp4Composer.Listener {
                    override fun onCurrentWrittenVideoTime(l: Long) {
                    }
                    override fun onProgress(v: Double) {
                        updatePopupData("正在压缩视频","当前" + (v * 100).toInt() + "%",true)
                    }
                    // A cancel only closes the popup; nothing is uploaded and the post is not
                    // sent.
                    override fun onCanceled() {
                        compressTask = null
                        loadingPopup?.dismiss()
                    }

                    override fun onFailed(e: Exception?) {
                        e?.printStackTrace()
                        mView?.showToast("视频压缩失败")
                        compressTask = null
                        loadingPopup?.dismiss()
                    }

                    // Points the entry at the compressed output, then uploadFiles fetches a token
                    // and uploads it.
                    override fun onCompleted() {
                        //压缩成功开始上传
                        updatePopupData("即将上传视频","请稍等~",true)
                        file.url = saveFile
                        uploadFiles()
                    }
                }).start()
        } catch (e: Exception) {
            e.printStackTrace()
            compressTask?.cancel()
            compressTask = null
            mView?.showToast("视频压缩异常")
            loadingPopup?.dismiss()
        }
    }

    /**
     * 发布到后台服务器
     * @param jsonObject [com.alibaba.fastjson.JSONObject]
     */
    private fun submitToServer(jsonObject: com.alibaba.fastjson.JSONObject) {
        // doFinally hides the loading view after both success and error.
        helper.publishDynamic(jsonObject)
            .compose(IoMainThreadTransformer())
            .doFinally { mView?.hideLoading() }
            .subscribe(RequestObserver<Boolean?>(this@DynamicCreatePresenter, object : ResultCallback<Boolean?> {
                override fun onSuccess(t: Boolean?) {
                    // A null result reports nothing; true or false goes to the view with an empty
                    // message.
                    t?.apply {
                        mView?.onUploadResult(this, "")
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    mView?.onUploadResult(false,apiException.message ?: "")
                }
            }))
    }

    fun submitPost() {
        // For a video this is reached only after its upload succeeds, so the progress popup is
        // closed before the server call.
        if(optType == OptType.Video){
            //上传服务器,关闭loading弹窗
            loadingPopup?.dismiss()
        }

        // With no network the method returns before any request is made; a video's popup is
        // already closed by then.
        if (!NetworkUtils.isNetworkConnected(mView?.getHostActivity())) {
            ToastUtil.showToast("当前无网络链接，请检查网络")
            return
        }

        mView?.displayLoading()

        val jsonObject = com.alibaba.fastjson.JSONObject()

        jsonObject["content"] = content

        circle?.apply {
            jsonObject["circleId"] = id
        }

        address?.apply {
            jsonObject["address"] = address
        }

        // Without files, fileType and fileData are left out and the post is text only.
        if (fileList.isNotEmpty()) {
            jsonObject["fileType"] = optType.type
            if (optType == OptType.Image) { //保持图片的顺序
                // The map keys each file by its url, and selectedPhotos is then walked in order.
                // For example, if the photo paths are a, b, c and fileList holds urls c and a,
                // fileData becomes [a, c]. A file with no matching photo path is dropped.
                val map = HashMap<String, DynamicFile>()
                fileList.forEach {
                    map[it.url ?: ""] = it
                }

                val files = ArrayList<DynamicFile>()
                selectedPhotos.forEach {
                    if (it.type == 0) {
                        map[it.path]?.apply { files.add(this) }
                    }
                }
                jsonObject["fileData"] = Gson().toJson(files)
            } else {
                // A video's list is sent in its stored order.
                jsonObject["fileData"] = Gson().toJson(fileList)
            }
        }

        submitToServer(jsonObject)
    }

    /**
     * Releasing the popup references makes the next showNoticePopup build new ones.
     */
    override fun onDestroy() {
        compressTask?.cancel()
        compressTask = null
        loadingPopup?.dismiss()
        noticePopup?.dismiss()

        loadingPopup = null
        noticePopup = null
    }

    fun publish() {
        // Text made only of whitespace is rejected, because every publish path needs content.
        if (TextUtils.isEmpty(content?.trim() ?: "")) {
            ToastUtil.showToast("请输入动态内容")
            return
        }

        // Images are sent as they are, since uploadFiles ran earlier; a video with a file must
        // first be compressed and uploaded.
        if (optType == OptType.Video ) {
            if (fileList.isEmpty()) {
                submitPost()
            }else{
                //视频--压缩视频操作
                val file = fileList[0]
                compressVideo(file)
            }
        } else {
            submitPost()
        }
    }

    /**
     * 打开视频选择器
     */
    fun selectVideo(){
        // optType changes before the picker opens, so it stays Video even if nothing is picked.
        optType = OptType.Video
        mView?.getHostActivity()?.apply { PictureHelper.startPickerWithOptions(this, 2, ArrayList()) }
    }

    /**
     * 进入相册
     */
    fun selectImages(maxNum: Int){
        optType = OptType.Image
        mView?.getHostActivity()?.apply { PictureHelper.startPicker(this, 1, ArrayList(), maxNum) }
    }

    fun uploadFiles() {
        if (!NetworkUtils.isNetworkConnected(mView?.getHostActivity())) {
            ToastUtil.showToast("当前无网络链接，请检查网络")
            return
        }

        addSubscribe(helper.uploadToken
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object : ViewResultConsumer<String>(mView) {
                override fun onAccept(t: String?) {
                    // Clearing the flag here keeps a cancel from a previous run from aborting
                    // these uploads.
                    cancelled = false

                    for (i in 0 until fileList.size) {
                        if(optType == OptType.Image) {
                            val url = fileList[i].url
                            // Images whose url is already an http address are skipped, so calling
                            // this again uploads only local files.
                            if (!UrlValidator.isHttpUrl(url)) {
                                compressImage(t ?: "", fileList[i])
                            }
                        }else{
                            // Video entries are uploaded as stored, with no Luban step.
                            uploadFileToStorage(t ?: "", fileList[i], File(fileList[i].url ?: ""))
                        }
                    }
                }
            }, Consumer { t ->
                mView?.showError(t)
                // When the token request fails, only the video flow closes its popup and shows the
                // extra toast.
                if(optType == OptType.Video) {
                    loadingPopup?.dismiss()
                    ToastUtil.showToast("上传失败~")
                }

            })
        )
    }

    /**
     * type is the value sent to the server as fileType.
     */
    enum class OptType(val type:Int){
        Image(1),
        Video(2)
    }
}
