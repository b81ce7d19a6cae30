/*
 * Loads members near the device, filtered by a sex choice, for a MemberListView. loadNearby uses
 * the location already held by MainApplication. If none is held, it checks for or requests
 * location permission and runs LocationHelper, and it queries nearby users only once locating
 * finishes. The filter is read from "user_ps_key" preferences at construction, and it is written
 * back when the user picks another one in the popup. onDestroy releases the location helper.
 */
package com.evritec.orangerabbitplanet.mvp.presenter.main

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.device.SpUtils
import app.common.toast.ToastUtil
import g.o0.b.f.view.home.MemberListView
import app.common.util.NetworkUtils
import app.location.LocationHelper
import com.amap.api.location.AMapLocation
import com.lxj.xpopup.enums.PopupAnimation
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.commonsdk.core.CommonContacts
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.orangerabbitplanet.mvp.widget.dialog.NearbyPopup
import com.lxj.xpopup.XPopup
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 附近 Presenter
 */
class NearbyPresenter(
    private val helper: ApiRepository
) : BasePresenter2<MemberListView>(), LifecycleCallback<MemberListView> {

    /**
     * This is held for the presenter's whole lifetime so that onDestroy can release it.
     */
    private val locationHelper = LocationHelper()
    var nearbyType: CommonContacts.Companion.NearbyType = CommonContacts.Companion.NearbyType.All

    init {
        val savedType = SpUtils.getInstance("user_ps_key")
            .getInt("nearby_see_type")
        // A stored int that matches neither Boy's nor Girl's value, including one never saved,
        // maps to All.
        nearbyType = when(savedType) {
            CommonContacts.Companion.NearbyType.Boy.value -> CommonContacts.Companion.NearbyType.Boy
            CommonContacts.Companion.NearbyType.Girl.value -> CommonContacts.Companion.NearbyType.Girl
            else -> CommonContacts.Companion.NearbyType.All
        }
    }

    @SuppressLint("CheckResult")
    fun loadNearby() {
        // Permission requests and locating both need the host activity, so nothing happens without
        // it.
        val activity = mView?.getHostActivity() ?: return
        // A null map bundle means no location is known yet, so one must be obtained before members
        // can load.
        if (MainApplication.getInstance().getMapBundle() == null) {
            if (hasLocationPermission(activity)) {
                startLocating()
            } else {
                // On Android Q, background location is requested as well. The check
                // after the request only needs coarse and fine, so locating still starts if
                // background access is denied.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    RxPermissions(activity).request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ).subscribe {
                        // The host activity is read again after the asynchronous permission
                        // result. Nothing starts if the view lost it in the meantime.
                        if (mView?.getHostActivity()?.let { hasLocationPermission(it) } == true) {
                            startLocating()
                        }
                    }
                } else {
                    RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe {
                            if (mView?.getHostActivity()?.let { hasLocationPermission(it) } == true) {
                                startLocating()
                            }
                        }
                }
            }
        } else {
            // The location is already known, so the refresh indicator ends and members load right
            // away with the current filter.
            mView?.onRefreshDone()
            loadNearbyMembers(nearbyType.value)
        }
    }

    fun startLocating() {
        // The refresh indicator ends first, even when the method then returns for lack of an
        // activity or a network.
        mView?.onRefreshDone()
        val activity = mView?.getHostActivity() ?: return
        if (NetworkUtils.isNetworkAvailable(activity)) {
            locationHelper.startLocation(activity, object : LocationHelper.LocationCallback {
                override fun onLocationSuccess(location: AMapLocation) {
                    super.onLocationSuccess(location)
                }

                // Members load after locating ends, using whatever map bundle MainApplication
                // holds at that moment.
                override fun onLocationFinished() {
                    loadNearbyMembers(nearbyType.value)
                }

                // On failure the list is cleared with null and a toast is shown. Whether
                // onLocationFinished also runs depends on LocationHelper.
                override fun onLocationError(errorCode: Int, errorInfo: String) {
                    super.onLocationError(errorCode, errorInfo)
                    mView?.showMemberList(null)
                    ToastUtil.showToast("定位失败~")
                }
            })
        } else {
            ToastUtil.showToast("网络连接异常，请检查你的网络")
        }
    }

    @SuppressLint("CheckResult")
    fun loadNearbyMembers(sex: Int) {
        val mapBundle = MainApplication.getInstance().getMapBundle()
        val lat = mapBundle?.latitude?.toString()
        val lon = mapBundle?.longitude?.toString()
        // doOnError sits before resultTransformer, so only errors from the request and the thread
        // switch are logged, not errors raised by the transformer.
        addSubscribe(
            helper.getNearbyUsers(lat, lon, sex)
                .compose(IoMainThreadTransformer())
                .doOnSubscribe { }
                .doFinally { }
                .doOnError { Timber.e(it.toString()) }
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<MutableList<MemberItem>>(mView) {
                        override fun onAccept(data: MutableList<MemberItem>?) {
                            mView?.showMemberList(data)
                        }
                    },
                    Consumer {
                        // On failure the list is cleared before the error is shown, so stale
                        // members do not stay visible.
                        mView?.showMemberList(null)
                        mView?.showError(it)
                    }
                )
        )
    }

    /**
     * Both coarse and fine location must be granted. Background location is not checked, so a
     * denial of it on Android Q does not block locating.
     */
    fun hasLocationPermission(activity: FragmentActivity): Boolean {
        return RxPermissions(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            RxPermissions(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun showMorePop(view: View) {
        XPopup.Builder(view.context)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .asCustom(NearbyPopup(view.context, nearbyType) {
                // A new choice is saved and the list is emptied. No reload starts here; members
                // load again on the next loadNearby.
                nearbyType = it
                SpUtils.getInstance("user_ps_key")
                    .putInt("nearby_see_type", nearbyType.value)
                mView?.showEmptyMembers()
            })
            .show()
    }

    /**
     * Releases the location helper when the presenter is destroyed; no further location callbacks
     * are expected after that.
     */
    override fun onDestroy() {
        locationHelper.release()
    }
}
