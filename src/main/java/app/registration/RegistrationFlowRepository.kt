/*
 * Contract for a stepwise registration flow: the current step is exposed both as a flow and
 * through a plain getter, and it is moved by suspend calls. The same interface also covers service
 * and referral id lookups and the final registration call.
 */
package app.registration

import app.registration.model.RegistrationForm
import app.registration.model.ResultDto
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationRefIdModel
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationStatusEnum
import kotlinx.coroutines.flow.Flow

interface RegistrationFlowRepository {
    val currentStepFlow: Flow<Int>

    suspend fun goToNextStep()
    suspend fun goToPreviousStep()
    suspend fun goToStep(step: Int)
    suspend fun fetchServices(): List<ResultDto>

    fun reset()
    fun getCurrentStep(): Int
    suspend fun fetchReferralId(referralTag: String): RegistrationRefIdModel
    suspend fun register(
        registrationParamsModel: RegistrationForm,
        availableService: Int,
        pushToken: String
    ): RegistrationStatusEnum
}
