/*
 * Open helper that attaches a suppressed exception through Throwable's addSuppressed, found once
 * by reflection, and creates the default Random; subclasses may override either.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.suppress

import java.lang.reflect.Method
import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random

public open class ThrowableUtils {

    // Methods of Throwable looked up by reflection
    private object CompatContainer {
        @JvmField
        val addSuppressed: Method?

        @JvmField
        val getSuppressed: Method?

        init {
            val methods = Throwable::class.java.methods
            // Matches on name plus a single Throwable parameter; if no method matches, the field
            // stays null.
            addSuppressed = methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressed = methods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }

    public open fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        // With a null lookup result the call does nothing, and the exception is not attached.
        CompatContainer.addSuppressed?.invoke(cause, exception)
    }

    public open fun defaultRandom(): Random {
        return FallbackThreadLocalRandom()
    }
}
