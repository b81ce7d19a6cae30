/*
 * Returns the first provider ServiceLoader finds for a type, or null when none exists or loading
 * throws.
 */
package app.service

import java.util.ServiceLoader

object ServiceLoaderUtil {

    fun <S> loadService(service: Class<S>): S? {
        return try {
            val load = ServiceLoader.load(service)
            val next = load.iterator().next()
            next
        } catch (e: Exception) {
            null
        }
    }
}
