/*
 * Moves the registration flow to a given step by passing the step number unchanged to the
 * repository's goToStep.
 */
package registration

import app.registration.RegistrationFlowRepository
import javax.inject.Inject

class AdvanceRegistrationStep @Inject constructor(
    private val registrationRepository: RegistrationFlowRepository,
) {
    suspend operator fun invoke(currentStep: Int) = registrationRepository.goToStep(currentStep)
}
