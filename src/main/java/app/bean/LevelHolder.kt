/*
 * Holds one Int level; the empty companion object can receive extension members.
 */
package app.bean

class LevelHolder(
    val level: Int
) {
    companion object
}
