/*
 * Extends PhotoAdapter with drag support and, after the base binding, swaps in this screen's
 * icons: view type 0 gets the delete badge image on delete_tag_img and view type 1 the add image
 * on iv_add, while other types keep the base look.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import android.widget.ImageView
import app.ui.adapter.PhotoAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.PhotoEntity
import com.evritec.orangerabbitplanet.R

class PhotoAdapterCircle : PhotoAdapter(), DraggableModule {
    override fun convert(helper: BaseViewHolder, item: PhotoEntity?) {
        super.convert(helper, item)
        when (helper.itemViewType) {
            0 -> {
                helper.getView<ImageView>(R.id.delete_tag_img).setImageResource(R.drawable.delete_img_icon_01)
            }
            1 -> {
                helper.getView<ImageView>(R.id.iv_add).setImageResource(R.drawable.ic_dynamic_image_add)
            }
        }
    }

}
