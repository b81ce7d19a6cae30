/*
 * Wraps a throwable as a Result failure and rethrows the exception of one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l

fun createFailure(exception: Throwable): Any  = Result.Failure(exception)

fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}
