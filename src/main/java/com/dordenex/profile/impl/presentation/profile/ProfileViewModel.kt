/*
 * Drives the profile screen. On creation it fetches the user session and the listings, turns them
 * into rows with createItems and publishes them through viewState, while loading is true during
 * the fetch. Button clicks either open the change-password screen or show a confirmation dialog
 * whose answer comes back through the router under ACTION_DIALOG_KEY. A positive answer resets the
 * quick pass and then logs out. A load failure switches the state to Error and hands the throwable
 * to the error handler.
 */
package com.dordenex.profile.impl.presentation.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.profile.navigation.ChangePasswordScreen
import app.picker.results.ActionDialogResultKey
import app.util.StringProvider
import com.dordenex.picker.api.presentation.model.ActionDialogResult
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import resources.ResourceManager
import navigation.Router
import adapter.DiffItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import picker.PickerScreenFactory
import pincode.repository.VoidAction
import datasource.ItemSource
import auth.usecases.LogoutUseCase
import user.GetUserUseCase

class ProfileViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
    private val getUserUseCase: GetUserUseCase,
    private val getListingsUseCase: ItemSource,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val logoutUseCase: LogoutUseCase,
    private val resetQuickPassUseCase: VoidAction,
    private val pickerScreenFactory: PickerScreenFactory,
    private val getCurrentLanguageUseCase: StringProvider,
) : BaseViewModel() {

    private val loading = MutableStateFlow(false)
    /**
     * Starts as Data with an empty list, so observers see an empty screen until the load finishes.
     */
    private val viewState = MutableStateFlow<ViewState>(ViewState.Data(emptyList()))

    /**
     * The listener is registered at creation as well as before each dialog, so a dialog result
     * arriving after the view model is recreated still reaches onActionDialogResult.
     */
    init {
        loadUser()
        registerDialogListener()
    }

    fun observeLoading(): Flow<Boolean> = loading
    fun observeViewState(): Flow<ViewState> = viewState

    fun goBack() {
        router.goBack()
    }

    fun onProfileButtonClick(type: ProfileButtonType) {
        when (type) {
            ProfileButtonType.CHANGE_PASSWORD -> {
                router.navigateTo(ChangePasswordScreen())
            }

            ProfileButtonType.LOGOUT -> {
                showLogoutDialog()
            }
        }
    }

    private fun showLogoutDialog() {
        // Registers the result listener again right before the dialog opens, so its answer under
        // ACTION_DIALOG_KEY is routed to onActionDialogResult.
        registerDialogListener()
        router.navigateTo(
            pickerScreenFactory.createActionDialog(
                requestKey = ACTION_DIALOG_KEY,
                title = resourceManager.getString(R.string.caution),
                message = resourceManager.getString(R.string.exit_dialog_message),
                positiveString = resourceManager.getString(R.string.logout),
                negativeString = resourceManager.getString(R.string.cancel)
            )
        )
    }

    private fun loadUser() {
        viewModelScope.launchWithCatch(
            catchBlock = ::onLoadError,
            finallyBlock = ::onLoadFinished
        ) {
            loading.value = true

            val user = getUserUseCase(true)
            // The listings are used only to turn the user's messenger id into a display name.
            val listings = getListingsUseCase.fetchItem()

            viewState.value = ViewState.Data(
                createItems(
                    resourceManager,
                    user,
                    if (user.messenger.value.isNotEmpty()) {
                        listings.messengers.find { it.id == user.messenger.id }?.name ?: ""
                    } else {
                        resourceManager.getString(R.string.empty_messenger)
                    },
                    getCurrentLanguageUseCase()
                )
            )
        }
    }

    /**
     * Replaces whatever data was shown with Error before reporting the throwable.
     */
    private fun onLoadError(throwable: Throwable) {
        viewState.value = ViewState.Error
        errorHandler.handle(throwable)
    }

    /**
     * Runs as the finally block after both success and failure, so loading is always cleared.
     */
    private fun onLoadFinished() {
        loading.value = false
    }

    private fun registerDialogListener() {
        router.setResultListener(ACTION_DIALOG_KEY, ActionDialogResultKey(), ::onActionDialogResult)
    }

    private fun onActionDialogResult(result: ActionDialogResult) {
        when (result) {
            ActionDialogResult.POSITIVE -> viewModelScope.launchWithCatch(
                catchBlock = { errorHandler.handle(it) }
            ) {
                // These run in order: if the reset throws, logout is skipped and the error goes
                // to the error handler.
                resetQuickPassUseCase()
                logoutUseCase.logout()
            }

            // Cancelling the dialog leaves the session untouched.
            ActionDialogResult.NEGATIVE -> Unit
        }
    }

    /**
     * The screen is either a list of rows or an error.
     */
    sealed interface ViewState {

        /**
         * Wraps the row list as an inline value class.
         */
        @JvmInline
        value class Data(val value: List<DiffItem>) : ViewState

        data object Error : ViewState

    }

    companion object {
        /**
         * The same key is used to open the dialog and to listen for its result, so the two must
         * match.
         */
        private const val ACTION_DIALOG_KEY = "ACTION_DIALOG_KEY"
    }

}
