/*
 * Pairs an Int index with a Boolean flag in one read-only object.
 */
package app.bean

class IndexFlagPair(
    val index : Int,
    val flag : Boolean
)
