/*
 * Keeps one view per non-content state in statusViews, which lets showContent tell those views
 * from its own children. Each show call swaps out the old view for its state, adds the new one and
 * hides every other child. Views of earlier states stay attached but gone until replaced.
 */
package com.evritec.component.commonres.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.evritec.component.commonres.R

/**
 * Shows one state at a time: its own children (the content), or a loading, empty, error or
 * no-network view. A click on the empty, error or no-network view calls the retry listener.
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** The view of each state shown so far; a new view of a state replaces the old one. */
    private val statusViews = HashMap<Int, View>()
    /**
     * Receives the clicked state view.
     */
    private var onRetryClickListener: OnClickListener? = null

    fun setOnRetryClickListener(listener: OnClickListener?) {
        onRetryClickListener = listener
    }

    fun showContent() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only views in statusViews are hidden, so every other child counts as content.
            child.visibility = if (statusViews.containsValue(child)) GONE else VISIBLE
        }
    }

    /**
     * The default loading layout fills the whole view.
     */
    fun showLoading() = showLoading(R.layout.widget_status_loading, fullSize())

    fun showLoading(layoutId: Int, layoutParams: ViewGroup.LayoutParams) =
        show(STATUS_LOADING, inflate(layoutId), layoutParams)

    /**
     * The default is a text view with the state's string, full size.
     */
    fun showEmpty() = showEmpty(textView(R.string.widget_status_empty), fullSize())

    fun showEmpty(view: View, layoutParams: ViewGroup.LayoutParams) = show(STATUS_EMPTY, view, layoutParams)

    fun showError() = showError(textView(R.string.widget_status_error), fullSize())

    fun showError(view: View, layoutParams: ViewGroup.LayoutParams) = show(STATUS_ERROR, view, layoutParams)

    fun showNoNetwork() = showNoNetwork(textView(R.string.widget_status_no_network), fullSize())

    fun showNoNetwork(view: View, layoutParams: ViewGroup.LayoutParams) =
        show(STATUS_NO_NETWORK, view, layoutParams)

    private fun show(status: Int, view: View, layoutParams: ViewGroup.LayoutParams) {
        // Removing the previous view of the same state keeps at most one per state.
        statusViews.remove(status)?.let { removeView(it) }
        // The loading view gets no click listener, so it never triggers a retry.
        if (status != STATUS_LOADING) {
            // The listener is read at click time, so a later setOnRetryClickListener also covers
            // views already shown.
            view.setOnClickListener { onRetryClickListener?.onClick(it) }
        }
        statusViews[status] = view
        addView(view, layoutParams)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Compared by identity: content children and other state views are all hidden.
            child.visibility = if (child === view) VISIBLE else GONE
        }
    }

    /**
     * Inflated against this parent without attaching. show adds it later with its own layout
     * params.
     */
    private fun inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)

    /**
     * The root of widget_status_text must be a TextView.
     */
    private fun textView(text: Int): View =
        (inflate(R.layout.widget_status_text) as TextView).also { it.setText(text) }

    private fun fullSize() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private companion object {
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
        const val STATUS_NO_NETWORK = 4
    }
}
