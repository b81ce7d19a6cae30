/*
 * Hosts a share sheet whose platform buttons (QQ, QZone, Wechat, WechatMoments) pick a ShareSDK
 * platform and, if its client is installed, call the subclass's startShare. initRefreshLayout
 * optionally turns the window into a transparent, bottom-anchored full-size sheet, sets the shared
 * dialog_share_base layout and wires the buttons. onCreate then inflates the subclass layout into
 * the container. A subclass is expected to set shareInfo and call shareByType from startShare.
 * shareByType builds ShareParams from shareInfo for the chosen type and platform, attaches a
 * listener that returns RESULT_OK on success, and submits the share.
 */
package share.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common.toast.ToastUtil
import app.mvp.base.BasePresenter2
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.evritec.component.core.model.entity.ShareInfo
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.DialogShareBaseBinding

abstract class ShareBaseActivity<T : BasePresenter2<*>> :
    BaseActivity<DialogShareBaseBinding, T>() {

    /**
     * Stores lookups by id; a null result is stored too but fails the null check, so it is looked
     * up again on the next call.
     */
    private val viewCache = HashMap<Int, View?>()

    private fun findViewCached(id: Int): View? {
        var view = viewCache[id]

        if (view == null) {
            view = findViewById(id)
            viewCache[id] = view
        }

        return view
    }

    /**
     * 加载具体布局id, 为0时不加载
     */
    abstract fun getLayoutId(): Int

    /**
     * 是否以底部弹窗形式显示
     */
    abstract val isDialogMode: Boolean

    /**
     * 选中的平台客户端可用时调用
     */
    abstract fun startShare()

    /**
     * lateinit, so it must be assigned before shareByType reads it or that call throws.
     */
    lateinit var shareInfo: ShareInfo
    /**
     * Set by the click handlers and read by shareByType; it stays null until a platform button is
     * tapped.
     */
    var platform: Platform? = null

    fun bindClickListeners() {
        // Any touch on this area closes the sheet and consumes the event.
        findViewCached(R.id.v_touch)!!.setOnTouchListener { _, _ ->
            finish()
            true
        }

        findViewCached(R.id.tv_qq)!!.setOnClickListener {

            // The platform is stored even when the client check fails, so a later shareByType
            // would still target it.
            platform = ShareSDK.getPlatform(QQ.NAME)
            if (platform!!.isClientValid) startShare()
            else ToastUtil.showToast("未安装QQ")
        }

        findViewCached(R.id.tv_qq_moment)!!.setOnClickListener {

            platform = ShareSDK.getPlatform(QZone.NAME)
            if (platform!!.isClientValid) startShare()
            else ToastUtil.showToast("未安装QQ")
        }

        findViewCached(R.id.tv_wx)!!.setOnClickListener {

            platform = ShareSDK.getPlatform(Wechat.NAME)
            if (platform!!.isClientValid) startShare()
            else ToastUtil.showToast("未安装微信")
        }

        findViewCached(R.id.tv_friend)!!.setOnClickListener {

            platform = ShareSDK.getPlatform(WechatMoments.NAME)
            if (platform!!.isClientValid) startShare()
            else ToastUtil.showToast("未安装微信")
        }
    }

    fun shareByType(type: Int) {
        // Fresh ShareParams are built per call; fields left unset keep the library defaults, and
        // every text comes from shareInfo with null turned into "".
        ShareSDK.deleteCache()

        val shareParams = Platform.ShareParams()

        when (type) {
            1 -> {
                shareParams.shareType = Platform.SHARE_TEXT
                shareParams.title = shareInfo.title ?: ""
                shareParams.text = shareInfo.content ?: ""

                // Matches the selected platform by equality against a new getPlatform lookup for
                // each name; only QZone adds fields for plain text.
                when (platform) {
                    ShareSDK.getPlatform(QQ.NAME) -> {
                    }
                    ShareSDK.getPlatform(QZone.NAME) -> {
                        shareParams.titleUrl = ""
                        shareParams.site = "时空"
                        shareParams.siteUrl = ""
                    }
                    ShareSDK.getPlatform(Wechat.NAME) -> {
                    }
                    ShareSDK.getPlatform(WechatMoments.NAME) -> {
                    }
                }
            }
            2 -> {
                shareParams.shareType = Platform.SHARE_IMAGE

                // Image fields differ per platform: QQ gets only the image, QZone adds text and
                // site details, and both Wechat targets get title, text and image.
                when (platform) {
                    ShareSDK.getPlatform(QQ.NAME) -> {
                        shareParams.imageUrl = shareInfo.picUrl ?: ""
                    }
                    ShareSDK.getPlatform(QZone.NAME) -> {
                        shareParams.text = shareInfo.content ?: ""
                        shareParams.site = "时空世界"
                        shareParams.siteUrl = "http://www.share-site.example"
                        shareParams.imageUrl = shareInfo.picUrl ?: ""
                    }
                    ShareSDK.getPlatform(Wechat.NAME) -> {
                        shareParams.title = shareInfo.title ?: ""
                        shareParams.text = shareInfo.content ?: ""
                        shareParams.imageUrl = shareInfo.picUrl ?: ""
                    }
                    ShareSDK.getPlatform(WechatMoments.NAME) -> {
                        shareParams.title = shareInfo.title ?: ""
                        shareParams.text = shareInfo.content ?: ""
                        shareParams.imageUrl = shareInfo.picUrl ?: ""
                    }
                }
            }
            4 -> {
                shareParams.shareType = Platform.SHARE_WEBPAGE
                shareParams.title = shareInfo.title ?: ""
                shareParams.text = shareInfo.content ?: ""
                shareParams.url = shareInfo.linkUrl ?: ""

                // The image is set only when picUrl is neither null nor empty, so a link can be
                // shared without a thumbnail.
                if ((shareInfo.picUrl ?: "") != "") {
                    shareParams.imageUrl = shareInfo.picUrl ?: ""
                }

                when (platform) {
                    ShareSDK.getPlatform(QQ.NAME) -> {
                    }
                    ShareSDK.getPlatform(QZone.NAME) -> {
                    }
                    ShareSDK.getPlatform(Wechat.NAME) -> {
                    }
                    ShareSDK.getPlatform(WechatMoments.NAME) -> {
                    }
                }
            }
            6 -> {
                // Set as a raw number, not through a Platform constant; the remaining fields
                // mirror the webpage case. A type other than 1, 2, 4 or 6 leaves shareParams with
                // no fields set here.
                shareParams.shareType = 6
                shareParams.title = shareInfo.title ?: ""
                shareParams.text = shareInfo.content ?: ""
                shareParams.url = shareInfo.linkUrl ?: ""

                if ((shareInfo.picUrl ?: "") != "") {
                    shareParams.imageUrl = shareInfo.picUrl ?: ""
                }

                when (platform) {
                    ShareSDK.getPlatform(QQ.NAME) -> {
                    }
                    ShareSDK.getPlatform(QZone.NAME) -> {
                    }
                    ShareSDK.getPlatform(Wechat.NAME) -> {
                    }
                    ShareSDK.getPlatform(WechatMoments.NAME) -> {
                    }
                }
            }
        }

        platform?.SSOSetting(false)

        // The listener is attached before share() so the result of this share is delivered to it.
        platform?.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                val intent = Intent()
                // Signals success to the caller through the activity result before the sheet
                // closes.
                intent.putExtra("jump_data", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onError(
                platform: Platform?,
                i: Int,
                throwable: Throwable?
            ) {
                throwable?.printStackTrace()
                // The toast is posted through runOnUiThread so it is shown from the main thread.
                runOnUiThread {
                    ToastUtil.showToast("分享失败")
                }
            }

            override fun onCancel(platform: Platform, i: Int) {
                runOnUiThread {
                    ToastUtil.showToast("取消分享")
                }
            }
        }

        platform?.share(shareParams)
    }

    override fun finish() {
        super.finish()
        // Every close, including the success path, uses no enter animation and plays the sheet's
        // exit animation.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out)
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()

        // In dialog mode the window fills the screen, anchors to the bottom, has no padding, no
        // dimming and a transparent background, and a touch outside it closes it.
        if (isDialogMode) {
            val window = window
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes

            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.dimAmount = 0f
            attributes.gravity = Gravity.BOTTOM

            window.setBackgroundDrawableResource(com.evritec.component.core.R.color.public_transparent)
            onWindowAttributesChanged(attributes)

            setFinishOnTouchOutside(true)
        }

        // The shared layout must be set before bindClickListeners, which dereferences its views
        // with !!.
        setContentView(R.layout.dialog_share_base)

        bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The container lookup below assumes the base layout is already set once
            // super.onCreate returns.
            val id = getLayoutId()

            if (id != 0) {
                val view = LayoutInflater.from(this@ShareBaseActivity).inflate(id, null)
                (findViewCached(R.id.container) as LinearLayout).addView(
                    view,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        } catch (e: Exception) {
            // A failure while inflating or adding the subclass layout closes the activity instead
            // of showing a partial sheet.
            e.printStackTrace()
            finish()
        }
    }
}
