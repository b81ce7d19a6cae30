/*
 * Adds an active-state setter to the view contract; implementing it is optional.
 */
package app.active

import com.jess.arms.mvp.IView


interface ActiveView : IView {

    /**
     * 设置是否激活，默认不做任何处理
     */
    fun setActive(active: Boolean) {}
}
