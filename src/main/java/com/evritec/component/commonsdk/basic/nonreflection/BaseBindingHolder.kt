/*
 * A top-level copy of the nested holder in BaseBindingQuickAdapter. Its name matches that class's
 * JVM binary name, and it keeps a binding, or a plain view wrapped as one, for an unchecked typed
 * lookup.
 */
package com.evritec.component.commonsdk.basic.nonreflection

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class `BaseBindingQuickAdapter$BaseBindingHolder` : BaseViewHolder {

    private val binding: ViewBinding

    constructor(binding: ViewBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * The wrapper exposes only getRoot, so casting it to a generated binding type fails.
     */
    constructor(itemView: View) : this(
        object : ViewBinding {
            override fun getRoot(): View {
                return itemView
            }
        }
    )

    fun <VB : ViewBinding> getViewBinding(): VB {
        @Suppress("UNCHECKED_CAST") return binding as VB
    }
}
