/*
 * Opens an image preview for a hot comment's image by wrapping it as a one-element DynamicFile
 * list that starts at index 0.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.View
import com.evritec.component.core.model.entity.DynamicComment
import com.evritec.component.core.model.entity.DynamicFile
import app.circle.feed.CircleLayoutHelper

class HotCommentImageClickListener(
    private val comment: DynamicComment,
    private val view: View,

) : View.OnClickListener {
    // 点击图片时打开预览
    override fun onClick(v: View?) {
        val list = arrayListOf<DynamicFile>()
        list.add(DynamicFile(comment.image))
        CircleLayoutHelper.openImagePreview(view.context, list, 0)
    }
}
