// PlatformImplementations is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

import kotlin.internal.PlatformImplementations

/**
 * Uses the suppressed-exception API of [Throwable].
 */
internal open class SuppressedExceptionsImpl : PlatformImplementations() {
    public override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Adds the exception to the JVM Throwable, which reports it in later getSuppressed calls.
        return cause.addSuppressed(exception)
    }

    public override fun getSuppressed(exception: Throwable): List<Throwable> {
        // Returns a snapshot taken at call time, and an empty list when none were added.
        return exception.suppressed.asList()
    }
}
