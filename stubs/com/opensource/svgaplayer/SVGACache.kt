// Stand-in for SVGAPlayer (com.opensource.svgaplayer): where downloaded animations are kept, one file per URL.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.security.MessageDigest

object SVGACache {
    enum class Type { FILE }

    private var cacheDir = ""

    /**
     * The type is ignored here; SVGAPlayer's cache also has a DEFAULT type.
     */
    fun onCreate(context: Context, type: Type) {
        cacheDir = context.cacheDir.absolutePath + "/svga/"
        File(cacheDir).mkdirs()
    }

    fun buildCacheKey(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray()).joinToString("") { "%02x".format(it) }

    fun buildSvgaFile(cacheKey: String): File = File("$cacheDir$cacheKey.svga")

    fun isCached(cacheKey: String): Boolean = buildSvgaFile(cacheKey).exists()
}
