/*
 * Lets the Luban compressor compress only non-empty paths that don't end in .gif, ignoring case.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat.fragment

import android.text.TextUtils
import java.util.Locale
import top.zibin.luban.CompressionPredicate

internal object GifFilter : CompressionPredicate {
    override fun apply(path1: String): Boolean {
        return !TextUtils.isEmpty(path1) && !path1.lowercase(Locale.ROOT).endsWith(".gif")
    }
}
