package l

/**
 * Hands [exception] to the platform implementation unless it is this throwable itself.
 */
fun Throwable.addSuppressed(exception: Throwable) {
    // Adding a throwable to itself would be self-suppression, so that case is skipped.
    if (this !== exception) {
        (this as java.lang.Throwable).addSuppressed(exception)
    }
}
