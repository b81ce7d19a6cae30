/*
 * Holds independent helpers that share no state. They drop dynamic items whose ids match
 * GiftStore.getAllUnCares entries, tie disposables to a presenter, set view visibility, do clamped
 * arithmetic on numeric strings, play a Lottie animation once, convert dp, swallow exceptions and
 * dispatch room banner clicks.
 */
package app.common.session

import android.util.Log
import android.view.View
import app.device.UrlValidator
import app.callback.ContextSetup
import app.callback.EventCallback
import app.main.MainApplication
import app.mvp.base.BasePresenter2
import app.service.ServiceLoaderUtil
import app.storage.GiftStore
import com.airbnb.lottie.LottieAnimationView
import com.evritec.component.core.integration.websocket.SocketManager
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.RoomBannerItem
import io.reactivex.disposables.Disposable
import me.jessyan.autosize.utils.AutoSizeUtils
import android.content.Context

/**
 * Collects the dynamicId of every uncared entry, nulls included, then removes each item whose id
 * is in that list. A null result from GiftStore removes nothing.
 */
internal fun ArrayList<DynamicItem>.removeUnCareItems() {
    val needRemoveIds = mutableListOf<Long?>().apply {
        GiftStore.getAllUnCares()?.forEach {
            add(it?.dynamicId)
        }
    }
    removeAll {
        needRemoveIds.contains(it.id)
    }
}

internal inline fun Disposable.addCompositeDisposable(presenter: BasePresenter2<*>?) {
    presenter?.addSubscribe(this)
}

/**
 * Treats null as false, so func runs only for an explicit true.
 */
internal inline fun runIfTrue(ifTrue: Boolean?, func: () -> Unit) {
    if (ifTrue != null && ifTrue) {
        func()
    }
}

internal inline fun View.setVisible() {
    this.visibility = View.VISIBLE
}

internal inline fun View.setGone() {
    this.visibility = View.GONE
}

internal inline fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Parses source, adds add and clamps negatives to zero: "3" with 2 gives "5", and "3" with -5
 * gives "0". A null or non-numeric source comes back unchanged.
 */
internal fun addToNumericString(source: String?, add: Int): String? {
    val sourceNumber = try {
        source?.toInt()
    } catch (e: Exception) {
        //非数字，不处理
        return source
    }
    return if (sourceNumber != null) (sourceNumber + add).let {
        (it.takeIf {
            it >= 0
        } ?: 0).toString()
    } else source
}

internal inline fun playLottie(
    lottie: LottieAnimationView,
    resName: String
) {
    // While an animation is running the call does nothing, so a new resName cannot interrupt it. A
    // repeatCount of 0 plays the animation once.
    if (!lottie.isAnimating) {
        lottie.visibility = View.VISIBLE
        lottie.setAnimation(resName)
        lottie.repeatCount = 0
        lottie.playAnimation()
    }
}

internal fun Int.dpToPx() =
    AutoSizeUtils.dp2px(MainApplication.getApp(), this.toFloat())

internal fun String?.appendJpgOffset(): String {
    return "$this?vframe/jpg/offset/0.5"
}

/**
 * Returns Unit when func completes and null when it throws an Exception, which is logged under tag
 * DEV. Errors are not caught.
 */
internal fun tryCatch(func: () -> Unit): Unit? {
    return try {
        func()
    } catch (e: Exception) {
        Log.e("DEV", "tryCatch: 我抓住你了！！！", e)
        null
    }
}

/**
 * Mode 1 sends an event with the title and a URL, prefixing non-HTTP banner paths with the H5
 * base. Any other mode treats xBannerUrl as a code: CODE_BREAK_EGG goes to closeCallback,
 * CODE_STAR_TREASURE disconnects the socket before running ContextSetup, and other codes do
 * nothing.
 */
internal fun handleBannerClick(context: Context?, item: RoomBannerItem, closeCallback: (String) -> Unit) {
   when (item.mode) {
       1 -> {
           ServiceLoaderUtil.loadService(EventCallback::class.java)
               ?.onEvent(
                   context, item.title ?: "",
                   if (UrlValidator.isHttpUrl(item.xBannerUrl)) item.xBannerUrl ?: "" else
                       "https://app-h5.example" + item.xBannerUrl
               )
       }
       else -> {
           when (item.xBannerUrl) {
               "CODE_BREAK_EGG" -> {
                   // The !! cannot throw here, because this branch matches only the non-null
                   // string CODE_BREAK_EGG.
                   closeCallback(item.xBannerUrl!!)
               }
               "CODE_STAR_TREASURE" -> {
                   SocketManager.getInstance()?.disconnect()
                   ServiceLoaderUtil.loadService(ContextSetup::class.java)
                       ?.onSetup(context)
               }
           }
       }
   }
}
