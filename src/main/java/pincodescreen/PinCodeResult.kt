/*
 * Wraps a PinCodeEvent in a Cicerone fragment screen that opens the PIN code fragment for that
 * event.
 */
package pincodescreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The PIN code screen for one of its purposes.
 */
class PinCodeResult(private val pinCodeEvent: PinCodeEvent) : FragmentScreen {
    /**
     * The FragmentFactory argument is ignored; each call builds a new fragment through
     * newInstance.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = PinCodeFragment.newInstance(pinCodeEvent)
}
