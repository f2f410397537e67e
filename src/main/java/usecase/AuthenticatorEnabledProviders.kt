package usecase

import app.flow.BooleanFlowProvider
import app.flow.SuspendBooleanProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import twofactor.TwoFactorService

/**
 * Whether the authenticator is switched on, read once (for the settings row).
 */
class GetAuthenticatorEnabledUseCase @Inject constructor(
    private val twoFactorService: TwoFactorService,
) : SuspendBooleanProvider {
    override suspend fun invoke(): Boolean? = twoFactorService.isEnabled()
}

/**
 * Whether the authenticator is switched on, as it changes (for the settings row).
 */
class GetAuthenticatorEnabledStreamUseCase @Inject constructor(
    private val twoFactorService: TwoFactorService,
) : BooleanFlowProvider {
    override fun invoke(): Flow<Boolean> = twoFactorService.observeEnabled()
}
