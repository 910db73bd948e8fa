package timing

import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

/**
 * Represents a time mark on the [TimeSource].
 * Time marks are used for measuring time elapsed on a [TimeSource].
 *
 * To create a [TimeMark], call [TimeSource.markNow] function of the [timeSource][TimeSource].
 *
 * To measure the elapsed time, use the [elapsedNow] function.
 */
@SinceKotlin("1.3")
@ExperimentalTime
public abstract class TimeMark {

    /**
     * Time passed since this mark was taken, measured on the source that created it.
     */
    abstract fun elapsedNow(): Duration

}
