/*
 * Pull-to-refresh header for SmartRefreshLayout that inflates loading_lottie into itself and plays
 * its Lottie animation when the user releases the pull. Most RefreshHeader callbacks are left
 * empty, so dragging progress, state changes and colors have no effect. onFinish returns 500,
 * which holds the header open for 500 ms before it springs back.
 */
package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.evritec.orangerabbitplanet.R

class RabbitHeader : LinearLayout, RefreshHeader {

    var mAnimationView: LottieAnimationView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        initView(context)
    }

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // With this as root, the layout is attached to this LinearLayout and this is returned, so
        // findViewById searches the inflated children.
        val inflate = LayoutInflater.from(context).inflate(R.layout.loading_lottie, this);
        // Throws ClassCastException if iv_lottie is not a LottieAnimationView; the field is public
        // and may be replaced later.
        mAnimationView = inflate.findViewById<View>(R.id.iv_lottie) as LottieAnimationView
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500//延迟500毫秒之后再弹回
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Playback starts only on release; drag movement in onMoving does nothing.
        mAnimationView?.playAnimation()
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun isSupportHorizontalDrag(): Boolean {
        // Returning false means onHorizontalDrag is not driven, matching its empty body.
        return false
    }


    fun setAnimationViewJson(json: String?) {
        // Lottie reads this string as an asset file name, not as inline JSON.
        mAnimationView?.setAnimation(json)
    }

    fun setAnimationViewJson(animationResId: Animation?) {
        // This overload resolves to View.setAnimation, attaching an Android view Animation instead
        // of Lottie content.
        mAnimationView?.setAnimation(animationResId)
    }

}
