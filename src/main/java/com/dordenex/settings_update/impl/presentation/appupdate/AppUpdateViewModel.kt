/*
 * Runs the in-app update screen: it starts the download of the update file, tracks progress and
 * download state, and shows picker dialogs whose answers come back through router result listeners
 * keyed by the dialog type's name. State changes from the update manager arrive in
 * collectUpdateState and become progress values, download starts or error dialogs. The UI reads
 * three flows (observeUiState, observeDownloadState, observeProgress) and reports back through
 * setDownloadIntentSent, resetDownloadState, setDownloadFailed, setForceUpdateVisible and
 * resetUiState. When a dialog is declined in a force-update case, its type is saved in
 * SavedStateHandle under "ACTIVE_DIALOG" so that the positive answer of the force-update dialog
 * can reopen it.
 */
package com.dordenex.settings_update.impl.presentation.appupdate

import errorhandling.ErrorHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.errors.ErrorDetails
import app.picker.results.ActionDialogResultKey
import app.update3.ForceUpdateChecker
import appupdate.api.AppUpdateManager
import com.dordenex.picker.api.presentation.model.ActionDialogResult
import com.dordenex.ui_common.extentions.catchInScope
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import resources.ResourceManager
import navigation.Router
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import picker.PickerScreenFactory

/**
 * savedStateHandle is assisted, so it is passed in per screen. applicationSettingsRepository is
 * used only for getCode, which becomes the applicationId of a Start state. isForceUpdateScenario
 * decides whether a declined dialog closes the app or leads to the force-update dialog.
 */
class AppUpdateViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,

    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val pickerScreenFactory: PickerScreenFactory,
    private val appUpdateRepository: AppUpdateManager,
    private val applicationSettingsRepository: ErrorDetails,
    private val isForceUpdateScenario: ForceUpdateChecker

) : BaseViewModel() {
    /**
     * Download percentage for the UI; it follows Progress events and is set to 100 once a download
     * start is requested or the manager reports Installing.
     */
    private val progress: MutableStateFlow<Int> = MutableStateFlow<Int>(0)
    /**
     * Only the Empty value lets startDownload build a Start state; every other value makes
     * startDownload keep the current state.
     */
    private val downloadState: MutableStateFlow<DownloadState> =
        MutableStateFlow<DownloadState>(DownloadState.Empty)
    /**
     * Written only by setForceUpdateVisible; observeUiState reads it to hold back one state while
     * the force-update screen is shown.
     */
    private val forceUpdateVisible = MutableStateFlow(false)
    /**
     * One-shot commands for the UI. A StateFlow does not re-emit a value equal to its current one,
     * so the UI calls resetUiState after handling a command, which lets the same command be sent
     * again.
     */
    private val uiState = MutableStateFlow<UpdateState>(UpdateState.Empty)

    /**
     * Names serve as router request keys and as the value stored under "ACTIVE_DIALOG"; EMPTY
     * marks that no dialog was open when the force-update prompt appeared.
     */
    private enum class DialogType {
        EMPTY,
        UNKNOWN_SOURCES_INSTALL_PERMISSION_DIALOG,
        RATIONALE_PERMISSION_DIALOG,
        ERROR_DIALOG,
        ERROR_SPACE_DIALOG,
        FORCE_UPDATE_DIALOG,
        FILE_PERMISSION_DENIED_DIALOG,
        UNKNOWN_ERROR
    }

    /**
     * Registers every dialog result listener once at construction; each show method also registers
     * its own listener again after navigating.
     */
    init {
        collectUpdateState()
        setupErrorDialog()
        setupUnknownSourcesDialog()
        setupRationalePermissionDialog()
        setupErrorSpaceDialog()
        setupFilePermissionDeniedDialog()
        setupForceUpdateDialog()
        setupUnknownErrorDialog()
    }


    /**
     * Transitions: Empty to Start in startDownload, IntentSent from setDownloadIntentSent,
     * IntentSent to SystemDialogShown in resetDownloadState, Failed from setDownloadFailed, and
     * back to Empty only in the force-update EMPTY branch.
     */
    sealed interface DownloadState {
        data object Empty : DownloadState
        data class Start(val file: File, val applicationId: String) : DownloadState
        data object IntentSent : DownloadState
        data object SystemDialogShown : DownloadState
        data object Failed : DownloadState
    }


    /**
     * Commands for the UI, sent through uiState and filtered by observeUiState.
     */
    sealed interface UpdateState {

        data object Empty : UpdateState

        data object StartDownloadService : UpdateState
        data object WritePermissionDenied : UpdateState
        data object UnknownSourcesInstallPermissionDialogClosed : UpdateState
        data object RationalePermissionDialogClosed : UpdateState
        data object CloseApp : UpdateState
        data object StopDownloadService : UpdateState
    }

    fun setDownloadFailed() {
        downloadState.value = DownloadState.Failed
    }

    fun setDownloadIntentSent() {
        downloadState.value = DownloadState.IntentSent
    }

    fun onDownloadClick() {
        checkAndStartDownload()
    }

    /**
     * Only IntentSent moves on, to SystemDialogShown; any other state, Failed included, stays as
     * it is.
     */
    fun resetDownloadState() {
        downloadState.update {
            if (it == DownloadState.IntentSent) {
                DownloadState.SystemDialogShown
            } else it
        }
    }

    fun resetUiState() {
        uiState.value = UpdateState.Empty
    }

    /**
     * Failures inside the coroutine go to errorHandler.handle. If no update is required, the UI is
     * told to start the download service instead of starting the file download here.
     */
    private fun checkAndStartDownload() {
        viewModelScope.launchWithCatch(errorHandler::handle) {
            if (appUpdateRepository.isUpdateRequired()) {
                startDownload()
                progress.emit(100)
            } else {
                uiState.emit(UpdateState.StartDownloadService)
            }
        }
    }

    /**
     * Repeated calls, from Installing events, a no-space retry or the force-update dialog, do not
     * restart a download in progress, because the update lambda returns the previous state unless
     * it is Empty.
     */
    private fun startDownload() {
        try {
            downloadState.update { prev ->
                if (prev != DownloadState.Empty) return@update prev
                DownloadState.Start(
                    file = appUpdateRepository.downloadedFile,
                    applicationId = applicationSettingsRepository.getCode()
                )
            }
        } catch (e: Throwable) {
            // If reading downloadedFile or getCode throws, the update lambda ends without writing,
            // so downloadState keeps its old value.
            e.printStackTrace()
            // emit and emitState need a coroutine; failures here are only printed. The UI is told
            // to start the download service, and the manager is set to Stopped.
            viewModelScope.launchWithCatch(Throwable::printStackTrace) {
                uiState.emit(UpdateState.StartDownloadService)
                appUpdateRepository.emitState(updatestate.UpdateState.Stopped)
            }
        }
    }

    private fun setupUnknownErrorDialog() {
        router.setResultListener(
            requestKey = DialogType.UNKNOWN_ERROR.name,
            initialResult = ActionDialogResultKey()
        ) {
            // The unknown-error dialog has only a positive button; its positive answer closes the
            // app.
            when (it) {
                ActionDialogResult.POSITIVE -> {
                    uiState.value = UpdateState.CloseApp
                }

                ActionDialogResult.NEGATIVE -> Unit
            }
        }
    }

    private fun setupForceUpdateDialog() {
        router.setResultListener(
            requestKey = DialogType.FORCE_UPDATE_DIALOG.name,
            initialResult = ActionDialogResultKey()
        ) {
            // A positive answer reopens the dialog that was declined before the prompt; a negative
            // answer closes the app.
            when (it) {
                ActionDialogResult.POSITIVE -> {
                    // Reopen the dialog that was dismissed before the force-update prompt
                    val value = savedStateHandle.get<DialogType>("ACTIVE_DIALOG")
                    when (value) {
                        DialogType.UNKNOWN_SOURCES_INSTALL_PERMISSION_DIALOG -> showUnknownSourcesDialog()
                        DialogType.RATIONALE_PERMISSION_DIALOG -> showRationalePermissionDialog()
                        DialogType.FORCE_UPDATE_DIALOG -> showForceUpdateDialog()
                        DialogType.ERROR_DIALOG -> showErrorDialog()
                        DialogType.ERROR_SPACE_DIALOG -> showErrorSpaceDialog()
                        DialogType.FILE_PERMISSION_DENIED_DIALOG -> showFilePermissionDeniedDialog()
                        // Forcing Empty first lets the Empty guard in startDownload pass, so a new
                        // Start state is built even after an earlier one.
                        DialogType.EMPTY -> {
                            downloadState.update {
                                DownloadState.Empty
                            }
                            startDownload()
                        }

                        // Nothing was saved, or the saved type has no dialog to reopen here.
                        DialogType.UNKNOWN_ERROR,
                        null -> Unit
                    }
                }

                ActionDialogResult.NEGATIVE -> {
                    uiState.value = UpdateState.CloseApp
                }
            }
        }
    }

    private fun setupErrorDialog() {
        router.setResultListener(
            requestKey = DialogType.ERROR_DIALOG.name,
            initialResult = ActionDialogResultKey()
        ) {
            when (it) {
                // Retry is ignored in collectUpdateState itself; it only asks the update manager
                // to try again.
                ActionDialogResult.POSITIVE -> launchSafely {
                    appUpdateRepository.emitState(updatestate.UpdateState.Retry)
                }

                ActionDialogResult.NEGATIVE -> {
                    handleDialogDismissed(from = DialogType.ERROR_DIALOG)
                }
            }
        }
    }

    /**
     * Outside force update, the download service is stopped and the app finishes. In force update
     * the declined type is saved first; for example, cancelling ERROR_SPACE_DIALOG stores
     * ERROR_SPACE_DIALOG, shows the force-update dialog, and its positive answer calls
     * showErrorSpaceDialog again.
     */
    private fun handleDialogDismissed(from: DialogType) {
        if (isForceUpdateScenario.isForceUpdate().not()) {
            uiState.value = UpdateState.StopDownloadService
            router.finishApp()
        } else {
            // Must be written before the force-update dialog opens, because its listener reads
            // this key.
            savedStateHandle["ACTIVE_DIALOG"] = from
            showForceUpdateDialog()
        }
    }

    private fun setupErrorSpaceDialog() {
        router.setResultListener(
            requestKey = DialogType.ERROR_SPACE_DIALOG.name,
            initialResult = ActionDialogResultKey()
        ) {
            when (it) {
                ActionDialogResult.POSITIVE -> {
                    // Has an effect only while downloadState is still Empty.
                    startDownload()
                }

                ActionDialogResult.NEGATIVE -> {
                    handleDialogDismissed(from = DialogType.ERROR_SPACE_DIALOG)
                }
            }
        }
    }


    private fun setupFilePermissionDeniedDialog() {
        router.setResultListener(
            requestKey = DialogType.FILE_PERMISSION_DENIED_DIALOG.name,
            initialResult = ActionDialogResultKey()
        ) {
            when (it) {
                ActionDialogResult.POSITIVE -> {
                    // The dialog's positive button opens settings; the UI acts on
                    // WritePermissionDenied.
                    uiState.value = UpdateState.WritePermissionDenied
                }

                ActionDialogResult.NEGATIVE -> {
                    handleDialogDismissed(from = DialogType.FILE_PERMISSION_DENIED_DIALOG)
                }
            }
        }
    }

    /**
     * Failed and NoSpace each show a dialog, then set the manager back to Idle. Installing
     * requests a download start and sets progress to 100. Errors in the flow are only printed.
     */
    private fun collectUpdateState() {
        appUpdateRepository.observeState()
            .onEach {
                // Retry, Idle and Stopped need no action here.
                when (it) {
                    is updatestate.UpdateState.Failed -> {
                        showErrorDialog()
                        appUpdateRepository.emitState(updatestate.UpdateState.Idle)
                    }

                    updatestate.UpdateState.Retry -> Unit
                    updatestate.UpdateState.Idle -> Unit

                    updatestate.UpdateState.NoSpace -> {
                        showErrorSpaceDialog()
                        appUpdateRepository.emitState(updatestate.UpdateState.Idle)
                    }

                    is updatestate.UpdateState.Progress -> progress.emit(it.percent)
                    is updatestate.UpdateState.Installing -> {
                        // Builds the Start state only if none exists yet.
                        startDownload()
                        progress.emit(100)
                    }

                    updatestate.UpdateState.Stopped -> Unit
                }
            }.catchInScope(viewModelScope) {
                it.printStackTrace()
            }
    }

    private fun setupRationalePermissionDialog() {
        router.setResultListener(
            requestKey = DialogType.RATIONALE_PERMISSION_DIALOG.name,
            initialResult = ActionDialogResultKey()
        ) {
            when (it) {
                ActionDialogResult.POSITIVE -> {
                    // Positive button is "allow"; the UI handles the permission request on
                    // RationalePermissionDialogClosed.
                    uiState.value = UpdateState.RationalePermissionDialogClosed
                }

                ActionDialogResult.NEGATIVE -> {
                    handleDialogDismissed(from = DialogType.RATIONALE_PERMISSION_DIALOG)
                }
            }
        }

    }

    private fun setupUnknownSourcesDialog() {
        router.setResultListener(
            requestKey = DialogType.UNKNOWN_SOURCES_INSTALL_PERMISSION_DIALOG.name,
            initialResult = ActionDialogResultKey()
        ) {
            when (it) {
                ActionDialogResult.POSITIVE -> {
                    // observeUiState holds this state back while the force-update screen is
                    // visible.
                    uiState.value = UpdateState.UnknownSourcesInstallPermissionDialogClosed

                }

                ActionDialogResult.NEGATIVE -> {
                    handleDialogDismissed(from = DialogType.UNKNOWN_SOURCES_INSTALL_PERMISSION_DIALOG)
                }
            }
        }
    }

    /**
     * Each show method navigates to a picker dialog built with its DialogType name as request key,
     * then registers the listener for that same key again.
     */
    fun showFilePermissionDeniedDialog() {
        router.navigateTo(
            pickerScreenFactory.createDialog(
                requestKey = DialogType.FILE_PERMISSION_DENIED_DIALOG.name,
                title = resourceManager.getString(R.string.caution),
                message = resourceManager.getString(R.string.permission_message_read_files),
                positiveButtonText = resourceManager.getString(R.string.open_settings),
                negativeButtonText = resourceManager.getString(R.string.cancel),
            )
        )

        setupFilePermissionDeniedDialog()
    }

    fun showUnknownSourcesDialog() {
        router.navigateTo(
            pickerScreenFactory.createDialog(
                requestKey = DialogType.UNKNOWN_SOURCES_INSTALL_PERMISSION_DIALOG.name,
                title = resourceManager.getString(R.string.caution),
                message = resourceManager.getString(R.string.install_unknown_sources),
                positiveButtonText = resourceManager.getString(R.string.open_settings),
                negativeButtonText = resourceManager.getString(R.string.cancel),
            )
        )

        setupUnknownSourcesDialog()
    }

    fun showRationalePermissionDialog() {
        router.navigateTo(
            pickerScreenFactory.createDialog(
                requestKey = DialogType.RATIONALE_PERMISSION_DIALOG.name,
                title = resourceManager.getString(R.string.caution),
                message = resourceManager.getString(R.string.permission_message_read_files),
                positiveButtonText = resourceManager.getString(R.string.permission_allow),
                negativeButtonText = resourceManager.getString(R.string.cancel),
            )
        )

        setupRationalePermissionDialog()
    }

    private fun showErrorDialog() {
        router.navigateTo(
            pickerScreenFactory.createDialog(
                requestKey = DialogType.ERROR_DIALOG.name,
                title = resourceManager.getString(R.string.caution),
                message = resourceManager.getString(R.string.app_update_error),
                positiveButtonText = resourceManager.getString(R.string.retry_update),
                negativeButtonText = resourceManager.getString(R.string.cancel),
            )
        )
        setupErrorDialog()
    }

    /**
     * Its positive button restarts the flow saved under "ACTIVE_DIALOG"; its negative button
     * closes the app.
     */
    private fun showForceUpdateDialog() {
        router.navigateTo(
            pickerScreenFactory.createDialog(
                requestKey = DialogType.FORCE_UPDATE_DIALOG.name,
                title = resourceManager.getString(R.string.caution),
                message = resourceManager.getString(R.string.update_force_dialog_description),
                positiveButtonText = resourceManager.getString(R.string.update_force_dialog_positive),
                negativeButtonText = resourceManager.getString(R.string.update_close_app),
            )
        )
        setupForceUpdateDialog()
    }

    private fun showErrorSpaceDialog() {
        router.navigateTo(
            pickerScreenFactory.createDialog(
                requestKey = DialogType.ERROR_SPACE_DIALOG.name,
                title = resourceManager.getString(R.string.update_no_space_title),
                message = resourceManager.getString(R.string.update_no_space_description),
                positiveButtonText = resourceManager.getString(R.string.update_app_button_retry),
                negativeButtonText = resourceManager.getString(R.string.cancel),
            )
        )
        setupErrorSpaceDialog()
    }

    /**
     * Built without a negative button text, so only a positive answer is expected.
     */
    private fun showUnknownErrorDialog() {
        router.navigateTo(
            pickerScreenFactory.createDialog(
                requestKey = DialogType.UNKNOWN_ERROR.name,
                title = resourceManager.getString(R.string.caution),
                message = resourceManager.getString(R.string.update_unknown_error_dialog_description),
                positiveButtonText = resourceManager.getString(R.string.update_close_app)
            )
        )
        setupUnknownErrorDialog()
    }

    /**
     * The running update is cancelled first. Outside force update, handleDialogDismissed stops the
     * service and finishes the app; in force update the unknown-error dialog is shown, whose
     * positive answer closes the app.
     */
    fun checkForUpdates() {
        appUpdateRepository.cancelUpdate()
        if (isForceUpdateScenario.isForceUpdate().not()) {
            handleDialogDismissed(from = DialogType.EMPTY)
        } else {
            showUnknownErrorDialog()
        }
    }

    /**
     * Outside force update this finishes the app; in force update it saves EMPTY, so a positive
     * force-update answer resets downloadState to Empty and starts the download again.
     */
    fun dismissEmptyDialog() {
        handleDialogDismissed(from = DialogType.EMPTY)
    }

    /**
     * combineTransform runs again whenever either flow changes, so a held-back state is delivered
     * once forceUpdateVisible turns false, unless uiState changed before that.
     */
    fun observeUiState(): Flow<UpdateState> {
        // The unknown-sources result is held back while the force-update screen is visible
        return combineTransform(uiState, forceUpdateVisible) { state, isVisible ->
            if (state is UpdateState.UnknownSourcesInstallPermissionDialogClosed && isVisible) {
                return@combineTransform
            }
            emit(state)
        }
    }

    /**
     * Exposed as a read-only Flow; only this class writes downloadState.
     */
    fun observeDownloadState(): Flow<DownloadState> = downloadState

    fun observeProgress(): Flow<Int> = progress

    fun setForceUpdateVisible(visible: Boolean) {
        forceUpdateVisible.value = visible
    }

    private companion object
}
