/*
 * Implements PinCodeScreenFactory with FragmentScreen lambdas, so no fragment is built until the
 * router creates the screen. The class has no dependencies, so Dagger constructs it directly.
 */
package pinscreenimpl

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.impl.presentation.biometry.BiometryFragment
import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeFragment
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import pincode.PinCodeScreenFactory

/**
 * Opens the PIN code screen for the given purpose, or the biometric unlock screen.
 */
class PinCodeScreenImpl @Inject constructor() : PinCodeScreenFactory {

    /**
     * The lambda captures the event and passes it to newInstance each time the screen is created.
     */
    override fun create(pinCodeEvent: PinCodeEvent): Screen =
        FragmentScreen { PinCodeFragment.newInstance(pinCodeEvent) }

    override fun createBiometry(): Screen =
        FragmentScreen { BiometryFragment() }
}
