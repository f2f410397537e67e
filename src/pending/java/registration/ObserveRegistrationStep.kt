package registration

import app.registration.RegistrationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.f_2

class ObserveRegistrationStep @Inject constructor(private val registrationRepository: RegistrationFlowRepository) {
    /**
     * Streams step changes, unlike GetCurrentStep, which reads once.
     */
    fun observe(): f_2<Int> = registrationRepository.getCurrentStepFlow()
}
