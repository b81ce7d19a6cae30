/*
 * Accepts only paths that are non-empty and do not end in .gif.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

/**
 * 保 留 非 GIF 路 径
 */
object NotGifPathPredicate : CompressionPredicate {
    override fun apply(input: String): Boolean {
        // For example, photo.GIF lowercases to photo.gif and gives false, while photo.jpg gives
        // true.
        return !(
                TextUtils.isEmpty(input)
                        || input.lowercase().endsWith(".gif")
                )
    }
}
