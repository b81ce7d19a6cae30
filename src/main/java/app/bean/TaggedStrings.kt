/*
 * Holds two nullable strings plus a tag string that is never null.
 */
package app.bean

class TaggedStrings(
    val foregroundStr : String?,
    val backgroundStr : String?,
    val tag : String
)
