/*
 * Registers a user. It normalises the form's phone number, reads a push token and the available
 * mobile service value, and passes all three to the repository, which returns the registration
 * status.
 */
package registration

import app.core.services.MobileServicesProvider
import app.core.services.TokenProvider
import app.registration.RegistrationFlowRepository
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationStatusEnum
import javax.inject.Inject
import app.registration.model.RegistrationForm

class RegisterUser @Inject constructor(
    private val registrationRepository: RegistrationFlowRepository,
    private val getValidPushTokenUseCase: TokenProvider,
    private val getAvailableServiceUseCase: MobileServicesProvider,
) {
    suspend operator fun invoke(registrationParamsModel: RegistrationForm): RegistrationStatusEnum {
        // Hyphens, spaces and parentheses are stripped from the phone number, so "+1 (555)
        // 123-4567" becomes "+15551234567"; other characters are kept.
        val paramsModel = registrationParamsModel.copy(
            phone = registrationParamsModel.phone.replace("-", "")
                .replace(" ", "")
                .replace("(", "")
                .replace(")", "")
        )
        // A null token becomes an empty string, so registration goes ahead without one.
        val pushToken = getValidPushTokenUseCase.fetchToken().orEmpty()

        return registrationRepository.register(
            paramsModel,
            getAvailableServiceUseCase().value,
            pushToken
        )
    }
}
