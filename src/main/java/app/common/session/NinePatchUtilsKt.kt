/*
 * Decodes an image file into a Drawable. It picks a NinePatchDrawable only when the decoded bitmap
 * carries a chunk that NinePatch accepts, and otherwise uses a plain BitmapDrawable.
 */
package app.common.session

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import java.io.File

/**
 * 从文件解码图片，带 .9 数据时返回 NinePatchDrawable，否则返回 BitmapDrawable
 */
fun loadNinePatchDrawable(context: Context, imgFile: File): Drawable {
    val bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
    val chunk = bitmap.ninePatchChunk
    return if (NinePatch.isNinePatchChunk(chunk)) {
        // An empty Rect is given as the padding, and no source name is set.
        NinePatchDrawable(context.resources, bitmap, chunk, Rect(), null)
    } else {
        BitmapDrawable(context.resources, bitmap)
    }
}
