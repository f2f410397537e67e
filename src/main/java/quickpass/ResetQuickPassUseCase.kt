package quickpass

import javax.inject.Inject
import pincode.repository.PinSettings

/**
 * Forgets the quick pass: PIN, stored password and biometry.
 */
class ResetQuickPassUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    operator fun invoke() = pinSettings.resetPin()
}
