/*
 * Three retention levels, ordered by declaration from SOURCE through BINARY to RUNTIME.
 */
package retention

public enum class RetentionLevel {

    SOURCE,

    BINARY,

    RUNTIME
}
