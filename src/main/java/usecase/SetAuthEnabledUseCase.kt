package usecase

import javax.inject.Inject
import twofactor.TwoFactorService

/**
 * Stores on the device whether the authenticator is switched on.
 */
class SetAuthEnabledUseCase @Inject constructor(
    private val twoFactorService: TwoFactorService,
) {
    fun setEnabled(enabled: Boolean) = twoFactorService.setEnabled(enabled)
}
