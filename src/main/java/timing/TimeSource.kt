package timing

import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime

/**
 * Represents a monotonically non-decreasing source of time measurement.
 *
 * * To create a [TimeSource] providing the system monotonic clock reading use [TimeSource.DefaultTimeSource].
 * * To implement your own time source, it is recommended to derive from [AbstractTimeSource].
 *
 * Time sources are used mainly to create [TimeMark]s and measure the elapsed time between them.
 *
 * The sources are *monotonic* in a sense that their time-measurement is monotonically increasing
 * by each invocation of [markNow].
 */
@SinceKotlin("1.3")
@ExperimentalTime
public interface TimeSource {


    /**
     * Returns a time mark.
     */
    public fun markNow(): TimeMark

    /**
     * Default time source, delegating to [MonotonicTimeSource].
     */
    object DefaultTimeSource : TimeSource {
        /**
         * Marks come from the shared MonotonicTimeSource object, so elapsed times here are based
         * on System.nanoTime.
         */
        private val source: MonotonicTimeSource = MonotonicTimeSource
        override fun markNow(): TimeMark = source.markNow()

        /**
         * Prints as the delegate does: TimeSource(System.nanoTime()).
         */
        override fun toString(): String = source.toString()
    }
}
