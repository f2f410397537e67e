package usecase

import javax.inject.Inject
import twofactor.TwoFactorService

/**
 * Whether the authenticator is switched on, as stored on the device.
 */
class IsAuthEnabledUseCase @Inject constructor(
    private val twoFactorService: TwoFactorService,
) {
    fun isEnabled(): Boolean = twoFactorService.isEnabled()
}
