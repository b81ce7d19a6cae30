package com.evritec.orangerabbitplanet.mvp.presenter

import android.text.TextUtils
import l.u.l_2
import t.a.a.a

/**
 * 保 留 非 GIF 路 径
 */
object NotGifPathPredicate : a {
    /**
     * Rejects empty input; the input is lowercased first, so ".GIF" is matched the same as ".gif".
     */
    override fun apply(input: String): Boolean {
        return !(
                TextUtils.isEmpty(input)
                        || l_2.l(input.toLowerCase(), ".gif", false, 2, null)
                )
    }
}
