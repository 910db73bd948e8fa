/*
 * Gives each thread its own lazily created java.util.Random to back Kotlin's platform random.
 */
package app.random

import java.util.Random
import kotlin.random.AbstractPlatformRandom

internal class ThreadLocalPlatformRandom : AbstractPlatformRandom() {
    private val implStorage = ImplStorage()

    override val impl: Random
        get() = implStorage.get()

    private class ImplStorage : ThreadLocal<Random>() {
        override fun initialValue() = Random()
    }
}
