/*
 * VoidAction that resets the stored pin through PinSettings each time it is invoked.
 */
package app.pin

import javax.inject.Inject
import pincode.repository.PinSettings
import pincode.repository.VoidAction

class PinCodeResetter @Inject constructor(
    private val selteTroRepository: PinSettings
) : VoidAction {

    override operator fun invoke() =
        selteTroRepository.resetPin()
}
