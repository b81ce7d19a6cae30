package app.active

import g.v.a.e.d_2

/**
 * setActive has an empty default, so implementers override it only when needed.
 */
interface ActiveView : d_2 {

    /**
     * 设置是否激活，默认不做任何处理
     */
    fun setActive(active: Boolean) {}
}
