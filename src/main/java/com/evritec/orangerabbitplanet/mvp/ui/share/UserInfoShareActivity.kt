/*
 * Runs a dialog-style share screen that fetches an invite code and a poster URL for the jump id
 * from its launch intent, and hands them to the base share flow. onCreate prefetches the invite
 * code so the copy button can use it. startShare picks the payload by platform: WeChat friends get
 * the code as text and the other three platforms get the poster. When the needed value is not yet
 * loaded, startShare requests it and shares once it arrives. All requests go into one
 * CompositeDisposable, which onDestroy disposes and then sets to null so that no new request can
 * start.
 */
package com.evritec.orangerabbitplanet.mvp.ui.share

import app.common.session.api
import app.common.toast.ToastUtil
import app.common.util.AppUtils
import app.meta.RuntimeTypeMarker
import app.mvp.base.BasePresenter2
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import com.evritec.component.core.model.entity.ShareInfo
import io.reactivex.disposables.CompositeDisposable
import share.dialog.ShareBaseActivity

@RuntimeTypeMarker
class UserInfoShareActivity : ShareBaseActivity<BasePresenter2<*>>() {
    private var disposables: CompositeDisposable? = null
    /**
     * Read from the launch intent on first access, so both requests use the value that start
     * stored under "jump_id". It is null when the extra is absent and is then passed to the api as
     * it is.
     */
    private val jumpId: String? by kotlin.lazy { getIntent().getStringExtra("jump_id") }

    /**
     * Stays null until an invite request returns a value. While null, the copy button shows the
     * failure toast and a WeChat share requests the code again.
     */
    var inviteCode: String? = null
    /**
     * Null until a non-empty URL arrives; an empty reply is set back to null so that the next
     * share retries the request.
     */
    var posterUrl: String? = null

    public override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        shareInfo = ShareInfo()

        // Prefetch without sharing: on success the code is only stored, and on error only a toast
        // is shown.
        requestInviteCode(false)

        findViewById<android.view.View>(com.evritec.orangerabbitplanet.R.id.tv_copy).setOnClickListener(
            object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    if (inviteCode == null) {
                        ToastUtil.showToast("邀请口令生成失败~")
                    } else {
                        ToastUtil.showToast("生成的用户邀请口令已复制到粘贴板")
                        AppUtils.copyToClipboard(this@UserInfoShareActivity, inviteCode)
                    }
                }
            })
    }

    /**
     * Only WeChat friends, QQ, QZone and WeChat Moments are handled, each compared against the
     * instance ShareSDK returns for its name; any other platform makes this call do nothing.
     */
    override fun startShare() {
        val platform = this.platform

        if (platform == cn.sharesdk.framework.ShareSDK.getPlatform(cn.sharesdk.wechat.friends.Wechat.NAME)) {
            if (inviteCode == null) {
                requestInviteCode(true)
            } else {
                shareWithInviteCode()
            }
        } else if (platform == cn.sharesdk.framework.ShareSDK.getPlatform(cn.sharesdk.tencent.qq.QQ.NAME)
            || platform == cn.sharesdk.framework.ShareSDK.getPlatform(cn.sharesdk.tencent.qzone.QZone.NAME)
            || platform == cn.sharesdk.framework.ShareSDK.getPlatform(cn.sharesdk.wechat.moments.WechatMoments.NAME)
        ) {
            if (posterUrl == null) {
                requestPoster(true)
            } else {
                shareWithPoster()
            }
        }
    }

    private fun shareWithInviteCode() {
        shareInfo.setTitle("时空世界")
        shareInfo.setContent(inviteCode)
        shareByType(1)
    }

    private fun shareWithPoster() {
        shareInfo.setTitle("时空世界")
        shareInfo.setContent("时空世界")
        shareInfo.setPicUrl(posterUrl)
        shareByType(2)
    }

    private fun requestInviteCode(shareAfterLoad: Boolean) {
        // Skipped once onDestroy has nulled disposables. Adding the subscription to the composite
        // lets onDestroy cancel a reply that is still pending.
        if (disposables != null) disposables!!.add(
            api!!.getInvitaionCode(jumpId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : io.reactivex.functions.Consumer<String?> {
                        public override fun accept(result: String?) {
                            inviteCode = result
                            if (shareAfterLoad) {
                                shareWithInviteCode()
                            }
                        }
                    }, InviteErrorConsumer))
    }

    private fun requestPoster(shareAfterLoad: Boolean) {
        if (disposables != null) disposables!!.add(
            api!!.getShareAppUrl(jumpId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doOnSubscribe {
                    showDefaultLoading()
                }
                .doFinally { onActionCompleted() }
                .subscribe(
                    object : io.reactivex.functions.Consumer<String?> {
                        public override fun accept(s: String?) {
                            posterUrl = s
                            if (posterUrl == null || posterUrl!!.isEmpty()) {
                                posterUrl = null
                                ToastUtil.showToast("生成海报失败~")
                            } else if (shareAfterLoad) {
                                shareWithPoster()
                            }
                        }
                    }, PosterErrorConsumer))
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (disposables != null) {
            // Disposing cancels in-flight requests so that their callbacks never run on a
            // destroyed activity.
            disposables!!.dispose()
        }
        if (disposables != null) {
            disposables!!.clear()
        }
        disposables = null
    }

    /**
     * Singleton handler shared by every invite request: it logs and shows a toast, and inviteCode
     * keeps whatever value it had before.
     */
    private object InviteErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        public override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
            ToastUtil.showToast("邀请口令生成失败~")
        }
    }

    private object PosterErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        public override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
            ToastUtil.showToast("生成海报失败~")
        }
    }

    override fun getLayoutId(): Int {
        return com.evritec.orangerabbitplanet.R.layout.activity_share_userinfo
    }

    override val isDialogMode = true

    companion object {
        /**
         * For an Activity, it starts for a result and plays the sheet slide-in animation with no
         * exit animation; for any other context, it uses a plain startActivity and ignores
         * requestCode.
         */
        fun start(
            context: android.content.Context, jumpId: String?, requestCode: Int
        ) {
            val intent = android.content.Intent(context, UserInfoShareActivity::class.java)
            intent.putExtra("jump_id", jumpId)
            if (context is androidx.fragment.app.Fragment) {
                context.startActivityForResult(intent, requestCode)
                val activity = context.getActivity()
                if (activity != null) {
                    activity.overridePendingTransition(com.evritec.orangerabbitplanet.R.anim.actionsheet_dialog_in, 0)
                }
            } else if (context is android.app.Activity) {
                context.startActivityForResult(intent, requestCode)
                context.overridePendingTransition(com.evritec.orangerabbitplanet.R.anim.actionsheet_dialog_in, 0)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
