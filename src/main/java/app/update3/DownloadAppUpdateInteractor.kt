/*
 * Starts the APK download for an update type, passing the caller's deleteLocalFile choice along
 * with the current test update letters and test force flag.
 */
package app.update3

import com.dordenex.settings_update.api.models.AppUpdateType
import com.dordenex.settings_update.impl.exception.CorruptedFileException
import com.dordenex.settings_update.impl.exception.ExternalSpaceIsFullException
import java.io.IOException
import javax.inject.Inject

import app.settings.domain.GetTestUpdateLettersIfEnabledUseCase
import app.settings.domain.IsTestForceUpdateEnabledUseCase
import repository.factory.DownloadApkUseCase

class DownloadAppUpdateInteractor @Inject constructor(
    private val getTestUpdateLettersIfEnabledUseCase: GetTestUpdateLettersIfEnabledUseCase,
    private val downloadApkUseCase: DownloadApkUseCase,
    private val isTestForceUpdateEnabledUseCase: IsTestForceUpdateEnabledUseCase
) {
    /**
     * These exceptions are not caught here, so any that downloadApkUseCase throws reach the
     * caller, and Java callers see them declared.
     */
    @Throws(CorruptedFileException::class, ExternalSpaceIsFullException::class, IOException::class)
    suspend fun downloadUpdate(
        deleteLocalFile: Boolean,
        type: AppUpdateType
    ) {
        downloadApkUseCase.invoke(
            deleteLocalFile, getTestUpdateLettersIfEnabledUseCase.invoke(), isTestForceUpdateEnabledUseCase.invoke(),
            type
        )
    }
}
