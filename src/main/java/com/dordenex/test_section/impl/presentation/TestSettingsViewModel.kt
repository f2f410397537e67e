package com.dordenex.test_section.impl.presentation

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.settings.testsection.TestSectionEnabledSetter
import app.settings.testsection.TestSectionForceSetter
import app.settings.testsection.TestSectionLettersSetter
import app.settings.testsection.TestSectionNameGetter
import app.settings.testsection.TestSectionStatusGetter
import app.settings.testsection.TestSectionUseSetter
import appupdate.AppUpdateScreenFactory
import com.dordenex.settings_update.api.models.AppUpdateType
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import navigation.Router
import notifications.NotificationController
import app.settings.domain.IsTestServerEnabledUseCase

/**
 * Keeps the test-settings screen state in one StateFlow and writes every change through the
 * matching setter, so stored settings and shown state change together; the SavedStateHandle comes
 * in as the assisted argument at creation.
 */
class TestSettingsViewModel @AssistedInject constructor(
    private val router: Router,
    private val updateScreenFactory: AppUpdateScreenFactory,
    private val notificationService: NotificationController,
    private val setTestServerEnabledUseCase: TestSectionEnabledSetter,
    private val setTestUpdateLettersUseCase: TestSectionLettersSetter,
    private val setTestForceUpdateUseCase: TestSectionForceSetter,
    private val setUseTestLettersUseCase: TestSectionUseSetter,
    isTestServerEnabledUseCase: IsTestServerEnabledUseCase,
    etUpdateLettersUseCase: TestSectionNameGetter,
    getUseTestLettersUseCase: TestSectionStatusGetter,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Built once from the getters at construction; useTestLettersEnabled is derived from the saved
     * letters, so empty saved letters give false and a non-empty value gives true.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            testEnvironmentEnabled = isTestServerEnabledUseCase(),
            updateFakeLetters = etUpdateLettersUseCase.getSectionName(),
            useTestLettersEnabled = etUpdateLettersUseCase.getSectionName().isNotEmpty(),
            useTestLetters = getUseTestLettersUseCase.isTestSectionEnabled(),
        ),
    )
    /**
     * Exposed read-only, so state changes only through this class's methods.
     */
    val uiState: StateFlow<UiState> = _uiState

    fun goBack() {
        router.exit()
    }

    fun toggleTestServer() {
        // Despite its name this holds the current value; both the setter and the state receive its
        // negation, so true becomes false in storage and on screen.
        val newValue = _uiState.value.testEnvironmentEnabled
        setTestServerEnabledUseCase.setTestSectionEnabled(!newValue)
        _uiState.update { it.copy(testEnvironmentEnabled = !newValue) }
    }

    fun updateLetters(letters: String) {
        // Letters are saved before the state is updated; their emptiness then decides both the
        // toggle's availability and whether use is reset.
        setTestUpdateLettersUseCase.saveLetters(letters)
        _uiState.update {
            // Clearing the letters also switches off the use of test letters
            val newUseTestLetters = if (letters.isEmpty()) {
                // The stored flag is switched off too; otherwise it could stay on with no letters,
                // while non-empty letters keep the previous choice.
                setUseTestLettersUseCase.setUseTestSection(false)
                false
            } else it.useTestLetters
            it.copy(
                updateFakeLetters = letters,
                useTestLetters = newUseTestLetters,
                useTestLettersEnabled = letters.isNotEmpty(),
            )
        }
    }

    fun forceUpdate() {
        // The force flag is set before navigating, so it is already stored when the update screen
        // opens.
        setTestForceUpdateUseCase.setForceRefresh(true)
        // Both navigation methods pass the FOR_TEST update type; this one opens the app update
        // screen, openUpdateScreen the update-available screen.
        router.navigateTo(updateScreenFactory.createAppUpdateScreen(AppUpdateUiModel(AppUpdateType.FOR_TEST)))
    }

    fun openUpdateScreen() {
        router.navigateTo(updateScreenFactory.createUpdateAvailableScreen(AppUpdateUiModel(AppUpdateType.FOR_TEST)))
    }

    fun showTestNotification(intent: Intent) {
        // The message ends in a random number from 0 to 1000 inclusive, so repeated test
        // notifications differ.
        notificationService.sendNotification(
            intent = intent,
            title = "Тестовый заголовок",
            message = "Тестовое сообщение ${(0..1000).random()}",
            flags = 0,
            imageUrl = "https://icdn.lenta.ru/images/2021/04/27/16/20210427163138131/square_320_c09ebae17387b7d6eeb9fa0d42afe5ee.jpg"
        )
    }

    fun toggleUseTestLetters() {
        _uiState.update {
            // The setter and the new state both take the negation of the same current value,
            // keeping storage and screen in step.
            setUseTestLettersUseCase.setUseTestSection(!it.useTestLetters)
            it.copy(useTestLetters = !it.useTestLetters)
        }
    }

    data class UiState(
        val testEnvironmentEnabled: Boolean,
        val updateFakeLetters: String,
        val useTestLetters: Boolean,
        val useTestLettersEnabled: Boolean,
    )
}
