package pincode

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.github.terrakok.cicerone.Screen

/**
 * Opens the PIN code screen for one of its purposes, or the biometric unlock screen.
 */
interface PinCodeScreenFactory {
    fun create(pinCodeEvent: PinCodeEvent): Screen
    fun createBiometry(): Screen
}
