/*
 * Sizes the images, image grids and text of feed cards, and opens the image preview. The pixel
 * sizes are derived once from dp values and the screen width, the first time the object is used.
 * The text path has an order: setContent fills the TextView, and after the view is laid out
 * applyCollapse cuts the text to three lines and shows an expand control. Tapping that control
 * calls setContent again to restore the full text. The image methods only pick a width and height
 * from a pixel ratio or a child count, and fill in the layout params they are given.
 */
package app.circle.feed

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.device.DensityUtil
import app.device.DeviceInfo
import app.main.MainApplication
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.Media
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity

/**
 * 动态卡片布局辅助工具类
 */
object CircleLayoutHelper {

    /**
     * All sizes are computed once, when the object is first touched, so MainApplication.instance
     * and the screen width must be available by then. Nothing in this object reassigns them.
     */
    private var margin = DensityUtil.dpToPx(MainApplication.instance, 5f)
    private var smallSize = DensityUtil.dpToPx(MainApplication.instance, 117f)
    private var wideSize = DensityUtil.dpToPx(MainApplication.instance, 234f)
    private var tallSize = DensityUtil.dpToPx(MainApplication.instance, 321f)
    /**
     * The screen width minus 30dp is split into three columns, using integer division. For
     * example, a 1080px screen at density 3 gives (1080 - 90) / 3 = 330px.
     */
    private var columnWidth = (DeviceInfo.getScreenWidth() - DensityUtil.dpToPx(MainApplication.instance, 30f)) / 3
    /**
     * This spans two columns plus one gap. At density 3 that is 330 * 2 + 15 = 675px.
     */
    private var doubleColumnWidth =  columnWidth * 2 + margin

    private const val expandLabel : String = "展开"
    private const val collapseLabel : String = "收起"

    /**
     * 设置文本内容
     */
    fun setContent(contentTextView: TextView, item: DynamicItem) {
        // A null content becomes empty text. The text is rebuilt from item.content on every call,
        // which is how the expand listener undoes the truncation.
        val content = SpannableStringBuilder()
        content.append(item.content ?: "")
        contentTextView.text = content
    }

    /**
     * 应用折叠/展开逻辑
     */
    fun applyCollapse(contentTextView: TextView, item: DynamicItem, fl_expand: View) {
        // This reads contentTextView.layout, so it must run after the view has been measured with
        // the text from setContent.
        val text = contentTextView.text
        val width = contentTextView.width
        val textPaint = contentTextView.paint
        val staticLayout = contentTextView.layout
        val maxLine = 3

        // Lines run from 0, so the cut falls at the visible end of line index 2. A 5-line text
        // keeps only its first three lines, with no ellipsis added. The item is not marked
        // expanded on this path.
        if (staticLayout.lineCount > maxLine) {
            contentTextView.text = text.subSequence(0, staticLayout.getLineVisibleEnd(maxLine - 1))
            fl_expand.visibility = View.VISIBLE
            fl_expand.findViewById<View>(R.id.tv_expand).setOnClickListener(ExpandClickListener(contentTextView, item, fl_expand))
            return
        }
        // Text that fits in three lines counts as already expanded, so no expand control is shown.
        item.isExpand = true
        fl_expand.visibility = View.GONE
    }

    /**
     * 动态调整图片尺寸（基于宽高比）
     */
    fun applyImageSize(params: ConstraintLayout.LayoutParams,
                       width:Int,height:Int): ConstraintLayout.LayoutParams {
        // The value is the aspect ratio minus 1, and a width or height of zero or less is treated
        // as 1. For 600x900 it is -0.33, so the box is portrait (wideSize x tallSize). For
        // 1000x950 it is 0.05, which falls in the ±0.1 band and gives a square smallSize box.
        val percent = (if (width > 0) width else 1) * 1.0 /
                (if (height > 0) height else 1) - 1
                if (percent < -0.1) {
            // 竖向图片
            params.width = wideSize
            params.height = tallSize
        } else if (percent > 0.1) {
            // 横向图片
            params.width = tallSize
            params.height = wideSize
        } else {
            // 正方形图片
            params.width = smallSize
            params.height = smallSize
        }
        return params
    }

    /**
     * 动态调整网格图片尺寸
     */
    fun applyGridSize(   params: ConstraintLayout.LayoutParams, childCount: Int): ConstraintLayout.LayoutParams {
        // Four children get a 2x2 block: two columns wide, with the height one margin larger. Any
        // other count fills the width and uses ceil(childCount / 3) rows. For 5 children that is 1
        // + 1 = 2 rows, so the height is (columnWidth + margin) * 2. Zero children or more than
        // nine fall to WRAP_CONTENT.
        if (childCount == 4) {
            params.width = doubleColumnWidth
            params.height = doubleColumnWidth + margin
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            val rowCount =
                childCount / 3 + if (childCount % 3 > 0) 1 else 0
            when (rowCount) {
                1 -> params.height = columnWidth + margin
                2 -> params.height = (columnWidth + margin) * 2
                3 -> params.height = (columnWidth + margin) * 3
                else -> params.height = ViewGroup.LayoutParams
                    .WRAP_CONTENT
            }
        }
        return params
    }

    /**
     * 创建图片适配的布局参数
     */
    fun createImageLayoutParams(width: Int, height: Int): ViewGroup.LayoutParams {
        // There is no square band here. A ratio of exactly 1 gets the portrait box, and only a
        // ratio above 1 is landscape. For 1200x800 the ratio is 1.5, giving tallSize x (wideSize +
        // margin). The height always includes one extra margin.
        val percent = (if (width > 0) width else 1) * 1.0 /
                (if (height > 0) height else 1)
        return if (percent > 1) {
            // 横向图片
            FrameLayout.LayoutParams(tallSize, wideSize + margin)
        } else {
            // 竖向或正方形图片
            FrameLayout.LayoutParams(wideSize, tallSize + margin)
        }
    }

    /**
     * 打开图片预览
     */
    fun openImagePreview(context: Context, fileList: List<DynamicFile>?, position: Int) {
        // A null list does nothing. Each file keeps only its url, and the list order is kept, so
        // position must index into fileList. A context that is not an Activity opens nothing.
        fileList?.let {
            val mediaList = ArrayList<Media>()
            for (file in it) {
                val media = Media()
                media.setFileUrl(file.url)
                mediaList.add(media)
            }
            if (context is Activity) {
                BigImageActivity.start(context, mediaList, position, true)
            }
        }
    }

    /**
     * 展开点击监听器
     */
    private class ExpandClickListener(
        private val contentTextView: TextView,
        private val item: DynamicItem,
        private val flExpand: View
    ) : View.OnClickListener {
        /**
         * setContent replaces the truncated text with the full content before the item is marked
         * expanded and the control is hidden.
         */
        override fun onClick(v: View?) {
            setContent(contentTextView, item)
            item.isExpand = true
            flExpand.visibility = View.GONE
        }
    }
}
