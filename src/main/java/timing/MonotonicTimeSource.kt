/*
 * Takes readings from System.nanoTime in nanoseconds, so its marks measure elapsed time on that
 * clock.
 */
package timing

import kotlin.SinceKotlin
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

@SinceKotlin("1.3")
@ExperimentalTime
public object MonotonicTimeSource : AbstractTimeSource(DurationUnit.NANOSECONDS) {
    override fun read(): Long = System.nanoTime()

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
