package registration

import app.registration.RegistrationFlowRepository
import javax.inject.Inject

/**
 * GetCurrentStep - use case odpowiedzialny za pobieranie aktualnego kroku rejestracji
 */
class GetCurrentStep @Inject constructor(
    private val registrationRepository: RegistrationFlowRepository,
) {
    /**
     * Synchronous one-time read of the step index; it does not observe later changes.
     */
    operator fun invoke(): Int {
        return registrationRepository.getCurrentStep()
    }
}
