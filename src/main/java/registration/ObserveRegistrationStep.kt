/*
 * Exposes the repository's current step as a Flow, so observers get step changes without polling.
 */
package registration

import app.registration.RegistrationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveRegistrationStep @Inject constructor(private val registrationRepository: RegistrationFlowRepository) {
    fun observe(): Flow<Int> = registrationRepository.currentStepFlow
}
