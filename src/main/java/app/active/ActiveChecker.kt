/*
 * Declares a single query reporting whether something is currently active.
 */
package app.active

interface ActiveChecker {
    /**
     * 是否激活
     */
    fun isActively(): Boolean
}
