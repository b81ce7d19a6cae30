/*
 * Click listener for a post's single image. It opens CircleLayoutHelper's preview on the post's
 * whole fileList, always starting at the first file.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.View
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import app.circle.feed.CircleLayoutHelper

class ImageClickListener(
    private val view: View,
    private val adapter: HomeDynamicAdapter,
    private val item: DynamicItem,
    private val holder: RecyclerItemNormalHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CircleLayoutHelper.openImagePreview(
            view.context, item.fileList, 0
        )
    }
}
