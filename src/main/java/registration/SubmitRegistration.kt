/*
 * Advances the registration flow by calling the repository's goToNextStep and returning its
 * result.
 */
package registration

import app.registration.RegistrationFlowRepository
import javax.inject.Inject

class SubmitRegistration @Inject constructor(
    private val registrationRepository: RegistrationFlowRepository,
) {
    suspend operator fun invoke() = registrationRepository.goToNextStep()
}
