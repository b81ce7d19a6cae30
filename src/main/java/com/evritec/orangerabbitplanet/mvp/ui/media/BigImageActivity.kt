/*
 * Shows the Media list passed through an Intent as a swipeable full-screen pager, with a
 * "current/total" counter and an optional download button. start() packs the list, the start index
 * and the download flag into extras, and lazy properties read them back when initAdapter first
 * uses them. initAdapter sets up the bars, the adapter, the page listener and the click handlers.
 * A tap closes the screen. A long-press or the download button passes the current page's fileUrl
 * to downloadImage, which asks for storage permission and saves the image through Downloader.
 * onDestroy stops Downloader tasks and disposes the permission subscription.
 */
package com.evritec.orangerabbitplanet.mvp.ui.media

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.widget.PreviewViewPager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.core.model.entity.Media
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityBigImageBinding

import app.common.toast.ToastUtil
import app.common.util.AppDirs
import app.mvp.base.BasePresenter2
import app.ui.adapter.BigImagePagerAdapter


import io.reactivex.disposables.Disposable

import java.io.File
import java.util.UUID

class BigImageActivity :
    BaseActivity<ActivityBigImageBinding, BasePresenter2<*>>(), View.OnClickListener {

    companion object {
        /**
         * Returns the companion object itself, so callers can reach start() through launcher.
         */
        val launcher get() = this

        /**
         * 打开大图浏览，不显示下载按钮
         */
        fun start(
            context: Context,
            mediaList: ArrayList<Media>,
            currentItem: Int
        ) {
            // Delegates with enableDownload set to false, so the download button stays hidden.
            start(context, mediaList, currentItem, false)
        }

        /**
         * 打开大图浏览，enableDownload 控制是否显示下载按钮
         */
        fun start(
            context: Context,
            mediaList: ArrayList<Media>,
            currentItem: Int,
            enableDownload: Boolean
        ) {
            val intent = Intent(context, BigImageActivity::class.java)
            // These three keys must match the keys read by the lazy properties below. A mismatch
            // makes those properties fall back to null, 0 or false.
            intent.putParcelableArrayListExtra("jump_list", mediaList)
            intent.putExtra("jump_data", currentItem)
            intent.putExtra("jump_extra_option", enableDownload)
            context.startActivity(intent)
            if (context is Activity) {
                // Only an Activity context can apply the enter animation, so other contexts skip
                // it.
                context.overridePendingTransition(R.anim.a5, 0)
            }
        }
    }

    private var disposable: Disposable? = null

    /**
     * Lazy, so the extra is read on first access in initAdapter. It is null when the extra is
     * absent.
     */
    private val imageList: ArrayList<Media>? by lazy {
        intent.getParcelableArrayListExtra<Media>("jump_list")
    }

    /**
     * A zero-based start page that defaults to 0 when the extra is absent.
     */
    private val currentItem: Int by lazy {
        intent.getIntExtra("jump_data", 0)
    }

    private val enableDownload: Boolean by lazy {
        intent.getBooleanExtra("jump_extra_option", false)
    }

    override fun getTitleStyle(): TitleStyle = TitleStyle.Transparent

    @SuppressLint("SetTextI18n")
    override fun initAdapter() {
        super.initAdapter()
        immersionBar = ImmersionBar.with(this)
        // Hides the status and navigation bars and draws the content behind them, giving a
        // full-screen viewer.
        immersionBar!!.fitsSystemWindows(false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarColor(android.R.color.black)
            .keyboardEnable(false, 32)
            .navigationBarWithKitkatEnable(false)
            .navigationBarColor(android.R.color.white)
            .init()

        var guide = binding.root.findViewById<TextView>(R.id.tv_guide)
        val list = this.imageList
        if (list != null && list.isNotEmpty()) {
            // Shadows the zero-based field with a one-based value for display. For example, start
            // index 2 of 5 images shows "3/5".
            val currentItem = currentItem + 1
            guide.text = "$currentItem/${list.size}"
            binding.root.findViewById<PreviewViewPager>(R.id.my_page).run {
                val adapter = BigImagePagerAdapter(list, this@BigImageActivity, this@BigImageActivity)
                this.adapter = adapter
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    @SuppressLint("SetTextI18n")
                    override fun onPageSelected(position: Int) {
                        val guide = binding.tvGuide
                        // Recomputes the counter on every page change. For example, position 0 of
                        // 4 images shows "1/4".
                        guide.text = "${position + 1}/${imageList!!.size}"
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
                // A start index below 0 or above list.size falls back to page 0.
                if (this@BigImageActivity.currentItem >= 0 && this@BigImageActivity.currentItem <= list.size) {
                    setCurrentItem(this@BigImageActivity.currentItem)
                } else {
                    setCurrentItem(0)
                }
            }
        } else {
            // A missing or empty list shows "0/0" and leaves the pager without an adapter.
            guide.text = "0/0"
        }
        if (enableDownload) {
            binding.ivDownload.visibility = View.VISIBLE
        } else {
            binding.ivDownload.visibility = View.GONE
        }
        // A single tap on the pager closes the viewer.
        binding.myPage.setOnClickListener(View.OnClickListener { finish() })
        list?.run {
            // The long-press download is wired only when a list was passed.
            binding.myPage.setOnLongClickListener(ImageLongClickListener(list, this@BigImageActivity))
        }
        binding.ivDownload.setOnClickListener(View.OnClickListener {
            imageList?.run {
                // Uses the page the user is looking at now, not the start index.
                val currentItem = binding.myPage.currentItem
                val image = get(currentItem)
                val url = image.fileUrl
                downloadImage(url)
            }
        })
        // Downloader is set up at the end of initAdapter, before any of the handlers above can
        // call downloadImage.
        Downloader.setup(this)
    }

    fun downloadImage(url: String) {
        // Keeps the subscription so onDestroy can dispose it. A second call overwrites the earlier
        // reference.
        disposable = RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { aBoolean ->
                if (aBoolean) {
                    ToastUtil.showToast("开始下载")
                    // Each save gets a random UUID file name, so saving the same image twice
                    // creates two separate files.
                    val path = AppDirs.getInstance().getDcimPath() + UUID.randomUUID().toString() + ".jpg"
                    Downloader.getInstance().create(url).setPath(path).setListener(object : DownloadListener {
                        override fun warn(task: DownloadTask?) {}

                        override fun paused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {

                        }

                        override fun progress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {

                        }

                        override fun pending(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {

                        }

                        override fun error(task: DownloadTask?, e: Throwable?) {
                            e?.printStackTrace()
                            ToastUtil.showToast("下载失败")
                        }

                        override fun completed(task: DownloadTask?) {
                            // Switches to the UI thread before sending the broadcast and showing
                            // the toast.
                            runOnUiThread {
                                try {
                                    // 通知媒体库扫描新保存的图片
                                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    // Uses the same path passed to setPath, so the media scanner
                                    // indexes the file that was just written.
                                    val uri = Uri.fromFile(File(path))
                                    intent.data = uri
                                    sendBroadcast(intent)
                                } catch (e: Throwable) {

                                }

                                // This toast is shown even when the scan broadcast threw, because
                                // that failure is swallowed above.
                                ToastUtil.showToast("图片下载成功")
                            }
                        }
                    })?.start()
                } else {
                    // Refusing either permission produces false here, so no download starts.
                    ToastUtil.showToast("开启存储空间权限后才能下载图片")
                    onActionCompleted()
                }
            }
    }

    /**
     * These empty overrides keep the base class from showing or hiding a loading indicator on this
     * screen.
     */
    override fun showDefaultLoading() = Unit

    override fun hideLoading() = Unit

    override fun finish() {
        super.finish()
        // The exit animation plays on both the tap path and onClick, because both go through
        // finish().
        overridePendingTransition(0, R.anim.a3)
    }

    override fun onClick(v: View?) {
        finish()
    }

    override fun onDestroy() {
        try {
            // Pauses and clears all Downloader tasks, so downloads stop when the viewer closes.
            // Exceptions are only logged, so super.onDestroy still runs.
            if (Downloader.getInstance() != null) {
                Downloader.getInstance().pauseAll()
                Downloader.getInstance().clearAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (disposable != null) {
            // Ends the permission subscription so its callback cannot run after the activity is
            // destroyed.
            disposable!!.dispose()
        }
        super.onDestroy()
    }
}
