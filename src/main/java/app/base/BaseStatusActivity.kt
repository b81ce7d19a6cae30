/*
 * Base activity that switches a page between content, loading, empty, error and no-network states
 * through a MultipleStatusView that the subclass supplies. onCreate builds that view, wires its
 * retry click to onRetry and shows loading or content first; after that, showState or the show*
 * methods swap the layout. Error, empty and no-network layouts are inflated here, given images
 * that ViewStateImages picks for getLayoutType, and posted to the status view. Loading only passes
 * a layout id.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.device.DensityUtil
import app.mvp.base.BasePresenter2
import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.core.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.base.IViewState
import com.evritec.orangerabbitplanet.base.LayoutType
import androidx.viewbinding.ViewBinding

abstract class BaseStatusActivity<VB : ViewBinding, P : BasePresenter2<*>?> : BaseActivity<VB, P?>() {

    /**
     * Null when createStatusView returns null or before onCreate runs; every show* call then has
     * no visible effect.
     */
    private var statusView: MultipleStatusView? = null
    /**
     * Pixel height for error, empty and no-network views, set from 500dp in onCreate; it is still
     * 0 if a show* method runs earlier.
     */
    private var contentHeight: Int = 0
    /**
     * Delay for posting error, empty and no-network views; the shown code leaves it at 0, so they
     * appear on a later message-loop pass, not at once.
     */
    private var retryDelay: Long = 0

    abstract fun createStatusView(): MultipleStatusView?

    open fun getLayoutType() = LayoutType.Address

    open fun shouldShowLoadingFirst() = true


    abstract fun onRetry()

    open fun getEmptyHint(): String {
        return resources.getString(R.string.empty_view_hint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentHeight = DensityUtil.dpToPx(this, 500f)
        statusView = createStatusView()
        statusView?.let {
            it.setOnRetryClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onRetry()
                }
            })
        }
        //如果需要默认先展示加载布局
        if (shouldShowLoadingFirst()) {
            // The first state is set synchronously; a subclass that loads data must later call
            // showState or a show* method to leave it.
            showLoading()
        } else {
            showContent()
        }
    }

    /**
     * Maps each listed PageState to its show* method; any other state leaves the current layout
     * unchanged.
     */
    fun showState(state: IViewState.PageState){
        when(state){
            IViewState.PageState.Content -> showContent()
            IViewState.PageState.NoNetwork -> showNoNetwork()
            IViewState.PageState.Loading -> showLoading()
            IViewState.PageState.Empty -> showEmpty()
            IViewState.PageState.Error -> showError()
            else -> {}
        }
    }

    fun showContent() {
        statusView?.showContent()
    }


    fun showError() {
        val errorLayoutId = R.layout.layout_error_view
        showErrorView(
            errorLayoutId,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight)
        )
    }

    fun showErrorView(layoutId: Int, layoutParams: ViewGroup.LayoutParams) {
        // Inflated without a parent, so the root's own layout size is dropped and the passed
        // layoutParams decides it.
        val errorView: View = LayoutInflater.from(this).inflate(layoutId, null)
        // The layout must contain error_retry_view, because the result is used without a null
        // check.
        val imageView = errorView.findViewById<ImageView>(R.id.error_retry_view)
        imageView.setImageResource(ViewStateImages.getErrorImageRes(getLayoutType()))
        // The view is built now but attached by a posted runnable; if statusView is null, nothing
        // is posted.
        statusView?.postDelayed({
            statusView?.showError(errorView, layoutParams)
        }, retryDelay)
    }

    fun showEmpty() {
        val emptyLayoutId = R.layout.layout_empty_view
        showEmptyView(
            emptyLayoutId, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, contentHeight
            )
        )
    }

    fun showEmptyView(layoutId: Int, layoutParams: ViewGroup.LayoutParams) {
        val emptyView: View = LayoutInflater.from(this).inflate(layoutId, null)
        val emptyHint: CharSequence? = getEmptyHint()
        val imageView = emptyView.findViewById<ImageView>(R.id.empty_retry_view)
        imageView.setImageResource(ViewStateImages.getEmptyImageRes(getLayoutType()))
        // Only a non-empty hint replaces the text of empty_view_tv, and only when that view
        // exists; otherwise the layout keeps its own text.
        if (emptyHint != null && emptyHint.isNotEmpty()) {
            val emptyHintTv = emptyView.findViewById<TextView>(R.id.empty_view_tv)
            emptyHintTv?.let {
                emptyHintTv.text = emptyHint
            }
        }
        statusView?.postDelayed({
            statusView?.showEmpty(emptyView, layoutParams)
        }, retryDelay)
    }

    fun showLoading() {
        showLoadingView(R.layout.layout_loading_view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
    }

    fun showLoadingView(layoutId: Int, layoutParams: ViewGroup.LayoutParams) {
        // Unlike the other states, loading is neither inflated nor posted here; the status view
        // gets the layout id and shows it directly.
        statusView?.showLoading(layoutId, layoutParams)
    }


    fun showNoNetwork() {
        val resId = R.layout.layout_network_view
        showNoNetworkView(
            resId, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, contentHeight
            )
        )
    }

    fun showNoNetworkView(layoutId: Int, layoutParams: ViewGroup.LayoutParams) {
        // No image or hint is set on this layout; it is only inflated and posted like the error
        // view.
        val noNetworkView: View = LayoutInflater.from(this).inflate(layoutId, null)
        statusView?.postDelayed(
            Runnable {
                statusView?.showNoNetwork(noNetworkView, layoutParams)
            },
            retryDelay
        )
    }
}
