/*
 * Calls the repository's goToPreviousStep and returns that suspending call's result, adding no
 * logic of its own.
 */
package registration

import app.registration.RegistrationFlowRepository
import javax.inject.Inject

class ConfirmRegistration @Inject constructor(
    private val registrationRepository: RegistrationFlowRepository,
) {
    suspend operator fun invoke() = registrationRepository.goToPreviousStep()
}
