/*
 * Converts dp to whole pixels using the Context's display density.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context

class DensityUtil {

    companion object {
        @SuppressLint("DefaultLocale")
        fun dpToPx(ctx: Context?, dp: Float): Int {
            // A null Context yields 0 instead of a conversion.
            if (null == ctx) {
                return 0
            }
            val scale: Float = ctx.getResources().getDisplayMetrics().density
            // Adding 0.5 before truncating rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 =
            // 5.0, so 5.
            return (dp * scale + 0.5f).toInt()
        }
    }
}
