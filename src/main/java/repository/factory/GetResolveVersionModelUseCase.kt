/*
 * Fetches the resolved version model from the update manager and substitutes a model of 0, an
 * empty string and false when the manager returns null, so callers never get null.
 */
package repository.factory

import app.update.ResolveVersionModel
import appupdate.api.AppUpdateManager
import com.dordenex.settings_update.api.models.AppUpdateType
import javax.inject.Inject

class GetResolveVersionModelUseCase @Inject constructor(
    private val appUpdateManager: AppUpdateManager
) {
    /**
     * No version information means no update.
     */
    suspend operator fun invoke(
        testUpdateLetters: String,
        isTestForce: Boolean,
        appUpdateType: AppUpdateType
    ): ResolveVersionModel =
        appUpdateManager.checkForUpdate(testUpdateLetters, isTestForce, appUpdateType)
            ?: ResolveVersionModel(0, "", false)
}
