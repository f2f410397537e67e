/*
 * Supplies the pin code screen through SelteTroScreenProvider, building a new
 * PinCodeFragmentFactory on each call.
 */
package app.settings.pincode

import com.github.terrakok.cicerone.androidx.FragmentScreen
import seltetro.SelteTroScreenProvider
import javax.inject.Inject

class PinCodeFragmentFactoryProvider @Inject constructor() : SelteTroScreenProvider {

    override fun createFragmentFactory(): FragmentScreen {
        return PinCodeFragmentFactory()
    }
}
