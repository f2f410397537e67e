/*
 * Drives a settings screen. It keeps the list of rows in a state flow and rewrites single rows
 * when the authenticator or PIN/biometry status changes. Row clicks become router navigation, and
 * update checks are reported through a loading flag and one-off snackbar events. The authenticator
 * row is fed by both a one-shot suspend check and a continuous boolean stream, while the PIN row
 * changes only when refreshPinCodeStatus is called. Fifteen version taps, each within two seconds
 * of the previous one, check the current user against a configured list and then open a password
 * dialog whose result gates the test section.
 */
package com.dordenex.settings.impl.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow2.BufferedSharedFlow
import app.flow.BooleanFlowProvider
import app.flow.SuspendBooleanProvider
import app.reports.filters.FilterOptionsProvider
import app.config3.ConfigHolder
import app.ui.settings.AppVersionUiModel
import app.ui.settings.CornerSettingsItem
import app.ui.settings.HeaderSettingsUiModel
import app.ui.settings.SettingsItem
import app.ui.settings.StatusSettingsItem
import settings.usecase.ApplicationSettingsInteractor
import settings.usecase.PinCodeAndBiometryStatusInteractor
import com.dordenex.settings.impl.domain.models.PinCodeAndBiometryStatus
import com.dordenex.settings_update.api.models.AppUpdateType
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.settings_update.api.models.UpdateStatus
import com.dordenex.ui_common.extentions.launchAfterDelay
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import resources.ResourceManager
import errors.ErrorHandler
import app.auth.AuthenticatorInteractor
import notifications.NotificationScreenFactory
import seltetro.SelteTroScreenProvider
import com.dordenex.theme.router.ThemeRouter
import appupdate.AppUpdateScreenFactory
import updatestatus.AppUpdateStatusRepository
import navigation.Router
import navigation.ResultCallback
import picker.PickerScreenFactory
import testsection.api.TestSectionScreenFactory
import testsectionresult.SubmitPasswordCommand as PasswordScreen
import app.settings.domain.BlockedUserChecker
import app.settings.domain.PasswordValidator
import userdata.ClearUserDataUseCase as ClearUserSessionUseCase
import user.domain.PasswordNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.melvorix.uikit.R as UikitR
import org.melvorix.uikit.models.StateStatus
import java.util.concurrent.TimeUnit

class SettingsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val authenticatorScreenFactory: AuthenticatorInteractor,
    private val settingsNotificationScreenFactory: NotificationScreenFactory,
    private val settingsReportsScreenFactory: FilterOptionsProvider,
    private val selteTroScreenFactory: SelteTroScreenProvider,
    private val themesScreenFactory: ThemeRouter,
    private val updateScreenFactory: AppUpdateScreenFactory,
    private val googleAuthenticatorEnabledScenario: SuspendBooleanProvider,
    private val getAuthenticatorEnabledStreamUseCase: BooleanFlowProvider,
    private val pickerScreenFactory: PickerScreenFactory,
    private val getUpdateStatusScenario: AppUpdateStatusRepository,
    private val setUserNotificationLanguageUseCase: ClearUserSessionUseCase,
    private val getPinCodeAndBiometryStatusUseCase: PinCodeAndBiometryStatusInteractor,
    private val getAppVersionUseCase: ApplicationSettingsInteractor,
    private val getCommonConfigUseCase: ConfigHolder,
    private val testSectionScreenFactory: TestSectionScreenFactory,
    private val checkIsTestUserScenario: BlockedUserChecker,
    private val checkAccessTestSectionUseCase: PasswordValidator,
    private val getUserCredentialsDataUseCase: PasswordNavigator,
) : BaseViewModel() {

    /**
     * True only while checkAppUpdate's request runs; finallyBlock sets it back to false whether
     * the check succeeds or throws.
     */
    private val isLoadingState = MutableStateFlow(value = false)

    /**
     * Counts version taps in the current burst; the two-second timer zeroes it, and so does
     * reaching 15, so it never goes above 15.
     */
    private var tapCount = 0

    /**
     * Holds the pending reset started by the most recent tap, so the next tap can cancel it and
     * open a fresh two-second window.
     */
    private var debounceJob: Job? = null

    /**
     * Built once at construction from resources, config and app version; later changes only
     * replace individual rows through update, so the row order and grouping set here stay fixed.
     */
    private val _settingsItems = MutableStateFlow(buildSettingsItems())
    val settingsItems: Flow<List<SettingsItem>> = _settingsItems

    /**
     * Snackbar signals produced by the update check, sent with tryEmit and exposed to the screen
     * through getEvents.
     */
    private val events = BufferedSharedFlow<SettingsEvent>()

    fun getEvents(): Flow<SettingsEvent> = events

    val isLoading: Flow<Boolean> = isLoadingState

    /**
     * Runs after every property initializer declared above it, so _settingsItems already exists
     * when the authenticator observers write to it; moving this block above those declarations
     * would hand them an uninitialized flow. showPasswordDialog is also called here at
     * construction, not only after the tap sequence.
     */
    init {
        observeAuthenticatorEnabled()
        observeAuthenticatorStatus()
        showPasswordDialog()
    }

    /**
     * Asks for the CHECK_MINOR update status: any status other than EMPTY opens the
     * update-available screen, EMPTY emits SnackLastVersion, and an exception emits
     * SnackUpdateCheckError.
     */
    private fun checkAppUpdate() {
        viewModelScope.launchWithCatch(
            tryBlock = {
                isLoadingState.value = true
                val status = getUpdateStatusScenario.getUpdateStatus(AppUpdateType.CHECK_MINOR)
                if (status != UpdateStatus.EMPTY) {
                    // Inside with, this is the newly created update screen, which is handed
                    // straight to the router.
                    with(updateScreenFactory.createUpdateAvailableScreen(AppUpdateUiModel(AppUpdateType.CHECK_MINOR))) {
                        router.navigateTo(this)
                    }
                } else {
                    events.tryEmit(SettingsEvent.SnackLastVersion)
                }
            },
            finallyBlock = { isLoadingState.value = false },
            catchBlock = { onUpdateCheckError(it) },
        )
    }

    /**
     * Logs the failure and turns it into a snackbar event; the loading flag is reset separately by
     * finallyBlock.
     */
    private fun onUpdateCheckError(throwable: Throwable) {
        throwable.printStackTrace()
        events.tryEmit(SettingsEvent.SnackUpdateCheckError)
    }

    /**
     * One-shot read of the current state that runs alongside the stream in
     * observeAuthenticatorStatus, so whichever writes last decides the row; only an exact true
     * marks it connected.
     */
    private fun observeAuthenticatorEnabled() {
        viewModelScope.launchWithCatch(
            tryBlock = { updateAuthenticatorItems(googleAuthenticatorEnabledScenario.invoke() == true) },
            catchBlock = { onAuthenticatorError(it) },
        )
    }

    /**
     * Failures of the one-shot read are only logged, and the row keeps its previous value, which
     * starts as not connected with a cross.
     */
    private fun onAuthenticatorError(error: Throwable) {
        error.printStackTrace()
    }

    /**
     * Each emitted value rewrites the authenticator row, and collection lasts as long as
     * viewModelScope.
     */
    private fun observeAuthenticatorStatus() {
        getAuthenticatorEnabledStreamUseCase()
            .onEach { updateAuthenticatorItems(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Headers and any row type not listed fall into else and do nothing; the version row is the
     * only one that starts work here instead of navigating.
     */
    fun onSettingsItemClick(settingsItemUiModel: SettingsItem) {
        when (settingsItemUiModel) {
            is CornerSettingsItem.ThemesUiModel -> router.navigateTo(themesScreenFactory.create())
            is CornerSettingsItem.NotificationsUiModel -> router.navigateTo(settingsNotificationScreenFactory.create())
            is CornerSettingsItem.ReportsSettingsUiModel -> router.navigateTo(settingsReportsScreenFactory.settingsReportsPicker())
            is StatusSettingsItem.AuthenticatorUiModel -> router.navigateTo(authenticatorScreenFactory.create())
            is StatusSettingsItem.PinCodeAndBiometryUiModel -> router.navigateTo(selteTroScreenFactory.createFragmentFactory())
            is AppVersionUiModel -> checkAppUpdate()
            else -> return
        }
    }

    /**
     * Example: taps at 0 s, 1.5 s and 3 s each restart the two-second timer, so the count keeps
     * growing, while a pause longer than two seconds resets it to 0 before the next tap. On the
     * 15th tap the count is zeroed at once and the user lookup starts.
     */
    fun onVersionTapped() {
        tapCount++
        startTapCountTimer()
        if (tapCount >= 15) {
            resetTapCount()
            // The username comes from the credentials call, and only when the checker finds it in
            // its config list is the password dialog opened; any exception, including one from the
            // lookup, is only logged.
            viewModelScope.launchWithCatch(tryBlock = {
                val accountName = getUserCredentialsDataUseCase.invoke().username
                if (checkIsTestUserScenario.isUserInConfigList(accountName)) {
                    onTestSectionAccessGranted()
                }
            }, catchBlock = {
                it.printStackTrace()
            })
        }
    }

    /**
     * The only caller of updatePinCodeItem; until it runs, the PIN row keeps its built-in not
     * connected text and cross.
     */
    fun refreshPinCodeStatus() {
        updatePinCodeItem()
    }

    /**
     * The callback receives the entered password as a String and passes it on to
     * onPasswordEntered.
     */
    private fun showPasswordDialog() {
        router.navigateForResult(
            key = PasswordScreen(),
            callback = ResultCallback { password: String ->
                onPasswordEntered(password = password)
            }
        )
    }

    /**
     * A password that fails validation does nothing; a valid one opens the test section screen.
     */
    private fun onPasswordEntered(password: String) {
        if (checkAccessTestSectionUseCase.isPasswordValid(password = password)) {
            router.navigateTo(screen = testSectionScreenFactory.create())
        }
    }

    /**
     * The password result callback is set up before the dialog screen is opened.
     */
    private fun onTestSectionAccessGranted() {
        showPasswordDialog()
        router.navigateTo(screen = testSectionScreenFactory.createPasswordDialogScreen())
    }

    /**
     * launchAfterDelay returns the job kept in debounceJob, which zeroes the count once two
     * seconds pass without a new tap.
     */
    private fun startTapCountTimer() {
        if (debounceJob?.isActive == true) debounceJob?.cancel()
        debounceJob = viewModelScope.launchAfterDelay(
            delayTime = 2,
            timeUnit = TimeUnit.SECONDS,
            block = { resetTapCount() }
        )
    }

    /**
     * Copies only AuthenticatorUiModel rows and leaves every other row instance as it is; true
     * gives connected with a check, false gives not connected with a cross.
     */
    private fun updateAuthenticatorItems(enabled: Boolean) {
        _settingsItems.update { items ->
            items.map {
                if (it is StatusSettingsItem.AuthenticatorUiModel) {
                    when (enabled) {
                        true -> it.copy(
                            subTitle = StatusSettingsItem.InlineValues.SubTitleValue(resourceManager.getString(R.string.connected)),
                            stateStatus = StatusSettingsItem.InlineValues.StatusValue(StateStatus.CHECK)
                        )
                        false -> it.copy(
                            subTitle = StatusSettingsItem.InlineValues.SubTitleValue(resourceManager.getString(R.string.not_connected)),
                            stateStatus = StatusSettingsItem.InlineValues.StatusValue(StateStatus.CROSS)
                        )
                    }
                } else it
            }
        }
    }

    /**
     * Reads the status synchronously before the update, then maps that one value to both the
     * subtitle text and the status icon.
     */
    private fun updatePinCodeItem() {
        val status = getPinCodeAndBiometryStatusUseCase.getPinCodeAndBiometryStatus()

        _settingsItems.update { items ->
            items.map {
                if (it is StatusSettingsItem.PinCodeAndBiometryUiModel) {
                    it.copy(
                        subTitle = StatusSettingsItem.InlineValues.SubTitleValue(
                            resourceManager.getString(
                                when (status) {
                                    // ALL_ENABLED and PIN_ENABLED_BIOMETRY_NOT_SUPPORTED both show
                                    // a check but with different texts, ONLY_PIN_CODE_ENABLED is
                                    // the only warning state, and the other two show a cross.
                                    // Neither when has an else, so a new enum constant will not
                                    // compile until both mappings handle it.
                                    PinCodeAndBiometryStatus.ALL_ENABLED -> R.string.all_connected
                                    PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED -> R.string.connected
                                    PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED -> R.string.biometry_not_connected
                                    PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED -> R.string.pin_code_not_connected
                                    PinCodeAndBiometryStatus.DISABLED -> R.string.not_connected_all
                                }
                            )
                        ),
                        stateStatus = StatusSettingsItem.InlineValues.StatusValue(
                            when (status) {
                                PinCodeAndBiometryStatus.ALL_ENABLED -> StateStatus.CHECK
                                PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED -> StateStatus.CHECK
                                PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED -> StateStatus.WARNING_ORANGE
                                PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED -> StateStatus.CROSS
                                PinCodeAndBiometryStatus.DISABLED -> StateStatus.CROSS
                            }
                        )
                    )
                } else it
            }
        }
    }

    private fun resetTapCount() {
        tapCount = 0
    }

    /**
     * Rows are grouped by cornersType: TOP opens a group, NONE sits inside one, BOTTOM closes it,
     * and ALL stands alone. The version subtitle is read only here, at construction.
     */
    private fun buildSettingsItems(): List<SettingsItem> = buildList {
        // Настройки безопасности
        add(HeaderSettingsUiModel(resourceManager.getString(R.string.security_title)))

        add(
            StatusSettingsItem.AuthenticatorUiModel(
                title = resourceManager.getString(R.string.authenticator_title),
                subTitle = StatusSettingsItem.InlineValues.SubTitleValue(resourceManager.getString(R.string.not_connected)),
                image = UikitR.drawable.ic_glyph_authenticator,
                stateStatus = StatusSettingsItem.InlineValues.StatusValue(StateStatus.CROSS),
                cornersType = CellCornersType.TOP
            )
        )

        add(
            StatusSettingsItem.PinCodeAndBiometryUiModel(
                title = resourceManager.getString(R.string.pin_code_biometrics),
                image = UikitR.drawable.ic_glyph_lock,
                subTitle = StatusSettingsItem.InlineValues.SubTitleValue(resourceManager.getString(R.string.not_connected)),
                stateStatus = StatusSettingsItem.InlineValues.StatusValue(StateStatus.CROSS),
                cornersType = CellCornersType.BOTTOM
            )
        )

        add(HeaderSettingsUiModel(resourceManager.getString(R.string.app_settings_title)))

        // The themes row appears only when the config lists at least two themes; with a single
        // theme the row is left out.
        val hasThemes = getCommonConfigUseCase.getConfig().availableThemes.size > 1
        if (hasThemes) {
            add(
                CornerSettingsItem.ThemesUiModel(
                    title = resourceManager.getString(R.string.themes_title),
                    image = UikitR.drawable.ic_glyph_night_theme,
                    endIconVisible = true,
                    cornersType = CellCornersType.TOP
                )
            )
        }

        // Takes TOP when the themes row is absent, so the group still starts rounded; example: one
        // configured theme gives notifications TOP and reports BOTTOM.
        add(
            CornerSettingsItem.NotificationsUiModel(
                title = resourceManager.getString(R.string.notifications_title),
                image = UikitR.drawable.ic_glyph_info_circle,
                endIconVisible = true,
                cornersType = if (hasThemes) CellCornersType.NONE else CellCornersType.TOP
            )
        )

        // Always closes the app settings group, whether or not the themes row is present.
        add(
            CornerSettingsItem.ReportsSettingsUiModel(
                title = resourceManager.getString(R.string.report_settings_title),
                image = UikitR.drawable.ic_glyph_settings,
                endIconVisible = true,
                cornersType = CellCornersType.BOTTOM
            )
        )

        // Версия приложения
        add(
            AppVersionUiModel(
                title = resourceManager.getString(R.string.app_version_title),
                subTitle = getAppVersionUseCase.getSettings(),
                image = UikitR.drawable.ic_glyph_device,
                endText = resourceManager.getString(R.string.update),
                cornersType = CellCornersType.ALL
            )
        )
    }

    /**
     * One-time outcomes of the update check that the screen shows as snackbars: a failed check or
     * an already-current version.
     */
    sealed interface SettingsEvent {
        data object SnackUpdateCheckError : SettingsEvent
        data object SnackLastVersion : SettingsEvent
    }
}
