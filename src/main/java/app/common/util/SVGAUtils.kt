package app.common.util

import com.evritec.component.core.model.entity.greendao.GiftVersion

/**
 * The gift SVGA versions known in this run, by gift code (stored ones and the server's list).
 */
class SVGAUtils private constructor() {

    val versions: MutableMap<String?, GiftVersion> = HashMap()

    companion object {
        private val shared by lazy { SVGAUtils() }

        @JvmStatic
        fun getInstance(): SVGAUtils = shared
    }
}
