package app.pin

import javax.inject.Inject
import pincode.repository.PinSettings

class PinStateChecker @Inject constructor(
    private val repository: PinSettings
) {

    /**
     * Queries the repository on every read; the value is not cached.
     */
    val isEnabled: Boolean
        get() = repository.hasPin()
}
