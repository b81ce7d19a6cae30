/*
 * Runs a one-shot AMap location request. startLocation stores the callback, builds a client with
 * the application's location option and starts it. The listener reports the first result as
 * success or error, always calls onLocationFinished, and then calls release. release detaches the
 * listener, stops and destroys the client, and clears both fields.
 */
package app.location

import android.content.Context
import app.main.MainApplication
import timber.log.Timber
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.evritec.component.core.model.entity.MapBundleBean
import java.lang.ref.WeakReference

/**
 * 定位帮助类
 */
class LocationHelper {

    private var locationClient: AMapLocationClient? = null
    private var callback: LocationCallback? = null

    /**
     * 开始定位
     */
    fun startLocation(context: Context, callback: LocationCallback?) {
        this.callback = callback

        val contextRef: WeakReference<Context> = WeakReference(context)
        locationClient = AMapLocationClient(contextRef.get())
        locationClient?.setLocationOption(MainApplication.getApp().createLocationOption())
        locationClient?.setLocationListener(AMapLocationListener { location ->
            if (location != null) {
                // A null location skips both success and error but still reaches
                // onLocationFinished; release runs after the callbacks because it sets callback to
                // null.
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    // 定位成功
                    this.callback?.onLocationSuccess(location)

                } else {
                    // 定位失败 回包错误码
                    this.callback?.onLocationError(location.errorCode, location.errorInfo)
                }
            }

            // 不管成功还是失败都会回调
            this.callback?.onLocationFinished()
            // 释放资源
            release()
        })

        // 开始定位
        locationClient?.startLocation()
    }


    /**
     * 停止定位并释放
     */
    fun release() {
        try {
            // Any exception from teardown is logged and not rethrown; a second call finds
            // locationClient null, so the safe calls do nothing.
            callback = null

            locationClient?.setLocationListener(null)
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = null

        } catch (e: Exception) {
            // catch exception
            Timber.e(e, "release: 定位release异常")
        }
    }


    /**
     * 定位回调接口
     */
    interface LocationCallback {

        /**
         * Because each method has a default body, an implementation overrides only what it needs;
         * the default success handler stores the result as MainApplication's map bundle.
         */
        fun onLocationSuccess(aMapLocation: AMapLocation) {
            val bundle = MapBundleBean().apply {
                adds = aMapLocation.address
                latitude = aMapLocation.latitude
                longitude = aMapLocation.longitude
                city = aMapLocation.city
                // Joins city and district with a comma, e.g. city X and district Y give X,Y; a
                // null part appears as the text null.
                districts = "" + aMapLocation.city + "," + aMapLocation.district
            }

            MainApplication.getInstance().setMapBundle(bundle)
        }

        fun onLocationError(errCode: Int, errorInfo: String) {
            Timber.tag("AmapError").e("location Error, ErrCode: $errCode, errInfo: $errorInfo")
        }

        fun onLocationFinished() {
            // by default
        }

    }

}
