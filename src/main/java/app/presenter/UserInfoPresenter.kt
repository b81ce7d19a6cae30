/*
 * Drives a user profile screen and hands every result to a RoomGiftView. It fetches the profile,
 * gift wall, gift animation version and relationship data, and it runs the follow and block
 * requests. The userId field, set through setUserId, chooses whose data refreshUser and
 * loadGiftInfo load. userInfo caches the last profile from fetchUserInfo, and showMoreMenu builds
 * its popup from that cache, so the menu depends on a finished profile fetch. Every request is
 * chained through IoMainThreadTransformer and ErrorHandler.resultTransformer and registered with
 * addSubscribe.
 */
package app.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import app.api.client.ApiRepository
import app.common.session.userId as sessionUserId
import app.common.toast.DialogManager
import app.confirm.ConfirmCallback
import app.main.MainApplication
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.RoomGiftView
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.BasePopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.evritec.component.core.model.entity.MapBundleBean
import com.evritec.component.core.model.entity.UserGiftInfo
import com.evritec.component.core.model.entity.UserInfoBean
import com.evritec.component.core.model.entity.greendao.GiftVersion
import com.evritec.orangerabbitplanet.mvp.ui.personal.ReportActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.EditMyUserInfoActivity
import com.evritec.orangerabbitplanet.mvp.ui.share.UserInfoShareActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import io.reactivex.functions.Consumer

class UserInfoPresenter(private var service: ApiRepository) : BasePresenter2<RoomGiftView?>(), LifecycleCallback<RoomGiftView?> {

    /**
     * Profile id used by refreshUser, loadGiftInfo, the share action and the reload after
     * blocking. It stays null until setUserId is called.
     */
    private var userId: String? = null

    /**
     * Last profile from a successful fetchUserInfo. A failed fetch leaves it unchanged, even
     * though the view is then shown null.
     */
    private var userInfo: UserInfoBean? = null


    @SuppressLint("CheckResult")
    fun loadGiftVersion(code: String) {
        addSubscribe(service.getGiftSvgaByCode(code)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { roomGiftVersionBean: GiftVersion ->

                mView?.showGiftVersion(
                    roomGiftVersionBean
                )
            }, Consumer { throwable: Throwable -> mView?.showError(throwable) })
        )
    }


    /**
     * The profile is stored before it is shown, so showMoreMenu works from the same data the view
     * displays. On failure the view gets the error and then null.
     */
    fun fetchUserInfo(id: String?, latitude: String?, longitude: String?) {
        addSubscribe(service.getUserInfo(id, latitude, longitude)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { userInfoBean: UserInfoBean? ->
                setUserInfo(userInfoBean)
                mView?.showUserInfo(
                    userInfoBean
                )
            }, Consumer { throwable: Throwable? ->
                mView?.showError(throwable)
                mView?.showUserInfo(
                    null
                )
            })
        )
    }


    fun refreshUser() {
        // Coordinates come from the app-wide map bundle as strings. Without a bundle both stay
        // null and are sent as null.
        val mapLocationBean: MapBundleBean? = MainApplication.getInstance().getMapBundle()
        var latitude: String? = null
        var longitude: String? = null
        if (mapLocationBean != null) {
            latitude = mapLocationBean.getLatitude().toString()
            longitude = mapLocationBean.getLongitude().toString()
        }
        // For the signed-in user the profile is fetched with a null id and no relationship data is
        // loaded. For anyone else, both requests use userId. Kotlin's String?.equals treats two
        // nulls as equal, so an unset userId with no session id also takes the first branch.
        if (userId.equals(sessionUserId)) {
            fetchUserInfo(null, latitude, longitude)
        } else {
            fetchUserInfo(userId, latitude, longitude)
            loadUserDetail(userId)
        }
    }

    /**
     * Reads the userId field rather than a parameter, so setUserId must come first.
     */
    fun loadGiftInfo() {
        addSubscribe(
            service.getGiftWall(userId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
            .subscribe({ userGiftInfo: UserGiftInfo? ->
                mView?.showUserGiftInfo(
                    userGiftInfo
                )
            }, { throwable: Throwable -> mView?.showError(throwable) })
        )
    }


    /**
     * Relationship data arrives as a raw JSONObject and is passed to showGiftData unparsed.
     */
    fun loadUserDetail(id: String?) {
        addSubscribe(service.getRelationship(id)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({ t: JSONObject? ->
                mView?.showGiftData(
                    t
                )
            }, { throwable: Throwable? ->
                mView?.showError(
                    throwable
                )
            })
        )
    }

    fun showMoreMenu(v: View) {
        var popupView: BasePopupView;
        // Only a cached profile with isMe == 1 gets the share and edit-profile menu. A null
        // profile falls through to the share, report and block menu.
        if (userInfo != null && userInfo?.isMe == 1) {
            popupView = XPopup.Builder(v.context)
                .atView(v)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asAttachList(
                    arrayOf("分享", "编辑资料"),
                    null, object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            when (position) {
                                // Share casts the view itself to Activity and passes the userId
                                // field. The items below go through getActivity() instead.
                                0 -> UserInfoShareActivity.start(mView as Activity, getUserId(), 4097)

                                1 -> {
                                    val intent = Intent(mView?.getActivity(), EditMyUserInfoActivity::class.java)
                                    mView?.getActivity()?.startActivity(intent)
                                }
                            }
                        }
                    }
                )
        } else {
            // The third label is chosen once, when the menu is built, from the messaging SDK's
            // blacklist check on the profile's accId (an empty string when there is no profile).
            // The selection handler later compares against that label.
            popupView = XPopup.Builder(v.context)
                .atView(v)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asAttachList(
                    arrayOf(
                        "分享",
                        "举报",
                        if (NIMClient.getService(FriendService::class.java)
                            .isInBlackList(userInfo?.getAccId() ?: "")
                        ) "取消拉黑" else "拉黑"
                    ), null, object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            when (position) {
                                0 -> UserInfoShareActivity.start(mView as Activity, getUserId(), 4097)

                                1 -> {
                                    val intent = Intent(mView?.getActivity(), ReportActivity::class.java)
                                    // The report screen receives the cached profile's id, its
                                    // unionId and jump_type 1 as extras.
                                    intent.putExtra("jump_id", getUserInfo()?.id)
                                    intent.putExtra("jump_extra_option", getUserInfo()?.getUnionId())
                                    intent.putExtra("jump_type", 1)
                                    mView?.getActivity()?.startActivity(intent)
                                }

                                // Unblocking runs at once. Blocking waits for the confirmation
                                // dialog, whose text says it stops messaging and cancels follows
                                // on both sides.
                                2 -> if ("取消拉黑" == text) {
                                    removeFromBlacklist(getUserInfo()?.id)
                                } else {
                                    DialogManager.getInstance()
                                        .showSimpleConfirm(
                                            mView?.getActivity(),
                                            null,
                                            "拉黑后相互不能发消息且自动取消双方的关注，是否确定?",
                                            true,
                                            object : ConfirmCallback {
                                                override fun onEnsure() {
                                                    // Both block and unblock use the cached profile's
                                                    // id, not the userId field.
                                                    addToBlacklist(getUserInfo()?.id)
                                                }
                                            })
                                }
                            }
                        }
                    })
        }
        popupView.show()
    }

    @SuppressLint("CheckResult")
    fun checkFriend(userId: String?) {
        // Sends the unfollowUser request for the given id and reports its Boolean result through
        // onBagResult.
        addSubscribe(service.unfollowUser(userId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { result: Boolean? ->
                mView?.onBagResult(
                    result
                )
            }, Consumer { throwable: Throwable? ->
                mView?.showError(
                    throwable
                )
            })
        )
    }

    @SuppressLint("CheckResult")
    fun removeFriend(userId: String?) {
        // followUser takes a JSON body with the id under the key "id", while the other calls pass
        // the id directly. Its result goes to onSendResult.
        val jsonObject = JSONObject()
        jsonObject.put("id", userId)
        addSubscribe(service.followUser(jsonObject)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { result: Boolean? ->
                mView?.onSendResult(
                    result
                )
            }, Consumer { throwable: Throwable? ->
                mView?.showError(
                    throwable
                )
            })
        )
    }


    @SuppressLint("CheckResult")
    fun addToBlacklist(userId: String?) {
        addSubscribe(service.blockFan(userId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { result: Boolean? ->
                mView?.onUpdateResult(result)
                // The relationship data is reloaded for the userId field after any successful
                // response, even when the result is false.
                loadUserDetail(getUserId())
            }, Consumer { throwable: Throwable? ->
                mView?.showError(
                    throwable
                )
            })
        )
    }


    @SuppressLint("CheckResult")
    fun removeFromBlacklist(userId: String?) {
        // Unlike addToBlacklist, unblocking does not reload the relationship data. The view only
        // receives the Boolean through onReceiveResult.
        addSubscribe(service.unblockFan(userId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { unused: Boolean? ->
                mView?.onReceiveResult(unused)
            }, Consumer { throwable: Throwable? ->
                mView?.showError(throwable)
            })
        )
    }

    /**
     * Must be called before refreshUser or loadGiftInfo. It does not clear the cached userInfo.
     */
    fun setUserId(userId: String?) {
        this.userId = userId
    }


    fun getUserId(): String? {
        return userId
    }

    fun getUserInfo(): UserInfoBean? {
        return userInfo
    }

    /**
     * fetchUserInfo also calls this on every successful response, which overwrites any value set
     * here.
     */
    fun setUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo
    }
}
