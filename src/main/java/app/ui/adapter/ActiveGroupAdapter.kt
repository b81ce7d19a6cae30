/*
 * Binds each ActiveGroup row to four rounded image slots, filling them from data1 to data4 with a
 * centre-cropped image and a placeholder. A tap on a filled slot opens WebActivity with that
 * entry's title and url. Rows are recycled, so every bind resets the listeners on all four slots.
 * The first slot is cleared when its entry is missing, while the other three stay clickable and
 * show a toast at tap time.
 */
package app.ui.adapter

import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.ActiveGroup
import com.evritec.component.core.model.entity.WebPage
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity

class ActiveGroupAdapter(list: ArrayList<ActiveGroup>?) :
    BaseQuickAdapter<ActiveGroup, BaseViewHolder>(R.layout.item_active, list) {

    override fun convert(holder: BaseViewHolder, item: ActiveGroup) = with(holder.itemView) {
        // A null image url goes to the loader unchanged, together with the placeholder drawable.
        GlideImageLoader.instance.loadCenterCrop(
            context,
            findViewById<RoundedImageView>(R.id.show_img),
            item.data1?.image,
            R.drawable.img_more_v
        )
        GlideImageLoader.instance.loadCenterCrop(
            context,
            findViewById<RoundedImageView>(R.id.show_img_01),
            item.data2?.image,
            R.drawable.img_more_v
        )
        GlideImageLoader.instance.loadCenterCrop(
            context,
            findViewById<RoundedImageView>(R.id.show_img_02),
            item.data3?.image,
            R.drawable.img_more_v
        )
        // The last slot uses the img_more_h placeholder, while the first three use img_more_v.
        GlideImageLoader.instance.loadCenterCrop(
            context,
            findViewById<RoundedImageView>(R.id.show_img_03),
            item.data4?.image,
            R.drawable.img_more_h
        )
        // Unlike the other three slots, the first has no "coming soon" toast. Without data1, the
        // listener is cleared here.
        item.data1?.let { data1 ->
            findViewById<RoundedImageView>(R.id.show_img).setOnClickListener {
                WebActivity.start(context, WebPage(data1.title, data1.url))
            }
        } ?: findViewById<RoundedImageView>(R.id.show_img).setOnClickListener(null)
        // This listener is set on every bind and reads item.data2 only when tapped, so an empty
        // slot still responds with the toast instead of doing nothing.
        findViewById<RoundedImageView>(R.id.show_img_01).setOnClickListener {
            if (item.data2 == null) {
                ToastUtil.showToast("更多活动，敬请期待")
            } else {
                item.data2?.let { data2 ->
                    WebActivity.start(context, WebPage(data2.title, data2.url))
                }
            }

        }
        findViewById<RoundedImageView>(R.id.show_img_02).setOnClickListener {

            if (item.data3 == null) {
                ToastUtil.showToast("更多活动，敬请期待")
            } else {
                item.data3?.let { data3 ->
                    WebActivity.start(context, WebPage(data3.title, data3.url))
                }

            }
        }
        findViewById<RoundedImageView>(R.id.show_img_03).setOnClickListener {

            if (item.data4 == null) {
                ToastUtil.showToast("更多活动，敬请期待")
            } else {
                item.data4?.let { data4 ->
                    WebActivity.start(context, WebPage(data4.title, data4.url))
                }

            }
        }
        // This makes the with block, and so the expression-bodied convert, evaluate to Unit as the
        // override expects.
        return@with
    }

}
