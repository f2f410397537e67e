/*
 * Exposes whether a pin exists as an AppUpdateFeature, queried from PinSettings on each read.
 */
package app.pin

import appupdate.AppUpdateFeature
import javax.inject.Inject
import pincode.repository.PinSettings

class PinStateChecker @Inject constructor(
    private val repository: PinSettings
) : AppUpdateFeature {

    val isEnabled: Boolean
        get() = repository.hasPin()
}
