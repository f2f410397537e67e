// Stand-in for the biometrics library co.infinum:goldfinger (not on Maven Central): the members the
// app calls. By default it answers as a device without enrolled biometrics: canAuthenticate is false
// and authenticate reports an error result. A test may set Goldfinger.device to answer otherwise.
package co.infinum.goldfinger

import android.content.Context
import androidx.fragment.app.Fragment

interface Goldfinger {

    fun canAuthenticate(authenticators: Int): Boolean

    fun authenticate(params: PromptParams, callback: Callback)

    class Builder(private val context: Context) {
        fun build(): Goldfinger = device
    }

    companion object {
        /** The device every Builder builds for; a device without enrolled biometrics unless set. */
        @JvmStatic
        var device: Goldfinger = NotEnrolled
    }

    class PromptParams private constructor() {
        class Builder(private val fragment: Fragment) {
            fun title(title: String): Builder = this
            fun description(description: String): Builder = this
            fun negativeButtonText(text: String): Builder = this
            fun build(): PromptParams = PromptParams()
        }
    }

    interface Callback {
        fun onResult(result: Result)
        fun onError(e: Exception)
    }

    class Result(private val type: Type, private val reason: Reason) {
        fun type(): Type = type
        fun reason(): Reason = reason
    }

    enum class Type { SUCCESS, INFO, ERROR }

    enum class Reason {
        HARDWARE_UNAVAILABLE,
        CANCELED,
        NEGATIVE_BUTTON,
        AUTHENTICATION_START,
        AUTHENTICATION_SUCCESS,
        AUTHENTICATION_FAIL,
        UNKNOWN
    }

    private object NotEnrolled : Goldfinger {
        override fun canAuthenticate(authenticators: Int): Boolean = false

        override fun authenticate(params: PromptParams, callback: Callback) {
            callback.onResult(Result(Type.ERROR, Reason.HARDWARE_UNAVAILABLE))
        }
    }
}
