/*
 * Holds one Int count; the empty companion object can receive extension members.
 */
package app.bean

class CountHolder(
    val count : Int
) {
    companion object
}
