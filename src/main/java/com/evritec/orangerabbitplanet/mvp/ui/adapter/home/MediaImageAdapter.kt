/*
 * Child adapter for a post's multi-image grid. Each cell loads its DynamicFile through
 * GlideImageLoader.loadDefaultSized, and a tap opens a preview of the list starting at that cell.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.R
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import app.common.image.GlideImageLoader
import app.circle.feed.CircleLayoutHelper

class MediaImageAdapter(
    layoutResId: Int,
    layoutList: MutableList<DynamicFile>?,
    private val adapter: HomeDynamicAdapter,
    private val item: DynamicItem,
    private val holder: RecyclerItemNormalHolder
) : BaseQuickAdapter<DynamicFile, BaseViewHolder>(layoutResId, layoutList) {
    override fun convert(holder: BaseViewHolder, item: DynamicFile) {
        GlideImageLoader.instance.loadDefaultSized(
            context, holder.getView<ImageView>(R.id.iv_image), item.url
        )
        // The position is read at tap time and data is this adapter's current list, so both stay
        // correct after setNewInstance swaps the files.
        holder.getView<View>(R.id.iv_image).setOnClickListener {
            // 点击图片打开预览
            CircleLayoutHelper.openImagePreview(context, data, holder.adapterPosition)
        }
    }
}
