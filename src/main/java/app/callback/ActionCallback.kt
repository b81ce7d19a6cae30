/*
 * Declares a paired show and hide notification for implementers.
 */
package app.callback

interface ActionCallback {
    fun onShow()
    fun onHide()
}
