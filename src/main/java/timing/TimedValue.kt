package timing

import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

/**
 * A value of type [T] paired with the [duration] of how long the calculation of this value took.
 */
@SinceKotlin("1.3")
@ExperimentalTime
public data class TimedValue<out T> constructor(val value: T,  val duration: Duration)
