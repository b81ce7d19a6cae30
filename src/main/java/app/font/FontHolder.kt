/*
 * Application base class that loads one typeface from assets on first read and reuses it
 * afterwards; it also carries a free-form label.
 */
package app.font

import android.graphics.Typeface
import com.jess.arms.base.BaseApplication

open class FontHolder : BaseApplication() {
    var label: String? = null
    private var typeface: Typeface? = null

    /**
     * 首次访问时从 assets 加载字体并缓存
     */
    val font: Typeface
        get() {
            // Only the first read creates the typeface; later reads return the cached one.
            if (typeface == null) {
                typeface = Typeface.createFromAsset(assets, "fonts/GemunuLibre-SemiBold.ttf")
            }
            return typeface!!
        }
}
