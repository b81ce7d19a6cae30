/*
 * Holds one Int code; the empty companion object can receive extension members.
 */
package app.bean

class CodeHolder(
    val code : Int
) {
    companion object
}
