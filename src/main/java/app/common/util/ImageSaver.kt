/*
 * Saves a Bitmap into the shared image collection through MediaStore. saveImage describes the
 * entry in ContentValues and inserts it to get a content Uri. It then compresses the bitmap at
 * quality 100 into that Uri's output stream.
 */
package app.common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException

object ImageSaver {

    val externalDir = Environment.getExternalStorageDirectory().absolutePath

    /**
     * @param context 上下文
     * @param bitmap  需要保存的图片
     * @param path    保存到哪个路径
     * @param compressFormat 压缩格式
     */
    @Throws(IOException::class)
    fun saveImage(
        context: Context,
        bitmap: Bitmap,
        path: String,
        displayName: String,
        mimeType: String,
        compressFormat: Bitmap.CompressFormat
    ) {
        val contentValues = ContentValues()
        contentValues.apply {
            // 名字
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            // 类型
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // 保存相对目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 on, the entry goes to DCIM and the path argument is ignored;
                // older versions use the DATA column, e.g. path /sdcard/DCIM and name a.jpg give
                // /sdcard/DCIM/a.jpg.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            } else {
                // 以前保存的是绝对目录
                put(MediaStore.MediaColumns.DATA, "$path/$displayName")
            }
        }

        // 得到内容解析者对象
        val resolver = context.contentResolver
        // 得到uri
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // If either the insert or openOutputStream returns null, nothing is written and no error
        // is raised.
        if (uri != null) {
            val outputStream = resolver.openOutputStream(uri)
            if (outputStream != null) {
                // 压缩图片
                bitmap.compress(compressFormat, 100, outputStream)
                // 关闭资源
                outputStream.close()
            }
        }
    }

}
