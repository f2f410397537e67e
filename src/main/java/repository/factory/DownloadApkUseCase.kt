package repository.factory

import appupdate.api.AppUpdateManager
import com.dordenex.settings_update.api.models.AppUpdateType
import feature.FeatureProvider
import javax.inject.Inject

/**
 * Downloads the update package; the download client is based on the site domain of the config
 * (the package URL itself is absolute).
 */
class DownloadApkUseCase @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val configRepository: FeatureProvider
) {
    suspend operator fun invoke(
        deleteLocalFile: Boolean,
        testUpdateLetters: String,
        isTestForce: Boolean,
        type: AppUpdateType
    ) {
        appUpdateManager.downloadUpdate(
            deleteLocalFile,
            configRepository.provideFeature().siteDomain.let { if (it.startsWith("http")) it else "https://$it" },
            testUpdateLetters,
            isTestForce,
            type
        )
    }
}
