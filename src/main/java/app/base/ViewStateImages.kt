/*
 * Chooses the drawable for error and empty states from a LayoutType. The error image never varies,
 * while the empty image depends on the type.
 */
package app.base

import androidx.annotation.DrawableRes
import com.evritec.component.core.R
import com.evritec.orangerabbitplanet.base.LayoutType

object ViewStateImages {

    @DrawableRes
    fun getErrorImageRes(baseType: LayoutType): Int {
        // Every type falls through to else, so errors share one drawable whatever getLayoutType
        // returns.
        return when (baseType) {
            else -> {
                R.drawable.layout_empty_data
            }
        }
    }

    @DrawableRes
    fun getEmptyImageRes(baseType: LayoutType): Int {
        return when (baseType) {
            // Address gets its own empty image. All others get the error image.
            LayoutType.Address->R.drawable.ic_empty_data_01
            else -> R.drawable.layout_empty_data
        }
    }
}
