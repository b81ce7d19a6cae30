package com.evritec.component.commonres.widght.roundimageview

import android.content.Context
import android.util.AttributeSet
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView

/** A round (avatar) image: clipped to its oval unless the layout gives a corner radius. */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr) {

    init {
        if (cornerRadius == 0f) isOval = true
    }
}
