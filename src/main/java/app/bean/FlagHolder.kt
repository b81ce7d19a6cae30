/*
 * Holds a single Boolean flag.
 */
package app.bean

class FlagHolder(
    val flag : Boolean
)
