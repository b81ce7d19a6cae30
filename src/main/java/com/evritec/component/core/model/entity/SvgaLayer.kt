/*
 * Pairs an SVGA layer code and address with an optional bitmap for that layer.
 */
package com.evritec.component.core.model.entity

import android.graphics.Bitmap

/**
 * @ Desc: 头像
 */
class SvgaLayer {
    var address: String? = null
    var layerCode: String? = null
    var bitmap: Bitmap? = null
}
