/*
 * Turns a resolved version model into an update status for the given update type. The test update
 * letters and the test force flag are read fresh on each call and passed in.
 */
package app.update3

import com.dordenex.settings_update.api.models.AppUpdateType
import com.dordenex.settings_update.api.models.UpdateStatus
import updatestatus.AppUpdateStatusRepository

import javax.inject.Inject

import app.settings.domain.GetTestUpdateLettersIfEnabledUseCase
import app.settings.domain.IsTestForceUpdateEnabledUseCase
import repository.factory.GetResolveVersionModelUseCase

class AppUpdateStatusResolver @Inject constructor(
    private val getResolveVersionModelUseCase: GetResolveVersionModelUseCase,
    private val isTestForceUpdateEnabledUseCase: IsTestForceUpdateEnabledUseCase,
    private val getTestUpdateLettersIfEnabledUseCase: GetTestUpdateLettersIfEnabledUseCase
) : AppUpdateStatusRepository {

    override suspend fun getUpdateStatus(type: AppUpdateType): UpdateStatus {
        val resolveVersion = getResolveVersionModelUseCase.invoke(
            testUpdateLetters = getTestUpdateLettersIfEnabledUseCase.invoke(),
            isTestForce = isTestForceUpdateEnabledUseCase.invoke(),
            appUpdateType = type
        )
        // The order sets precedence. A forced update wins even with an empty updateUrl, a
        // non-empty URL gives AVAILABLE, and anything else gives EMPTY.
        return when {
            resolveVersion.isForce -> UpdateStatus.FORCE
            resolveVersion.updateUrl.isNotEmpty() -> UpdateStatus.AVAILABLE
            else -> UpdateStatus.EMPTY
        }
    }
}
