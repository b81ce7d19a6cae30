/*
 * A quick-adapter base that builds each row holder by inflating the ViewBinding type given as VB
 * through ViewBindingUtil. The holder keeps that binding so item code can get it back through
 * getViewBinding.
 */
package com.evritec.component.commonsdk.basic

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(
    @LayoutRes
    layoutResId: Int,
    data: MutableList<T>?
) : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(layoutResId, data) {
    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        // The binding class is found from this adapter's generic arguments, so subclasses must
        // give a concrete VB.
        return BaseBindingHolder(ViewBindingUtil.inflateWithGeneric<VB>(this, parent))
    }

    class BaseBindingHolder : BaseViewHolder {

        private val binding: ViewBinding

        constructor(binding: ViewBinding) : super(binding.root) {
            this.binding = binding
        }

        constructor(itemView: View) : this(
            object : ViewBinding {
                override fun getRoot(): View {
                    return itemView
                }
            }
        )

        /**
         * The cast is unchecked: a wrong VB, or a holder built from a plain view, fails with
         * ClassCastException where the caller uses the result.
         */
        fun <VB : ViewBinding> getViewBinding(): VB {
            @Suppress("UNCHECKED_CAST") return binding as VB
        }
    }
}
