/*
 * Sends the collect, praise and report requests for a dynamic item and plays a one-shot SVGA
 * animation on an icon. Each request passes through IoMainThreadTransformer and then
 * ErrorHandler.resultTransformer. Its Boolean result decides whether the item's local flag and the
 * view holder's icon or text change; errors are only printed. Every subscription goes into one
 * lazily created CompositeDisposable, and dispose() ends them all together.
 */
package app.home.dynamic2

import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGACallback
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.bean.EmptyMarker
import app.common.session.api
import app.common.toast.ToastUtil
import app.common.util.GiftEffectPlayer
import app.main.MainApplication
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import com.evritec.orangerabbitplanet.spacetime.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.simple.eventbus.EventBus

/**
 * 动态异步操作处理器
 * 负责处理动态的各种异步操作：收藏、点赞、举报、SVGA动画等
 */
class DynamicActions {
    
    /**
     * Stays null until the first request; after dispose() it stays disposed and is never
     * recreated, so RxJava disposes any later subscription as soon as it is added.
     */
    private var disposables: CompositeDisposable? = null
    
    /**
     * Creates the container on first use, so an instance that never sends a request allocates
     * nothing.
     */
    private fun addDisposable(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }
    
    /**
     * 切换收藏状态
     */
    fun toggleCollect(dynamicId: Long, item: DynamicItem, helper: BaseViewHolder) {
        // The current collectStatus picks the call: true sends the cancel request, false sends the
        // collect request. The flag flips only inside the success callback, and only when the
        // result is true.
        val disposable = if (item.collectStatus) {
            api.opOnCancelCollection(dynamicId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { t ->
                if(t){
                    item.collectStatus = false
                    // Cancelling swaps straight to the static icon with no animation.
                    helper.setImageResource(R.id.iv_collection, com.evritec.orangerabbitplanet.R.drawable.ic_dynamic_collection)
                }
            }, CancelCollectErrorHandler)
        } else {
            api.collectDynamic(dynamicId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { t ->
                if(t){
                    item.collectStatus = true
                    val imageView = helper.getView<AwesomeImageView>(R.id.iv_collection)
                    playSvga(imageView, "dy_collection.svga", com.evritec.orangerabbitplanet.R.drawable.ic_dynamic_collection_1)
                    // The EmptyMarker event is posted only after a successful collect, never after
                    // a cancel.
                    EventBus.getDefault().post(EmptyMarker())
                }
            }, AddCollectErrorHandler)
        }
        addDisposable(disposable)
    }
    
    /**
     * 切换点赞状态
     */
    fun toggleLike(dynamicId: Long, item: DynamicItem, helper: BaseViewHolder) {
        // Same pattern as collecting: likeStatus picks remove or add, and item and view change
        // only on a true result.
        val disposable = if (item.likeStatus) {
            api.removeDiscussPraise(dynamicId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { t->
                if(t){
                    // The count must change before praiseNumStr is read, or the label would
                    // show the old number.
                    item.dePraise()
                    // Unliking swaps straight to the static icon with no animation.
                    helper.getView<ImageView>(R.id.iv_praise).setImageResource(com.evritec.orangerabbitplanet.R.drawable.ic_dynamic_praise)
                    helper.setText(R.id.tv_praise, item.praiseNumStr)
                }
            }, CancelPraiseErrorHandler)
        } else {
            api.putUptoThePathos(dynamicId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { t->
                if(t){
                    item.praise()
                    // The label updates right away, before the animation starts.
                    helper.setText(R.id.tv_praise, item.praiseNumStr)
                    val imageView = helper.getView<AwesomeImageView>(R.id.iv_praise)
                    playSvga(imageView, "dy_praise.svga", com.evritec.orangerabbitplanet.R.drawable.ic_dynamic_praise_1)
                }
            }, AddPraiseErrorHandler)
        }
        addDisposable(disposable)
    }
    
    /**
     * 举报动态
     */
    fun report(dynamicId: Long) {
        // Builds the report body as a JSON object holding a fixed type value and the dynamic id.
        val key = JSONObject()
        key["type"] = 4
        key["dynamicId"] = dynamicId
        // A success toast appears only for a true result, through ReportSuccessConsumer.
        val disposable = api.reportDynamic(key)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(ReportSuccessConsumer, ReportErrorHandler)
        addDisposable(disposable)
    }
    
    /**
     * 播放SVGA动画
     */
    fun playSvga(awesomeImageView: AwesomeImageView, fileName: String, defaultIconId: Int) {
        // If the asset file is missing, the method returns at once, so the icon keeps whatever
        // drawable it already shows.
        if (!GiftEffectPlayer.getInstance().assetExists(awesomeImageView.context, fileName)) {
            return
        }
        // Initialises the shared parser with the application context before decoding, so decoding
        // does not depend on the view's own context.
        val parser = SVGAParser.shareParser()
        parser.init(MainApplication.getInstance())
        // Decoding finishes asynchronously; the view is set up only inside onComplete.
        SVGAParser.shareParser().decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val option = SVGADynamicEntity()
                val svgaDrawable = SVGADrawable(videoItem, option)
                // Uses CENTER_CROP while playing, and onFinished switches back to CENTER_INSIDE
                // for the static icon.
                awesomeImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Plays once, and clears the frames when stopped or when the view is detached.
                awesomeImageView.setLoops(1)
                awesomeImageView.setClearsAfterStop(true)
                awesomeImageView.setClearsAfterDetached(true)
                awesomeImageView.setImageDrawable(svgaDrawable)
                awesomeImageView.setCallback(object : SVGACallback {
                    override fun onPause() {}
                    // When the single loop ends, the animation is replaced by defaultIconId, the
                    // icon for the new state.
                    override fun onFinished() {
                        awesomeImageView.clearAnimation()
                        awesomeImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        awesomeImageView.setImageDrawable(ContextCompat.getDrawable(
                            awesomeImageView.context, 
                            defaultIconId
                        ))
                    }
                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                })
                awesomeImageView.startAnimation()
            }

            // Decode errors are ignored, so the icon stays unchanged.
            override fun onError() {}
        })
    }
    
    /**
     * 清理资源
     */
    fun dispose() {
        // Disposing stops any pending callbacks from touching the item or the view holder.
        disposables?.dispose()
    }
    
    // 错误处理器
    private object CancelCollectErrorHandler : Consumer<Throwable> {
        /**
         * Each error handler only prints the trace, so the item flags and views stay as they were
         * before the tap.
         */
        override fun accept(t: Throwable?) { t?.printStackTrace() }
    }
    
    private object AddCollectErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) { t?.printStackTrace() }
    }
    
    private object CancelPraiseErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) { t?.printStackTrace() }
    }
    
    private object AddPraiseErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) { t?.printStackTrace() }
    }
    
    private object ReportSuccessConsumer : Consumer<Boolean> {
        override fun accept(b: Boolean?) {
            // Comparing with true also covers a null result.
            if (b == true) {
                ToastUtil.showToast("举报成功")
            }
        }
    }
    
    private object ReportErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) { t?.printStackTrace() }
    }
}
