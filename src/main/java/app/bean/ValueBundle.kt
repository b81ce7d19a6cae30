/*
 * Carries an optional String, an optional Int and an optional value of any type together.
 */
package app.bean

class ValueBundle (
    val str : String?,
    val value : Int?,
    val obj : Any?
)
