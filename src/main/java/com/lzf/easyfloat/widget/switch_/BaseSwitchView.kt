/*
 * Abstract RelativeLayout base for the switch views; @JvmOverloads generates the one-, two- and
 * three-argument constructors.
 */
package com.lzf.easyfloat.widget.switch_

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

abstract class BaseSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
