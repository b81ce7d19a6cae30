/*
 * Drives a chat room's member features: the online member list, the mic queue and the user info
 * popup. Online groups are loaded through ApiRepository, and each result's query times are stored
 * in memberGroup and sent with the next request. The mic queue comes from the NIM ChatRoomService.
 * Viewing another user's detail takes this path: loadUserDetail checks cached coordinates and
 * location permissions, requestLocation runs LocationHelper, and loadUserInfo reads
 * MainApplication.mapBundle and shows RoomUserInfoPopup. The locator and the last popup are held
 * as fields and released in onDestroy.
 */
package app.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import app.api.client.ApiRepository
import app.location.LocationHelper
import app.common.session.userId as sessionUserId
import app.common.session.setCallbackWithLifeCycle
import app.common.toast.ToastUtil
import app.common.util.NetworkUtils
import app.main.MainApplication
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.network.callback.ViewResultConsumer
import app.view.RoomMemberCallback
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.util.Entry
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.RoomOnlineMemberGroup
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomOnLinePersonActivity
import com.evritec.orangerabbitplanet.mvp.ui.room.roompopup.RoomUserInfoPopup
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import io.reactivex.functions.Consumer
import room.chat.message.RoomSoundHelper

class RoomMemberPresenter constructor(
    helper: ApiRepository
) : BasePresenter2<RoomMemberCallback>(), LifecycleCallback<RoomMemberCallback> {
    private val repository = helper

    // 初始化位置管理器
    private  val locationManager = LocationHelper()

    private  val onlineMembers: MutableList<ChatRoomMember> = ArrayList()
    /**
     * This holds the last group that loaded successfully, and its query times are sent on the next
     * load.
     */
    private  var memberGroup: RoomOnlineMemberGroup? = null
    public fun setMemberGroup(value: RoomOnlineMemberGroup?) {
        this.memberGroup = value
    }

    public var seatArray: ArrayList<RoomImSeatDetailBean>? = null

    /**
     * 加载在线成员
     */
    @SuppressLint("CheckResult")
    @Synchronized
    public fun loadOnlineMembers(roomId: String) {
        // @Synchronized covers only this setup on the calling thread. The subscribe callbacks run
        // later, outside the lock.
        onlineMembers.clear()
        var fixTimestamp: String? = null
        var noFixTimestamp: String? = null
        // On the first call memberGroup is null, so both times are sent as null. After that, a
        // missing time in the stored group is sent as "-1".
        memberGroup?.let {
            fixTimestamp = it.fixQueryTime ?: "-1"
            noFixTimestamp = it.noFixQueryTime ?: "-1"
        }
        addSubscribe(
            repository.getRoomOnlineGroup(fixTimestamp, noFixTimestamp, roomId)
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(object :
                    ViewResultConsumer<RoomOnlineMemberGroup>(mView) {
                    override fun onAccept(result: RoomOnlineMemberGroup) {
                        // The result is stored before the view is notified, so a reload started
                        // from onOnlineMemberGroupLoaded already sends the new times.
                        setMemberGroup(result)
                        mView?.onOnlineMemberGroupLoaded(result)
                    }
                }, Consumer {
                    // A null result tells the view that the load finished without data, and it
                    // arrives before the error is shown.
                    mView?.onOnlineMemberGroupLoaded(null)
                    mView?.showError(it)
                })
        )
    }

    // 加载排麦成员
    public fun loadSeatQueue(roomId: String) {
        val future = NIMClient.getService(ChatRoomService::class.java).fetchQueue(roomId)
        // Passing this presenter ties the NIM callback to its lifecycle.
        future.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<Entry<String, String>?>?>() {
            override fun onResult(code: Int, result: List<Entry<String, String>?>?, exception: Throwable?) {
                // 请根据 code 情况来判断是否成功
                if (mView==null){
                    return
                }
                // On success the entry list, which may be null, is passed through unchanged. Any
                // other code only shows a toast with the code appended, for example "队列更新失败408".
                if (code == ResponseCode.RES_SUCCESS.toInt()) {
                    mView?.onMemberEntriesLoaded(result)
                } else {
                    ToastUtil.showToast("队列更新失败$code")
                }
            }
        })
    }

    /**
     * 定位完成后加载用户信息
     */
    public fun requestLocation(userId: String, roomNo: String) {
        // Nothing happens if there is no view or no activity. Without a network, a toast appears
        // and loadUserInfo is not reached.
        mView?. let {
            val activity = it.activity ?: return
            if (NetworkUtils.isNetworkConnected(activity)) {
                // 开始定位
                locationManager.startLocation(activity,object :
                    LocationHelper.LocationCallback{
                    override fun onLocationFinished() {
                        super.onLocationFinished()
                    // loadUserInfo runs from the finish callback, so it reads mapBundle after
                    // locating has ended.
                    this@RoomMemberPresenter.loadUserInfo(userId,roomNo)
                    }
                })
            } else {
                ToastUtil.showToast("网络连接异常，请检查你的网络")
            }
        }
    }

    /**
     * 判断位置权限是否开启
     */
    public fun hasLocationPermission(activity: FragmentActivity): Boolean {
        // Both coarse and fine location must be granted, and either one missing returns false.
        return (RxPermissions(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                && RxPermissions(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * This holds the most recently shown popup. Each loadUserInfo success replaces it without
     * dismissing the previous one, and onDestroy dismisses only this one.
     */
    private var popupView: BasePopupView? = null

    @SuppressLint("CheckResult")
    public fun loadUserInfo(userId: String, roomId: String) {
        val application = MainApplication.getInstance()
        val mapBundle = application.mapBundle
        var lat: String? = null
        var lon: String? = null
        // Without mapBundle, lat and lon stay null and are sent as null. Otherwise a latitude of
        // 31.2 is sent as "31.2".
        mapBundle?.let {
            lat = it.latitude.toString()
            lon = it.longitude.toString()
        }
        addSubscribe(
            repository.getRoomUserDetail(
                userId,
                roomId,
                lat,
                lon
            )
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(object :
                    ViewResultConsumer<RoomDetailUserInfoBean>(mView) {
                    override fun onAccept(result: RoomDetailUserInfoBean) {
                        mView?.onRoomDetailLoaded(result)
                        // The popup is built only while a view is attached, because both the
                        // builder and RoomUserInfoPopup take its activity.
                        if (result != null && mView != null) {
                            val activity = mView?.getActivity()
                            popupView = XPopup.Builder(activity)
                                .hasShadowBg(true)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .asCustom(
                                    RoomUserInfoPopup(
                                        mView!!.getActivity(),
                                        result,
                                        object :
                                            RoomUserInfoPopup.SoundCallback {
                                            // The sound callbacks map the popup's play and
                                            // complete events onto RoomSoundHelper start and stop.
                                            override fun onComplete() {
                                                RoomSoundHelper.stopPlaying()
                                            }

                                            override fun onPlay() {
                                                RoomSoundHelper.startPlaying()
                                            }
                                        }, RoomOnLinePersonActivity::class.java.simpleName)
                                )
                            popupView?. show()
                        }
                    }
                }, Consumer {
                  mView?.showError(it)
                })
        )
    }

    @SuppressLint("CheckResult")
    public fun loadUserDetail(userId: String, roomId: String) {
        // Only other users go through the location steps. The session user's own detail loads
        // directly, with whatever coordinates are cached.
        if (userId != sessionUserId) {
            val application = MainApplication.getInstance()
            val mapBundle = application.mapBundle
            // Cached coordinates make permissions and locating unnecessary.
            if (mapBundle != null) {
                loadUserInfo(userId, roomId)
                return
            }else{
                val activity = mView?.activity
                // When permissions are already granted, the device locates first and loadUserInfo
                // follows from the location callback.
                if (hasLocationPermission(activity!!)) {
                    requestLocation(userId, roomId)
                    return
                }
                // On Q, background location is requested as well. The check afterwards
                // looks only at coarse and fine, so a denied background permission still allows
                // locating.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    RxPermissions(mView?.activity!!)
                        .request(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        .subscribe {
                            // The permission dialog's outcome is checked again here. If the user
                            // denies, the detail still loads, just without coordinates.
                            val hasLocation = hasLocationPermission(mView?.activity!!)
                            if (hasLocation) {
                                requestLocation(userId, roomId)
                            }else{
                                loadUserInfo(userId, roomId)
                            }
                        }
                } else {
                        // Outside Q, only coarse and fine location are requested, and the outcome
                        // is handled the same way as in the Q branch.
                        RxPermissions(mView?.activity!!)
                            .request(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            .subscribe {
                                val hasLocation = hasLocationPermission(mView?.activity!!)
                                if (hasLocation) {
                                    requestLocation(userId, roomId)
                                }else{
                                    loadUserInfo(userId, roomId)
                                }
                            }
                }
            }
        }else{
            loadUserInfo(userId, roomId)
        }
    }

    @SuppressLint("CheckResult")
    public fun submitJsonRequest(jsonObject: JSONObject) {
        // The JSON goes to upMike, and the String result is passed to onRoomMessageReceived as is.
        addSubscribe(
            repository.upMike(jsonObject)
                .compose(app.net.rx.IoMainThreadTransformer())
                .compose(app.net.rx.ErrorHandler.resultTransformer())
                .subscribe(object : ViewResultConsumer<String?>(mView) {
                    public override fun onAccept(result: String?) {
                        mView?.onRoomMessageReceived(result)
                    }
                }, Consumer<Throwable> { throwable ->
                    mView?.showError(throwable!!)
                })
        )
    }

    /**
     * The locator is released and the last popup is dismissed, and clearing the reference stops it
     * being dismissed a second time.
     */
    override fun onDestroy() {
        // 主动释放
        locationManager.release()
        popupView?.dismiss()
        popupView = null
    }
}
