package app.pin

import javax.inject.Inject
import pincode.repository.BooleanProvider
import pincode.repository.PinSettings

class PinEnabledChecker @Inject constructor(
    private val repository: PinSettings
) : BooleanProvider {

    /**
     * Backed by isPinEnabled() (the biometry flag), whereas PinStateChecker uses hasPin().
     */
    override operator fun invoke(): Boolean =
        repository.isPinEnabled()
}
