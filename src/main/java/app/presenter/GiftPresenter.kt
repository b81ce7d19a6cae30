/*
 * Keeps the local gift catalogue in step with the server and caches each gift's SVGA animation. It
 * also fetches user info, live room status and the unread count for a LiveRoomView, and starts
 * location when permissions allow. requestGiftVersion seeds the store from the bundled gift.json
 * when no gifts are stored yet, then asks the server using the last saved version code. Both paths
 * end in mergeGiftVersions, which records unseen gift codes in GiftStore and in the shared
 * SVGAUtils versions map, then passes the whole map to downloadGifts. onDestroy releases the
 * location helper and dismisses the popup.
 */
package app.presenter

import android.Manifest
import android.annotation.SuppressLint
import app.api.client.ApiRepository
import app.location.LocationHelper
import app.common.session.api
import app.common.session.userId
import app.common.toast.ToastUtil
import app.common.util.AppUtils
import app.common.util.NetworkUtils
import app.common.util.SVGAUtils
import app.device.SpUtils
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.callback.RequestObserver
import app.net.callback.ResultCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.net.rx.RetryWithDelay2
import app.storage.GiftStore
import app.view.LiveRoomView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.opensource.svgaplayer.SVGACache
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.core.model.entity.GiftVersionGroup
import com.evritec.component.core.model.entity.LiveRoomStatus
import com.evritec.component.core.model.entity.UserInfoBean
import com.evritec.component.core.model.entity.greendao.GiftVersion
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSink
import okio.buffer
import okio.sink
import timber.log.Timber

/**
 * Loads gift versions and caches their SVGA files, requests user info, live room status and unread count, and starts location.
 */
class GiftPresenter(private val helper: ApiRepository) : BasePresenter2<LiveRoomView?>(), LifecycleCallback<LiveRoomView?> {
    /**
     * Assigned in init and released in onDestroy.
     */
    private val locationHelper: LocationHelper

    /**
     * Set and read through setPopupView/getPopupView; onDestroy dismisses it and clears the
     * reference.
     */
    private var popupView: BasePopupView? = null

    fun downloadGifts(giftVersion: ArrayList<GiftVersion>) {
        Timber.tag("DOWNLOAD").e("list size :%s", giftVersion.size)
        // An empty list returns before any chain is built or registered.
        if (giftVersion.isEmpty()) return
        // map runs SvgaDownloadFunction for one gift after another on an io thread. An exception
        // thrown out of apply, such as one from execute, ends the stream in DownloadErrorConsumer,
        // and the remaining gifts in that list are not tried.
        val disposable: Disposable = Observable.fromIterable(giftVersion)
            .map(SvgaDownloadFunction)
            .subscribeOn(Schedulers.io())
            .subscribe(
                DownloadSuccessConsumer,
                DownloadErrorConsumer
            )
        addSubscribe(disposable)
    }

    /**
     * Has an empty body; a new instance is passed to locationHelper.startLocation each time
     * location starts.
     */
    class LocationCallback : LocationHelper.LocationCallback

    /**
     * 检查定位权限
     */
    fun checkLocationPermission() {
        // Both coarse and fine location must already be granted. The method only checks and never
        // asks, so location stays off if either is missing.
        if (!RxPermissions(mView?.getActivity()!!).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) return
        if (!RxPermissions(mView?.getActivity()!!).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) return
        startLocation()
    }

    /**
     * 开始定位
     */
    fun startLocation() {
        // With no attached view there is no activity for the network check or the location
        // request, so the method returns quietly.
        val activity = mView?.getActivity() ?: return
        //网络正常情况下再定位
        if (NetworkUtils.isNetworkAvailable(activity)) {
            locationHelper.startLocation(activity, LocationCallback());
        } else {
            // Without a network the user sees a toast and location is not started.
            ToastUtil.showToast("网络连接异常，请检查你的网络")
        }
    }

    @SuppressLint("CheckResult")
    fun requestGiftVersion() {
        Timber.tag("DOWNLOAD").e("Net Request getGiftVersion()")
        // Holds the stored gift list, not a Disposable; null or empty means no gifts are stored
        // yet.
        val disposable2 = GiftStore.getAllGifts()
        if (disposable2 == null || disposable2.isEmpty()) {
            // Seeding from the asset gives gifts before the first server reply. Saving its version
            // makes the request below use it as the baseline.
            val json = AppUtils.readAssetText("gift.json", mView?.getActivity())
            val versionGroup = Gson().fromJson(json, GiftVersionGroup::class.java)
            if (versionGroup != null) {
                SpUtils.getInstance("common_sp_key").putString("server_gift_version_code", versionGroup.version)
                mergeGiftVersions(versionGroup)
            }
        }
        // 处理缓存动画
        val disposable = helper.getGiftVersionGroup(SpUtils.getInstance("common_sp_key").getString("server_gift_version_code", null))
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .retryWhen(RetryWithDelay2(2, 0))
            .subscribe(
                Consumer<GiftVersionGroup?> { versionGroup: GiftVersionGroup? ->
                    SpUtils.getInstance("common_sp_key").putString("server_gift_version_code", versionGroup?.version)
                    // The returned version is saved before merging so the next call sends it. A
                    // null group still merges the stored gifts.
                    mergeGiftVersions(versionGroup)
                },
                Consumer<Throwable> { e: Throwable? ->
                    e?.printStackTrace()
                    // On failure the merge runs with null, so the stored gifts are still queued
                    // for download.
                    mergeGiftVersions(null)
                }
            )
        addSubscribe(disposable)
    }

    @SuppressLint("CheckResult")
    fun mergeGiftVersions(versionGroup: GiftVersionGroup?) {
        // store is the shared versions map keyed by gift code. Nothing here clears it, so entries
        // from earlier calls stay and are queued again; SvgaDownloadFunction skips files already
        // cached.
        val instance = SVGAUtils.getInstance()
        val store = instance.versions
        val newGifts = ArrayList<GiftVersion>()
        val localGifts = HashMap<String?, GiftVersion>()
        val gifts1 = GiftStore.getAllGifts()?.filterNotNull()
        if (gifts1 != null) {
            for (version in gifts1) {
                // Gifts with a null or empty code are skipped here and are neither keyed nor
                // queued by this loop.
                if (version.code != null && version.code.length != 0) {
                    val key = version.code
                    localGifts[key!!] = version
                    store[key] = version
                }
            }
        }
        if (versionGroup != null) {
            val gson1 = Gson()
            // A null body parses as an empty list. For example, with local codes {a, b} and server
            // codes [b, c], only c is added to newGifts and store, and b keeps its local record.
            var dbGifts:ArrayList<GiftVersion>? = gson1.fromJson(versionGroup.body ?: "[]", listType)
            if (dbGifts != null) {
                for (version in dbGifts) {
                    if (!localGifts.containsKey(version.code)) {
                        newGifts.add(version)
                        store[version.code] = version
                    }
                }
            }
        }
        // Only codes missing from the local store are inserted; when nothing is new, an empty list
        // is passed.
        GiftStore.insertGifts(newGifts)

        // Every entry in the shared map is queued, not only the new ones, so each merge rechecks
        // the cache for all known gifts.
        val downloadList = ArrayList<GiftVersion>()
        for ((_, value) in store) {
            downloadList.add(value)
        }
        downloadGifts(downloadList)
    }

    /**
     * Set in init from a TypeToken so Gson builds an ArrayList<GiftVersion> from the body.
     */
    private val listType: Type


    fun requestUserInfo() {
        val disposable = helper.userProfile
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(
                Consumer<UserInfoBean?> { userInfo: UserInfoBean? ->
                    var mView: LiveRoomView = mView ?: return@Consumer
                    // The view is read when the result arrives; without one the result is dropped.
                    mView.showUserInfo(userInfo)
                },
                Consumer<Throwable> { throwable: Throwable ->
                    var mView: LiveRoomView = mView ?: return@Consumer
                    mView.showError(throwable)
                }
            )
        addSubscribe(disposable)
    }

    fun requestLiveRoomStatus() {
        val disposable: Disposable? = helper.liveRoomStatus
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(
                Consumer<LiveRoomStatus> { status: LiveRoomStatus ->
                    val mView = mView ?: return@Consumer
                    mView.showRoomStatus(status)
                },
                Consumer<Throwable> { throwable: Throwable ->
                    val mView = mView ?: return@Consumer
                    mView.showError(throwable)
                }
            )
        addSubscribe(disposable)
    }

    fun getPopupView(): BasePopupView? {
        return popupView
    }

    fun setPopupView(popupView: BasePopupView?) {
        this.popupView = popupView
    }


    fun requestUnreadCount() {
        // Uses the session-level api and userId instead of helper, and hands the result to a
        // RequestObserver built with this presenter.
        api.getTopMessageNumber(userId)
            .compose(IoMainThreadTransformer())
            .subscribe(RequestObserver(this, object : ResultCallback<Int?> {
                override fun onSuccess(result: Int?) {
                    if (result != null) {
                        val activity = mView
                        // The count is applied only when the attached view is a MainActivity; a
                        // null result or any other view is ignored.
                        if (activity is MainActivity) activity.updateDynamicUnread(result)
                    }
                }
            }))
    }

    override fun onDestroy() {
        locationHelper.release()
        popupView?.dismiss()
        popupView = null
    }

    /**
     * Returns true if the file was already cached or has just been written. Returns false on a
     * non-success status or an exception while writing. The call blocks, so it must run off the
     * main thread, which subscribeOn in downloadGifts provides.
     */
    object SvgaDownloadFunction : Function<GiftVersion, Boolean> {
        override fun apply(giftVersion: GiftVersion): Boolean {
            Timber.tag("DOWNLOAD").d("do download:%s", giftVersion.code)
            val okHttpClient: OkHttpClient = OkHttpClient()
            okHttpClient.newBuilder()
            val url: String = giftVersion.svga
            val directory = SVGACache
            // The key comes from the URL, so gifts that share a URL share one cached file.
            val cacheKey: String = directory.buildCacheKey(url)
            if (!directory.isCached(cacheKey)) {
                val startTime = System.currentTimeMillis()
                val request = Request.Builder()
                    .url(url)
                    .build()
                val response = okHttpClient.newCall(request).execute()
                var bufferedSink: BufferedSink? = null
                try {
                    // A non-success status returns before any file is created; finally still
                    // closes the response.
                    if (!response.isSuccessful) return false
                    bufferedSink = directory.buildSvgaFile(cacheKey).sink().buffer()
                    bufferedSink.writeAll(response.body!!.source())
                    bufferedSink.close()
                    Timber.tag("DOWNLOAD").d("download success, totalTime=%s  %s", System.currentTimeMillis() - startTime, giftVersion.code)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Deletes the partly written file so a later run does not treat it as cached.
                    directory.buildSvgaFile(cacheKey).delete()
                    Timber.tag("DOWNLOAD").d("download failed")
                    return false
                } finally {
                    bufferedSink?.close()
                    response.close()
                }
            } else {
                Timber.tag("DOWNLOAD").d("Already cached: %s", giftVersion.code)
            }
            return true
        }
    }

    object DownloadSuccessConsumer : Consumer<Boolean> {
        override fun accept(aBoolean: Boolean) {
            // Called once per gift with that gift's result.
            Timber.tag("DOWNLOAD").e("download finish with result: %s", aBoolean)
        }
    }

    object DownloadErrorConsumer : Consumer<Throwable?> {
        override fun accept(throwable: Throwable?) {
            throwable!!.printStackTrace()
            Timber.tag("DOWNLOAD").e("download finish with error: %s", throwable.message)
        }
    }


    init {
        locationHelper = LocationHelper()
        // Both vals declared without an initializer are assigned here.
        listType = object : TypeToken<ArrayList<GiftVersion>>() {
        }.type
    }
}
