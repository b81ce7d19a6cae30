/*
 * Fragment counterpart of the activity base. The MultipleStatusView is created in onViewCreated,
 * so each new fragment view gets a fresh status view, retry wiring and a first loading or content
 * state. hasTopPadding can add a 40dp top inset to the error and empty layouts. Inflation uses the
 * fragment's current context, so the show* methods need the fragment to be attached.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.device.DensityUtil
import app.mvp.base.BasePresenter2
import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.core.R
import com.evritec.orangerabbitplanet.base.IViewState
import com.evritec.orangerabbitplanet.base.LayoutType
import androidx.viewbinding.ViewBinding

abstract class BaseStatusFragment<VB : ViewBinding, P : BasePresenter2<*>?> :
    BaseFragment<VB, P?>() {

    /**
     * Reassigned on each onViewCreated; while it is null, all show* calls have no visible effect.
     */
    private var statusView: MultipleStatusView? = null
    /**
     * Pixel height for error, empty and no-network views, computed from 500dp once the view
     * exists.
     */
    private var contentHeight: Int = 0

    /**
     * Posting delay for non-loading states; left at 0 here, so views attach on the next
     * message-loop pass.
     */
    private var retryDelay: Long = 0

    abstract fun createStatusView(): MultipleStatusView?

    abstract fun onRetry()

    open fun getLayoutType() = LayoutType.Address

    open fun getEmptyHint(): String {
        return resources.getString(R.string.empty_view_hint)
    }

    /**
     * When true, error and empty views get 40dp of top padding; the no-network view never does.
     */
    open fun hasTopPadding() = false
    open fun shouldShowLoadingFirst() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext is valid here because the fragment's view has just been created.
        contentHeight = DensityUtil.dpToPx(requireContext(), 500f)
        statusView = createStatusView()
        statusView?.let {
            it.setOnRetryClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onRetry()
                }
            })
        }
        // Runs on every view creation, so a view rebuilt from the back stack starts again at
        // loading or content.
        if (shouldShowLoadingFirst()) {
            showLoading()
        } else {
            showContent()
        }
    }

    /**
     * Other PageState values are ignored.
     */
    fun showState(state: IViewState.PageState) {
        when (state) {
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
            errorLayoutId, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                contentHeight
            )
        )
    }

    fun showErrorView(
        layoutId: Int,
        layoutParams: ViewGroup.LayoutParams
    ) {
        // Parentless inflation discards the root's layout size, which is why layoutParams is
        // passed to the status view.
        val errorView: View = LayoutInflater.from(context).inflate(layoutId, null)
        if (hasTopPadding()){
            // Converted from 40dp to pixels; setPadding also sets left, right and bottom padding
            // of the root to 0.
            errorView.setPadding(0,DensityUtil.dpToPx(context,40f),0,0)
        }

        val imageView = errorView.findViewById<ImageView>(R.id.error_retry_view)
        imageView.setImageResource(ViewStateImages.getErrorImageRes(getLayoutType()))
        statusView?.postDelayed({
            statusView?.showError(errorView, layoutParams)
        }, retryDelay)
    }

    fun showEmpty() {
        val emptyLayoutId = R.layout.layout_empty_view
        showEmptyView(
            emptyLayoutId, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                contentHeight
            )
        )
    }

    fun showEmptyView(
        layoutId: Int,
        layoutParams: ViewGroup.LayoutParams
    ) {
        // The empty layout's root must be a RelativeLayout, or this cast throws.
        val emptyView: View = LayoutInflater.from(context).inflate(layoutId, null) as RelativeLayout
        if (hasTopPadding()){
            emptyView.setPadding(0,DensityUtil.dpToPx(context,40f),0,0)
        }
        val emptyHint: CharSequence? = getEmptyHint()
        // empty_retry_view must exist because it is used without a null check; empty_view_tv is
        // optional.
        val imageView = emptyView.findViewById<ImageView>(R.id.empty_retry_view)
        imageView.setImageResource(ViewStateImages.getEmptyImageRes(getLayoutType()))
        if (emptyHint != null && emptyHint.isNotEmpty()) {
            val emptyHintTv = emptyView.findViewById<TextView>(R.id.empty_view_tv)
            emptyHintTv?.let {
                emptyHintTv.text = emptyHint
            }
        }
        // Nothing is posted when statusView is null, even though the view has already been
        // inflated.
        statusView?.postDelayed(
            {
                statusView?.showEmpty(
                    emptyView,
                    layoutParams
                )
            },
            retryDelay
        )
    }

    fun showLoading() {
        showLoadingView(
            R.layout.layout_loading_view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    fun showLoadingView(layoutId: Int, layoutParams: ViewGroup.LayoutParams) {
        // Loading skips inflation, padding and posting; the status view shows the layout id
        // directly.
        statusView?.showLoading(layoutId, layoutParams)
    }

    fun showNoNetwork() {
        val resId = R.layout.layout_network_view
        showNoNetworkView(
            resId, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                contentHeight
            )
        )
    }

    fun showNoNetworkView(
        layoutId: Int,
        layoutParams: ViewGroup.LayoutParams
    ) {
        // Gets neither top padding nor an image, unlike the error and empty views.
        val noNetworkView: View = LayoutInflater.from(context).inflate(layoutId, null)
        statusView?.postDelayed(
            {
                statusView?.showNoNetwork(
                    noNetworkView,
                    layoutParams
                )
            },
            retryDelay
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
