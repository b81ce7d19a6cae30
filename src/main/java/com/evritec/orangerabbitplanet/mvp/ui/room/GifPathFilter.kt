/*
 * Luban compression predicate that accepts only non-empty paths not ending in .gif, in any case,
 * so GIF files are never compressed.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.text.TextUtils

import top.zibin.luban.CompressionPredicate

object GifPathFilter : CompressionPredicate {
    override fun apply(path: String): Boolean = !TextUtils.isEmpty(path)&&
            !path.lowercase().endsWith(".gif")

}
