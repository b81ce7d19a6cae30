/*
 * Shows a generated poster for a dynamic post and shares it to QQ, QZone, WeChat or WeChat
 * Moments. onCreate fetches the poster URL from the api using the intent's "jump_id" extra, stores
 * it in posterUrl and loads it into the poster image. startShare acts only for those four
 * platforms. If no poster is stored yet, it fetches again with showDialog set, so the share starts
 * once the image arrives. shareDisposable holds the single pending request: each new fetch
 * disposes the previous one, and onDestroy disposes the last.
 */
package com.evritec.orangerabbitplanet.mvp.ui.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evritec.component.core.model.entity.ShareInfo
import com.evritec.orangerabbitplanet.R

import app.common.session.api
import app.common.toast.ToastUtil
import app.meta.RuntimeTypeMarker
import app.mvp.base.BasePresenter2
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import share.dialog.ShareBaseActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

@RuntimeTypeMarker
class DynamicShareActivity : ShareBaseActivity<BasePresenter2<*>>() {

	/**
	 * The extra is read lazily on first use, after the intent is available.
	 */
	private val dynamicId by lazy {
		intent.getStringExtra("jump_id")
	}
	/**
	 * Null until a fetch succeeds; a null or empty value counts as having no poster.
	 */
	private var posterUrl: String? = null
	private var shareDisposable: Disposable? = null

	override val isDialogMode = false

	override fun getLayoutId() = R.layout.activity_share_dynamic

	fun setPosterLoading(boolean: Boolean) = Unit

	override fun getDelayDismissTime() = 0L

	override fun startShare() {
		val platform = this.platform
		// The chosen platform is compared with the ShareSDK instances of the four supported
		// platforms; any other platform does nothing.
		if (platform == ShareSDK.getPlatform(QQ.NAME) || platform == ShareSDK.getPlatform(Wechat.NAME) ||
				platform == ShareSDK.getPlatform(QZone.NAME) ||
				platform == ShareSDK.getPlatform(WechatMoments.NAME)) {
			if (posterUrl.isNullOrEmpty()) {
				generatePoster(true)
			} else
				showShareDialog()
		}
	}

	fun showShareDialog() {
		// shareInfo must already be set, which onCreate does before any fetch can finish.
		shareInfo.setTitle("时空世界")
		shareInfo.setContent("时空动态")
		shareInfo.setPicUrl(posterUrl)
		shareByType(2)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		shareInfo = ShareInfo()
		setPosterLoading(false)
		generatePoster(false)
		findViewById<ConstraintLayout>(R.id.cl_01).setOnClickListener { finish() }
		findViewById<ImageView>(R.id.iv_share).setOnTouchListener(consumeTouchListener)
	}

	fun generatePoster(showDialog: Boolean) {
		// Disposing the earlier request means only the latest response updates posterUrl and the
		// image.
		shareDisposable?.dispose()
		shareDisposable = api.getDynamicShareUrl(dynamicId)
				.compose(IoMainThreadTransformer())
				.compose(ErrorHandler.resultTransformer())
				.doOnSubscribe {
					showDefaultLoading()
				}
				.doFinally {
					// doFinally runs on success, error or disposal, so the loading state always
					// ends.
					onActionCompleted()
				}
				.subscribe({
					posterUrl = it
					if (posterUrl.isNullOrEmpty())
						ToastUtil.showToast("生成海报失败~")
					else {
						val options = RequestOptions()
								.centerCrop()
								.placeholder(R.color.public_transparent)
								.error(R.color.public_transparent)
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.transform(RoundedCorners(12))
						Glide.with(this)
								.load(posterUrl ?: "")
								.apply(options)
								.into(findViewById<ImageView>(R.id.iv_share))
						// Only the fetch started from startShare passes true; the fetch from
						// onCreate just shows the poster.
						if (showDialog) showShareDialog()
					}
				}, ErrorConsumer)
	}

	override fun onDestroy() {
		super.onDestroy()
		shareDisposable?.dispose()
		shareDisposable = null
	}

	companion object Launcher {
		fun start(context: Context, jumpId: String?, requestCode: Int) {
			val intent = Intent(context, DynamicShareActivity::class.java)
			intent.putExtra("jump_id", jumpId)
			if ((context as Any) is Fragment) {
				val fragment = context as Fragment
				fragment.startActivityForResult(intent, requestCode)
				fragment.activity?.overridePendingTransition(R.anim.actionsheet_dialog_in, 0)
			} else if (context is Activity) {
				context.startActivityForResult(intent, requestCode)
				context.overridePendingTransition(R.anim.actionsheet_dialog_in, 0)
			} else context.startActivity(intent)
		}
	}

	/**
	 * Logs the error and shows the same failure toast as an empty URL does.
	 */
	private object ErrorConsumer : Consumer<Throwable> {
		override fun accept(throwable: Throwable) {
			throwable.printStackTrace()
			ToastUtil.showToast("生成海报失败~")
		}
	}

	// Swallows all touch events on the poster image.
	private object consumeTouchListener : View.OnTouchListener {
		override fun onTouch(v: View?, event: MotionEvent?): Boolean {
			return true
		}
	}
}
