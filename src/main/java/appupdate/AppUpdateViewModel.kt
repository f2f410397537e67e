/*
 * Drives an app update download from a shared update-state stream and mirrors its progress in a
 * notification. The init block collects the manager's states: Retry and Stopped start a download
 * and reset the state to Idle, Progress refreshes the notification, and Installing dismisses it.
 * Downloads run on the IO dispatcher, one job at a time, and take their type from the last update
 * model passed to onUpdateModelChanged. Download errors are turned back into Failed or NoSpace
 * states on the same stream, and cancelUpdates stops the download, deletes the file and cancels
 * the scope.
 */
package appupdate

import androidx.lifecycle.viewModelScope
import app.update3.DownloadAppUpdateInteractor
import appupdate.api.AppUpdateManager
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.settings_update.impl.exception.CorruptedFileException
import com.dordenex.settings_update.impl.exception.ExternalSpaceIsFullException
import com.dordenex.ui_common.extentions.catchInScope
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import errors.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import notifications.NotificationController
import resources.ResourceManager
import updatestate.UpdateState

class AppUpdateViewModel @Inject constructor(
    private val errorHandler: ErrorHandler,
    private val appUpdateRepository: AppUpdateManager,
    private val downloadApkScenario: DownloadAppUpdateInteractor,
    private val notificationService: NotificationController,
    private val resourceManager: ResourceManager
) : BaseViewModel() {
    /**
     * Holds the last non-null model received; each download reads it when it starts, not when it
     * was requested.
     */
    private var updateModel: AppUpdateUiModel? = null
    /**
     * Only one download job is kept; launchDownload cancels the old one before replacing it.
     */
    private var downloadJob: Job? = null
    /**
     * Set once a forced redownload has followed a CorruptedFileException, and cleared after a
     * download finishes or on the second corrupted file.
     */
    private var corruptedRetried = false

    /**
     * The collection runs in viewModelScope, so cancelUpdates ends it; stream errors are only
     * printed and never reach errorHandler.
     */
    init {
        (
            appUpdateRepository.observeState()
                .onEach {
                    when (it) {
                        // No action is needed for these states; Failed and NoSpace are among the
                        // states this class emits itself.
                        UpdateState.Idle, UpdateState.Failed, UpdateState.NoSpace -> Unit
                        UpdateState.Retry -> {
                            // Retry retries without forcing and Stopped retries with forcing.
                            // Either way the state is then set back to Idle.
                            launchDownload(false)
                            appUpdateRepository.emitState(UpdateState.Idle)
                        }
                        UpdateState.Stopped -> {
                            launchDownload(true)
                            appUpdateRepository.emitState(UpdateState.Idle)
                        }
                        // Removes the progress notification by the same id the Progress branch
                        // uses.
                        UpdateState.Installing -> notificationService.dismissNotifications(notificationIds = listOf(NOTIFICATION_ID))
                        is UpdateState.Progress -> {
                            // Every Progress value reuses NOTIFICATION_ID, so the same
                            // notification is updated rather than a new one being added.
                            notificationService.showProgress(
                                title = resourceManager.getString(R.string.app_is_updating),
                                message = resourceManager.getString(R.string.updating),
                                progress = it.percent,
                                notificationId = NOTIFICATION_ID,
                            )
                        }
                    }
                }
        ).catchInScope(viewModelScope, Throwable::printStackTrace)
    }

    private fun launchDownload(
        isForceDownload: Boolean
    ) {
        // A newer request wins: a Stopped state that arrives during a download restarts it as a
        // forced download.
        downloadJob?.cancel()

        downloadJob = viewModelScope.launchWithCatch(
            ::handleDownloadError,
            context = Dispatchers.IO
        ) {
            val model = updateModel
            if (model != null) {
                downloadApkScenario.downloadUpdate(isForceDownload, model.type)
                // Reached only when downloadUpdate returns without throwing, so a later corrupted
                // file gets its one retry again.
                corruptedRetried = false
            } else {
                appUpdateRepository.emitState(UpdateState.Failed)
            }
        }
    }

    /**
     * Handles errors in a new coroutine, so any failure inside this handler goes to errorHandler.
     */
    private fun handleDownloadError(throwable: Throwable) {
        viewModelScope.launchWithCatch(errorHandler::handle) {
            throwable.printStackTrace()
            when (throwable) {
                is CorruptedFileException -> {
                    // A corrupted file starts one forced download again through the same error
                    // handler; a second corrupted file in a row reports failure.
                    if (!corruptedRetried) {
                        corruptedRetried = true
                        launchDownload(true)
                    } else {
                        corruptedRetried = false
                        appUpdateRepository.emitState(UpdateState.Failed)
                    }
                }

                is ExternalSpaceIsFullException -> {
                    // NoSpace keeps a full storage case separate from the generic Failed state.
                    appUpdateRepository.emitState(UpdateState.NoSpace)
                }

                else -> {
                    appUpdateRepository.emitState(UpdateState.Failed)
                }
            }
        }
    }

    /**
     * Cancelling viewModelScope also stops the state collection started in init.
     */
    fun cancelUpdates() {
        downloadJob?.cancel()
        appUpdateRepository.deleteDownloadedFile()
        viewModelScope.cancel()
    }

    /**
     * Every call starts a forced download.
     */
    fun onUpdateModelChanged(appUpdateUiModel: AppUpdateUiModel?) {
        viewModelScope.launchWithCatch(::handleDownloadError) {
            // A null model keeps any model set earlier. The download below still starts and uses
            // that earlier model, or emits Failed a second time if none was ever set.
            appUpdateUiModel?.let { updateModel = it } ?: appUpdateRepository.emitState(UpdateState.Failed)
            launchDownload(true)
        }
    }

    companion object {
        // Id of the update progress notification
        private const val NOTIFICATION_ID = 1024
    }
}
