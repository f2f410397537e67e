/*
 * Fetches the registration referral-id model by passing the title read from the injected
 * ErrorDetails to the repository.
 */
package registration

import app.registration.RegistrationFlowRepository
import app.errors.ErrorDetails
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationRefIdModel
import javax.inject.Inject

class GetRegistrationRefId @Inject constructor(
    private val registrationRepository: RegistrationFlowRepository,
    private val applicationSettingsRepository: ErrorDetails,
) {
    suspend operator fun invoke(): RegistrationRefIdModel? {
        // Null is passed through unchanged, so callers must handle a missing model.
        return registrationRepository.fetchReferralId(
            applicationSettingsRepository.getTitle()
        )
    }
}
