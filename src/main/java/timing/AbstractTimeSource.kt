package timing

import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * This class represents a monotonic time source which is based on a monotonically increasing time measurement
 * provided by the [read] function.
 */
@SinceKotlin("1.3")
@ExperimentalTime
public abstract class AbstractTimeSource constructor(protected val unit: DurationUnit) : TimeSource {

    /**
     * A monotonically increasing time measurement used as the base for time readings.
     */
    protected abstract fun read(): Long

    /**
     * Returns a time mark for use with this time source.
     */
    override fun markNow(): TimeMark = MonotonicTimeMark(read(), this, Duration.ZERO)

    /**
     * Keeps the raw reading taken at creation; markNow passes a zero offset.
     */
    private class MonotonicTimeMark(
        private val startTime: Long,
        private val source: AbstractTimeSource,
        private val offset: Duration
    ) : TimeMark() {
        // Current reading minus start, in the source's unit, minus offset; e.g. readings 1000 then
        // 4500 ns give 3.5 µs.
        override fun elapsedNow(): Duration = (source.read() - startTime).toDuration(source.unit) - offset
    }
}
