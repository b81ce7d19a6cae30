/*
 * Loads the data for the home screen through ApiRepository and passes each result to the attached
 * HomeView: room banners, nearby members, rooms, a member page, teenager settings and update info.
 * Most requests are composed with IoMainThreadTransformer and ErrorHandler.resultTransformer,
 * registered with addSubscribe, and send failures to showError. The daily room recommendation is
 * the exception: it is skipped when a per-user preference already marks today as shown, and it
 * only prints its errors. The teenager popup stores a shown-today marker, and dismissing it
 * triggers the room recommendation, so the two popups appear one after the other.
 */
package com.evritec.orangerabbitplanet.mvp.presenter.main

import android.annotation.SuppressLint
import android.content.Intent
import app.main.MainApplication
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.common.session.userId
import app.device.SpUtils
import g.o0.b.f.view.home.HomeView
import app.common.util.AppUtils
import app.common.util.DateUtils
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.BasePopupView
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.RoomInfoSimple
import com.evritec.component.core.model.entity.TeenagerBean
import com.evritec.component.core.model.entity.UpdateBean
import com.evritec.orangerabbitplanet.mvp.ui.main.TeenagerActivity
import com.evritec.orangerabbitplanet.mvp.widget.dialog.RoomRecDialog
import com.evritec.orangerabbitplanet.mvp.widget.dialog.TeenagerPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import io.reactivex.functions.Consumer

/**
 * 首页Presenter
 */
class HomePresenter(
    private val helper: ApiRepository
) : BasePresenter2<HomeView>(), LifecycleCallback<HomeView> {

    /**
     * Banners for the given tab type go straight to showBannerList. An error from the request or
     * from resultTransformer reaches showError instead.
     */
    fun loadRoomBanners(tabType: Int) {
        addSubscribe(
            helper.getRoomBanners(tabType)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { banners ->
                        mView?.showBannerList(banners)
                    },
                    { throwable ->
                        mView?.showError(throwable)
                    }
                )
        )
    }

    @SuppressLint("CheckResult")
    fun loadNearbyMembers() {
        // Before any location is known, the map bundle can be null. Then lat and lon stay null and
        // are still passed to getNearbyIndex.
        val mapBundle = MainApplication.getInstance().getMapBundle()
        val lat = mapBundle?.latitude?.toString()
        val lon = mapBundle?.longitude?.toString()
        addSubscribe(
            helper.getNearbyIndex(lat, lon)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<MutableList<MemberItem>>(mView) {
                        // The list may be null and is passed on unchanged, so showMemberList must
                        // accept null.
                        override fun onAccept(data: MutableList<MemberItem>?) {
                            mView?.showMemberList(data)
                        }
                    },
                    Consumer { throwable ->
                        mView?.showError(throwable)
                    }
                )
        )
    }

    @SuppressLint("CheckResult")
    fun loadRooms() {
        // Each call reads helper.indexRooms again and adds a new subscription. Earlier ones are
        // not cancelled here.
        addSubscribe(
            helper.indexRooms
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<MutableList<RoomInfoSimple>>(mView) {
                        override fun onAccept(data: MutableList<RoomInfoSimple>?) {
                            mView?.showRoomList(data)
                        }
                    },
                    Consumer { throwable ->
                        mView?.showError(throwable)
                    }
                )
        )
    }


    @SuppressLint("CheckResult")
    fun loadMembersPage(tabType: Int) {
        addSubscribe(
            helper.getStarOrNewMembers(tabType)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<MutableList<MemberItem>>(mView) {
                        override fun onAccept(data: MutableList<MemberItem>?) {
                            // The star or new member list arrives unpaged, so it is wrapped as
                            // page 1 of 1. A null list becomes an empty one, so records is never
                            // null.
                            val pageBean = PageBean<List<MemberItem>>().apply {
                                current = 1
                                pages = 1
                                records = data ?: arrayListOf()
                            }
                            mView?.showMemberPage(pageBean)
                        }
                    },
                    Consumer { throwable ->
                        mView?.showError(throwable)
                    }
                )
        )
    }

    @SuppressLint("CheckResult")
    fun loadRoomRecommend() {
        // This is compared with the first part of the cached value, so it must use the same
        // DATE_PATTERN as the writer of that value.
        val today = DateUtils.formatNow(DateUtils.DATE_PATTERN)
        val cacheKey = "room_rec_today_notice_${userId}"
        val cache = SpUtils.getInstance("common_sp_key").getString(cacheKey)
        // 今日已提示过则不再请求推荐房间
        if (!cache.isNullOrEmpty()) {
            // The cached value has the form "date|flag". Today's date with flag "1" returns early.
            // A different date, flag "0", or a value without "|" (parts.size 1) falls through to
            // the request.
            val parts = cache.split("|")
            if (parts.size > 1 && parts[0] == today && parts[1] == "1") {
                return
            }
        }
        // Unlike the other loads, the raw response is used without resultTransformer, and rsq.data
        // may be null. Errors are only printed, so the view shows nothing on failure.
        addSubscribe(
            helper.todayRecommendRoom
                .compose(IoMainThreadTransformer())
                .subscribe(Consumer { rsq ->
                    showRoomRcDialog(rsq.data)
                }, PrintStackTraceConsumer)
        )
    }

    @SuppressLint("CheckResult")
    fun loadTeenagerStatus() {
        addSubscribe(
            helper.teenagerConfig
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<TeenagerBean>(mView) {
                        // Here the parameter is non-null, unlike the list callbacks above.
                        override fun onAccept(data: TeenagerBean) {
                            mView?.showTeenagerInfo(data)
                        }
                    },
                    Consumer { throwable ->
                        mView?.showError(throwable)
                    }
                )
        )
    }

    @SuppressLint("CheckResult")
    fun checkUpdate(json: JSONObject) {
        addSubscribe(
            helper.checkUpdate(json)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<UpdateBean>(mView) {
                        override fun onAccept(data: UpdateBean) {
                            mView?.showUpdate(data)
                        }
                    },
                    Consumer { throwable ->
                        mView?.showError(throwable)
                    }
                )
        )
    }

    /**
     * With no room or an empty name, no dialog is built. With no host activity, nothing is shown
     * either.
     */
    fun showRoomRcDialog(roomInfo: RoomInfoSimple?) {
        if (roomInfo == null || roomInfo.name.isNullOrEmpty()) {
            return
        }
        mView?.getHostActivity()?.let { context ->
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(RoomRecDialog(context, roomInfo) {
                    // roomNumber is converted with toLong only when the dialog's action runs, not
                    // when the dialog is built.
                    AppUtils.joinRoom(roomInfo.roomNumber.toLong())
                })
                .show()
        }
    }

    fun showTeenagerPop(isOpen: Boolean) {
        // Without a view there is no host activity for the popup, so the marker is not written
        // either.
        if (mView == null) return
        // The marker is written before the popup appears, in the same "date|1" form that
        // loadRoomRecommend parses.
        SpUtils.getInstance("common_sp_key").putString(
            "teenager_model_status_show",
            "${DateUtils.formatNow(DateUtils.DATE_PATTERN)}|1"
        )
        XPopup.Builder(mView?.getHostActivity())
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                // Dismissing the teenager popup starts the room recommendation, so the two popups
                // never show at the same time.
                override fun onDismiss(popupView: BasePopupView) {
                    loadRoomRecommend()
                }
            })
            .asCustom(TeenagerPopup(mView?.getHostActivity()!!, isOpen) {
                // The popup's action opens TeenagerActivity from the current host activity. It
                // does nothing if the view is gone by then.
                mView?.getHostActivity()?.startActivity(Intent(mView?.getHostActivity(), TeenagerActivity::class.java))
            })
            .show()
    }

    /**
     * This is the error sink for the recommendation request only. Failures there reach the log,
     * not the view.
     */
    private object PrintStackTraceConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
