/*
 * EnabledCallback that writes the pin-enabled setting straight to PinSettings, with no caching or
 * checks of its own.
 */
package app.pin

import javax.inject.Inject
import pincode.repository.EnabledCallback
import pincode.repository.PinSettings

class PinCodeEnabledSetter @Inject constructor(
    private val repository: PinSettings
) : EnabledCallback {

    override fun setEnabled(enable: Boolean) =
        repository.setPinEnabled(enable)
}
