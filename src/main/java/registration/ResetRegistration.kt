package registration

import app.registration.RegistrationFlowRepository
import javax.inject.Inject

/**
 * ResetRegistration - use case odpowiedzialny za resetowanie stanu rejestracji
 */
class ResetRegistration @Inject constructor(
    private val registrationRepository: RegistrationFlowRepository,
) {
    /**
     * Synchronous call that clears the repository's registration state.
     */
    operator fun invoke() {
        registrationRepository.reset()
    }
}
