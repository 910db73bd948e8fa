/*
 * A cancellation exception that keeps its Job and an optional cause, and compares by message, job
 * and cause. Depending on m0_2.c(), it keeps or drops stack traces and copies.
 */
package kotlinx.coroutines

import java.util.concurrent.CancellationException
import kotlin.jvm.JvmField

internal class l1(
    message: String,
    cause: Throwable?,
    job: Job
) : CancellationException(message), CopyableThrowable<l1> {
    @JvmField
    val f: Job = job

    init {
        cause?.let { initCause(it) }
    }

    /**
     * Returns null when m0_2.c() is false; otherwise returns a copy whose cause is this exception.
     */
    override fun createCopy(): l1? {
        if (!m0_2.c()) return null
        return l1(message!!, this, f)
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
            other is l1 && other.message == message && other.f == f && other.cause == cause
    }

    override fun fillInStackTrace(): Throwable {
        if (m0_2.c()) {
            return super.fillInStackTrace()
        } else {
            stackTrace = emptyArray()
            return this
        }
    }

    override fun hashCode(): Int = (message!!.hashCode() * 31 + f.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = super.toString() + "; job=$f"
}
