/*
 * Runs a three-step registration form. All user input lives in one state flow and is mirrored into
 * SavedStateHandle, and each step's field list is rebuilt from that state. Step changes come from
 * an observed step stream, and each one reloads input from the saved handle. Pickers are opened by
 * registering a router result listener and then navigating; the chosen value is written back into
 * state and the saved handle, and that field's error is cleared. Submitting validates the current
 * step against freshly loaded listings, then either advances or, on step 2, sends the form and
 * maps server validation errors back onto fields.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import channels.ChannelFactory
import com.dordenex.analytics.api.EventTypeEnum
import com.dordenex.auth.retgistration.impl.domain.InvalidRegistrationFieldsException
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationStatusEnum
import com.dordenex.auth.retgistration.impl.presentation.states.CountryUiModel
import com.dordenex.auth.retgistration.impl.presentation.states.MessengerUiModel
import com.dordenex.auth.retgistration.impl.presentation.states.PaymentTypeUiModel
import com.dordenex.auth.retgistration.impl.presentation.states.PhoneUiModel
import com.dordenex.auth.retgistration.impl.presentation.states.PreferredLanguageModel
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import com.dordenex.auth.retgistration.impl.presentation.states.WalletFieldUiModel
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import app.config3.ConfigHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import app.registration.fields2.toFieldModels
import app.registration.fields2.buildRegistrationItems
import app.registration.fields.RegistrationFieldError
import app.registration.password.PhoneFieldItem
import app.registration.password.TextPickerTextFieldUiModel
import app.registration.fields.toOptionalRegistrationFieldType
import app.registration.fields.serverErrorToRegistrationFieldType
import registration.mapping.toRegistrationForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.StringProvider
import listings.models.GeneralListingsModel
import datasource.ItemSource
import navigation.ResultListener
import navigation.Router
import app.picker.results.CountryDialogResult
import app.picker.results.CountryDialogResultKey
import app.picker.results.ReportDialogResultKey
import app.picker.results.SecondaryDialogResultKey
import app.picker.results.StatisticsDialogResultKey
import app.picker.results.TertiaryDialogResultKey
import selection.FieldSelection
import selection.PaymentTypeSelection
import selection.PhoneCodeSelection
import pickers.PickerScreenFactory
import resources.ResourceManager
import registration.navigation.RegistrationCompleteScreen
import app.analytics.tracking.AnalyticsTracker
import registration.AdvanceRegistrationStep
import registration.ConfirmRegistration
import registration.GetCurrentStep
import registration.GetPasswordRequirements
import registration.GetRegistrationRefId
import registration.GetStepFields
import registration.ObserveRegistrationStep
import registration.RegisterUser
import registration.ResetRegistration
import registration.SubmitRegistration
import usecases.ValidateFieldsInput
import java.net.UnknownHostException

/**
 * Uses assisted injection so each instance gets its own SavedStateHandle while the use cases come
 * from the graph. The step stream is a plain constructor parameter, not a property, because only
 * init reads it.
 */
class RegistrationSharedViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getRegistrationFieldsForStepUseCase: GetStepFields,
    private val getPasswordRequirementsUseCase: GetPasswordRequirements,
    private val resourceManager: ResourceManager,
    private val makeBackRegistrationStepUseCase: ConfirmRegistration,
    private val makeNextRegistrationStepUseCase: SubmitRegistration,
    private val clearRegistrationCacheUseCase: ResetRegistration,
    private val setCurrentRegistrationStepUseCase: AdvanceRegistrationStep,
    private val pickerScreenFactory: PickerScreenFactory,
    private val router: Router,
    private val validateFieldsInputUseCase: ValidateFieldsInput,
    private val getRegistrationRefIdUseCase: GetRegistrationRefId,
    private val makeRegistrationScenario: RegisterUser,
    private val getGeneralListingsUseCase: ItemSource,
    private val getCommonConfigUseCase: ConfigHolder,
    private val errorHandler: ErrorHandler,
    private val getCurrentRegistrationStepUseCase: GetCurrentStep,
    private val appsFlyerLogger: AnalyticsTracker,
    private val getCurrentLanguageUseCase: StringProvider,
    getCurrentRegistrationStepStreamUseCase: ObserveRegistrationStep,
) : BaseViewModel() {

    /**
     * Separate from uiState.isLoading. It is set to false only after a successful listings load
     * and to true by showError, and only combinedFlags reads it.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * Set by onScrolled; it is true only when the last reported offset was exactly 0.
     */
    private val isAtTop = MutableStateFlow(false)
    /**
     * currentStep starts at 0 and then follows the observed step stream. isLoading is raised
     * around listings loads and registration.
     */
    private val uiState = MutableStateFlow(UiState(isLoading = false, hasError = false, currentStep = 0))
    /**
     * Carries one-off events bound to viewModelScope, exposed through events(), so effects such as
     * errors and link opening are not kept as state.
     */
    private val eventFlow = ChannelFactory.create<ViewEvent>(scope = viewModelScope)

    /**
     * Decides in scrollToErrorStream whether a field scroll gets the visible range attached.
     */
    private val appBarVisible = MutableStateFlow(false)
    /**
     * Holds the pending scroll request until resetScrollToError sets Empty. As a StateFlow it
     * hands its current value to each new collector, so an unreset Field is delivered again on
     * resubscription.
     */
    private val scrollToError = MutableStateFlow<ScrollToErrorUiAction>(ScrollToErrorUiAction.Empty)
    /**
     * The visible range reported by onRecyclerSizeChanged; it stays 0..0 until the first report.
     */
    private val recyclerHeight = MutableStateFlow(0..0)
    /**
     * Single source for input and field errors. All three step streams map from it, so every
     * update re-emits all three lists.
     */
    private val state: MutableStateFlow<FieldsUiState> =
        MutableStateFlow(
            FieldsUiState(
                registrationFieldsList = emptyList(),
                userInput = RegistrationUserInputModel.empty(),
                registrationFieldModelErrorMap = emptyMap(),
            )
        )

    /**
     * Loads listings with the loading flag raised. Failures are printed rather than rethrown, so
     * init cannot crash the view model.
     */
    init {
        viewModelScope.launchWithCatch(catchBlock = Throwable::printStackTrace) {
            loadGeneralListings(showLoading = true)
        }

        // Each emitted step rebuilds the stored field list. That list is built with an empty error
        // map, while the per-step streams rebuild from the state's error map instead.
        getCurrentRegistrationStepStreamUseCase.observe()
            .onEach { step ->
                val newUserInput = userInputFromState()

                val newRegistrationFields = buildRegistrationItems(
                    fields = getRegistrationFieldsForStepUseCase(step),
                    resourceManager = resourceManager,
                    passwordRequirementList = getPasswordRequirementsUseCase(),
                    registrationFieldModelErrorMap = emptyMap(),
                    registrationUserInputModel = newUserInput,
                )
                // currentStep is what onSubmit, isRegistrationValid, handleInvalidFields and
                // onNextClick read, so it must follow the stream.
                uiState.update { it.copy(currentStep = step) }
                state.update {
                    it.copy(
                        userInput = newUserInput,
                        registrationFieldsList = newRegistrationFields
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Each missing key falls back to an empty string, false or the model's empty(), so a fresh
     * handle yields a blank form. The keys must match the ones the handlers below write. The
     * checkbox keys equal the enum names because onCheckboxToggled saves under
     * registrationFieldTypeEnum.name.
     */
    private fun userInputFromState(): RegistrationUserInputModel {
        val email = savedStateHandle.get<String>("EMAIL").orEmpty()
        val firstName = savedStateHandle.get<String>("FIRST_NAME").orEmpty()
        val lastName = savedStateHandle.get<String>("LAST_NAME").orEmpty()
        val password = savedStateHandle.get<String>("PASSWORD").orEmpty()
        val repeatPassword = savedStateHandle.get<String>("REPEAT_PASSWORD").orEmpty()
        val isRulesConfirmed = savedStateHandle.get<Boolean>("RULES_CONFIRMATION") ?: false
        val isEmailNewsChecked = savedStateHandle.get<Boolean>("EMAIL_NEWS_CHECKBOX") ?: false
        val wallet = savedStateHandle.get<WalletFieldUiModel>("WALLET_NUMBER") ?: WalletFieldUiModel.empty()
        val login = savedStateHandle.get<String>("LOGIN").orEmpty()
        val preferredLanguage = savedStateHandle.get<PreferredLanguageModel>("PREFERRED_LANGUAGE") ?: PreferredLanguageModel.empty()
        val paymentType = savedStateHandle.get<PaymentTypeUiModel>("PAYMENT_TYPE") ?: PaymentTypeUiModel.empty()
        val messenger = savedStateHandle.get<MessengerUiModel>("MESSENGER") ?: MessengerUiModel.empty()
        val phone = savedStateHandle.get<PhoneUiModel>("PHONE") ?: PhoneUiModel.empty()
        val isPasswordRequirementsExpanded = savedStateHandle.get<Boolean>("PASSWORD_REQUIREMENTS_EXPANDED") ?: false
        val country = savedStateHandle.get<CountryUiModel>("COUNTRY") ?: CountryUiModel.empty()
        val trafficSource = savedStateHandle.get<String>("TRAFFIC_SOURCE").orEmpty()
        return RegistrationUserInputModel(
            lastName = lastName,
            firstName = firstName,
            phone = phone,
            email = email,
            password = password,
            repeatPassword = repeatPassword,
            sendEmailNews = isEmailNewsChecked,
            rulesConfirmation = isRulesConfirmed,
            preferredLanguage = preferredLanguage,
            paymentType = paymentType,
            wallet = wallet,
            login = login,
            messenger = messenger,
            passwordRequirementBlockExpanded = isPasswordRequirementsExpanded,
            country = country,
            trafficSource = trafficSource
        )
    }

    /**
     * Only registers the listener under the tertiary key. onPickerFieldClicked navigates to the
     * messenger picker right after this call.
     */
    private fun openMessengerPicker() {
        router.setResultListener(TertiaryDialogResultKey(), ResultListener<FieldSelection> { result ->
            onMessengerSelected(result)
        })
    }

    /**
     * Builds a new messenger with login enabled and an empty login and hint, so choosing a
     * messenger discards any username typed for the previous one.
     */
    private fun onMessengerSelected(messengerTypeModel: FieldSelection) {
        viewModelScope.launchWithCatch(catchBlock = Throwable::printStackTrace) {
            val messenger = MessengerUiModel(
                id = messengerTypeModel.id,
                messengerName = messengerTypeModel.name,
                loginEnabled = true,
                login = "",
                loginHint = ""
            )
            // Saved so the next rebuild from the saved handle on a step change keeps this choice.
            savedStateHandle["MESSENGER"] = messenger

            state.update {
                it.copy(
                    userInput = it.userInput.copy(
                        messenger = messenger,
                    ),
                    registrationFieldModelErrorMap = removeErrorFor(
                        RegistrationFieldTypeEnum.MESSENGER,
                        it.registrationFieldModelErrorMap
                    )
                )
            }

        }
    }

    /**
     * Registers the payment type listener under the statistics key; the caller then navigates to
     * the picker.
     */
    private fun openPaymentTypePicker() {
        router.setResultListener(StatisticsDialogResultKey(), ResultListener<PaymentTypeSelection> { result ->
            onPaymentTypeSelected(result)
        })
    }

    /**
     * Maps the picker result into the UI model, keeping paymentInputFieldId alongside the id and
     * name.
     */
    private fun onPaymentTypeSelected(paymentTypeModel: PaymentTypeSelection) {
        viewModelScope.launchWithCatch(catchBlock = Throwable::printStackTrace) {
            val paymentType = PaymentTypeUiModel(
                id = paymentTypeModel.id,
                paymentName = paymentTypeModel.name,
                paymentInputFieldId = paymentTypeModel.paymentInputFieldId,
            )
            // Saved under the same key that userInputFromState reads back.
            savedStateHandle["PAYMENT_TYPE"] = paymentType

            state.update {
                // Choosing a payment type enables the wallet field, which keeps the two in step.
                it.copy(
                    userInput = it.userInput.copy(paymentType = paymentType, wallet = it.userInput.wallet.copy(enabled = true)),
                    registrationFieldModelErrorMap = removeErrorFor(
                        RegistrationFieldTypeEnum.PAYMENT_TYPE,
                        it.registrationFieldModelErrorMap
                    )
                )
            }
        }
    }

    /**
     * Unlike the init rebuild, this passes the current error map and input, so the lists it builds
     * show field errors.
     */
    private fun buildFieldsForStep(
        viewState: FieldsUiState,
        step: Int,
    ): List<PhoneFieldItem> {
        return buildRegistrationItems(
            fields = getRegistrationFieldsForStepUseCase(step),
            resourceManager = resourceManager,
            passwordRequirementList = getPasswordRequirementsUseCase(),
            registrationFieldModelErrorMap = viewState.registrationFieldModelErrorMap,
            registrationUserInputModel = viewState.userInput,
        )
    }

    /**
     * Builds the step's list and picks the first item whose type maps to an error other than
     * NoError. For example, items typed [EMAIL, PASSWORD, REPEAT_PASSWORD] with PASSWORD to
     * NoError and REPEAT_PASSWORD to TextError give index 2.
     */
    private fun scrollToFirstError(
        invalidRegistrationFieldsMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
        step: Int,
    ) {
        val viewState = state.value
        val fields = buildFieldsForStep(viewState, step)
        val errorIndex = fields.indexOfFirst {
            val error = invalidRegistrationFieldsMap[it.registrationFieldTypeEnum]
            error != null && error != RegistrationFieldError.NoError
        }
        // If no item matches, indexOfFirst returns -1 and the previous scroll request is left as
        // it was.
        if (errorIndex != -1) {
            scrollToError.value = ScrollToErrorUiAction.Field(errorIndex, step)
        }
    }

    /**
     * Each of these streams maps the same state to a fixed step's list, 0, 1 or 2, so a screen for
     * one step can collect just its own list.
     */
    fun getFirstStepFieldStateStream(): Flow<List<PhoneFieldItem>> =
        state.map { viewState ->
            buildFieldsForStep(viewState, 0)
        }

    fun getSecondStepFieldStateStream(): Flow<List<PhoneFieldItem>> =
        state.map { viewState ->
            buildFieldsForStep(viewState, 1)
        }

    fun getThirdStepFieldStateStream(): Flow<List<PhoneFieldItem>> =
        state.map { viewState ->
            buildFieldsForStep(viewState, 2)
        }

    /**
     * Emits the localized generic error message as a one-off event.
     */
    private fun showGenericError() {
        launchSafely {
            eventFlow.emit(ViewEvent.Error(resourceManager.getString(R.string.something_went_wrong)))
        }
    }

    /**
     * Emits true only while isLoading is true and the list is at offset 0. Either flag changing
     * re-evaluates the result.
     */
    fun combinedFlags(): Flow<Boolean> {
        return combine(
            isLoading,
            isAtTop,
        ) { isLoading, isAtTop -> isLoading && isAtTop }
    }

    /**
     * When the app bar is hidden, a Field request is widened with the current visible range. For
     * example, Field(3, 1) with range 0..1200 becomes FieldWithRange(3, 1, 0..1200). With the app
     * bar visible, Field passes unchanged, and Empty or FieldWithRange always pass unchanged.
     */
    fun scrollToErrorStream(): Flow<ScrollToErrorUiAction> = combine(
        scrollToError,
        appBarVisible,
        recyclerHeight
    ) { action, isAppBarVisible, recyclerHeight ->
        when {
            action is ScrollToErrorUiAction.Field && isAppBarVisible.not() -> {
                ScrollToErrorUiAction.FieldWithRange(
                    index = action.index,
                    step = action.step,
                    range = recyclerHeight
                )
            }

            else -> action
        }
    }

    /**
     * Returns null on failure after triggering showError, and callers treat null as a reason to
     * stop. uiState.isLoading follows showLoading and is reset to false whatever the outcome.
     * HidePullToRefresh is emitted on both paths.
     */
    private suspend fun loadGeneralListings(showLoading: Boolean): GeneralListingsModel? {
        uiState.update {
            it.copy(isLoading = showLoading)
        }
        val result = runCatching {
            getGeneralListingsUseCase.fetchItem()
        }
        // showError launches its own coroutine, so emitting the message does not hold up this
        // function.
        result.exceptionOrNull()?.let(::showError)
        // The separate isLoading flag is cleared only when the fetch succeeded.
        if (result.isSuccess) {
            isLoading.value = false
        }
        uiState.update { it.copy(isLoading = false) }
        eventFlow.emit(ViewEvent.HidePullToRefresh)

        return result.getOrNull()
    }

    /**
     * A PASSWORD error survives edits and selections; any other type loses its entry. Removing a
     * type with no entry returns an equal map.
     */
    private fun removeErrorFor(
        type: RegistrationFieldTypeEnum,
        currentErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
    ): Map<RegistrationFieldTypeEnum, RegistrationFieldError> {
        return when (type) {
            RegistrationFieldTypeEnum.PASSWORD -> {
                currentErrorMap
            }

            else -> currentErrorMap - type
        }
    }

    /**
     * Sets isLoading to true, which combinedFlags then reports while the list is at the top.
     */
    private fun showError(throwable: Throwable) {
        viewModelScope.launchWithCatch(catchBlock = Throwable::printStackTrace) {
            isLoading.value = true

            // A failed host lookup gets the check-connection message; every other failure gets the
            // data-deprecated message.
            val message = if (throwable is UnknownHostException) {
                resourceManager.getString(R.string.check_connection)
            } else {
                resourceManager.getString(R.string.data_deprecated)
            }
            eventFlow.emit(ViewEvent.Error(message))
        }
    }

    /**
     * Runs the server-error mapping in a coroutine because it calls the suspending step setter.
     */
    private fun showValidationError(exception: ValidationException) {
        viewModelScope.launchWithCatch(catchBlock = Throwable::printStackTrace) {
            syncServerErrorsAndNavigate(exception)
        }
    }

    /**
     * Validates only the current step's fields, mapped from the current input, against the
     * listings just loaded. If the listings fail to load, it returns false without validating.
     */
    private suspend fun isRegistrationValid(): Boolean {
        return try {
            val generalListings = loadGeneralListings(true) ?: return false
            validateFieldsInputUseCase.invoke(
                fieldModels = getRegistrationFieldsForStepUseCase(uiState.value.currentStep).toFieldModels(
                    state.value.userInput
                ),
                generalListings = generalListings,
            )
            true
        } catch (e: Exception) {
            errorHandler.handle(throwable = e) { _, _ ->
                handleInvalidFields(e)
            }
            false
        }
    }

    /**
     * Replaces the whole error map with the validator's map, then asks for a scroll to the first
     * failing field of the current step.
     */
    private fun handleInvalidFields(e: Exception) {
        if (e is InvalidRegistrationFieldsException) {
            state.update { it.copy(registrationFieldModelErrorMap = e.invalidRegistrationFieldsMap) }
            scrollToFirstError(e.invalidRegistrationFieldsMap, uiState.value.currentStep)
        }
    }

    /**
     * Loading is raised before the launch so it shows at once. The finally block clears it on
     * success, failure or cancellation.
     */
    private fun register() {
        uiState.update { it.copy(isLoading = true) }
        viewModelScope.launchWithCatch(
            catchBlock = { throwable -> handleRegisterError(throwable) },
            finallyBlock = { resetLoading() }
        ) {
            // If the ref id use case returns null, the form is built with refId -1.
            val model = getRegistrationRefIdUseCase.invoke()
            val formData = state.value.userInput.toRegistrationForm(
                refId = model?.refId ?: -1
            )
            val result = makeRegistrationScenario.invoke(formData)

            // Only SUCCESS leaves the flow: the screen is replaced, the registration event is
            // tracked and cached input is cleared. Any other status shows the generic error and
            // keeps the form.
            if (result == RegistrationStatusEnum.SUCCESS) {
                router.replaceScreen(
                    RegistrationCompleteScreen()
                )
                appsFlyerLogger.trackEvent(EventTypeEnum.REGISTRATION)
                clearRegistrationCacheUseCase.invoke()
            } else {
                showGenericError()
            }
        }
    }

    /**
     * Passes the throwable to the shared error handler and supplies the field-error path as its
     * callback.
     */
    private fun handleRegisterError(throwable: Throwable) {
        errorHandler.handle(throwable) { _, _ ->
            handleValidationError(throwable)
        }
    }

    /**
     * A ValidationException whose only entry is ServerErrorField.ERROR has no field to mark, so it
     * shows the generic error. For example, {ERROR} alone gives the generic message, {ERROR,
     * EMAIL} goes to field mapping, and an IOException gives the generic message.
     */
    private fun handleValidationError(exception: Throwable) {
        if (exception is ValidationException &&
            exception.errorMap.size == 1 &&
            exception.errorMap.containsKey(ServerErrorField.ERROR)
        ) {
            showGenericError()
        } else if (exception is ValidationException) {
            showValidationError(exception)
        } else {
            showGenericError()
        }
    }

    private fun resetLoading() {
        uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Each branch registers a result listener and then navigates, passing the current selection's
     * id so the picker can mark it. Other field types do nothing.
     */
    fun onPickerFieldClicked(textPickerTextFieldUiModel: TextPickerTextFieldUiModel) {
        when (textPickerTextFieldUiModel.registrationFieldTypeEnum) {
            RegistrationFieldTypeEnum.PAYMENT_TYPE -> {
                openPaymentTypePicker()
                router.navigateTo(
                    pickerScreenFactory.paymentTypePicker(
                        title = resourceManager.getString(R.string.choose_payment_method),
                        selectedId = state.value.userInput.paymentType.id
                    )
                )
            }

            // The listener keeps the clicked field so its error type can be cleared on selection.
            RegistrationFieldTypeEnum.PREFERRED_LANGUAGE -> {
                router.setResultListener(SecondaryDialogResultKey(), ResultListener<FieldSelection> { result ->
                    onPreferredLanguageSelected(textPickerTextFieldUiModel, result)
                })
                router.navigateTo(
                    pickerScreenFactory.languagePicker(
                        title = resourceManager.getString(R.string.reports_settings_choose_language),
                        selectedId = state.value.userInput.preferredLanguage.id
                    )
                )
            }

            // Country results also carry the phone code and image, and onCountrySelected applies
            // these to the phone.
            RegistrationFieldTypeEnum.COUNTRY -> {
                router.setResultListener(CountryDialogResultKey(), ResultListener<CountryDialogResult> { countryResult ->
                    onCountrySelected(textPickerTextFieldUiModel, countryResult)
                })
                router.navigateTo(
                    pickerScreenFactory.countryPicker(
                        title = resourceManager.getString(R.string.reports_settings_choose_country),
                        selectedId = state.value.userInput.country.id
                    )
                )
            }

            RegistrationFieldTypeEnum.MESSENGER -> {
                openMessengerPicker()
                router.navigateTo(
                    pickerScreenFactory.messengerPicker(
                        title = resourceManager.getString(R.string.reg_choose_messenger),
                        selectedId = state.value.userInput.messenger.id
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Saves the chosen language and clears the clicked field's error in the same update.
     */
    private fun onPreferredLanguageSelected(
        field: TextPickerTextFieldUiModel,
        preferredLanguageModel: FieldSelection
    ) {
        state.update { viewState ->
            val preferredLanguage = PreferredLanguageModel(
                id = preferredLanguageModel.id,
                languageName = preferredLanguageModel.name
            )
            savedStateHandle["PREFERRED_LANGUAGE"] = preferredLanguage
            viewState.copy(
                userInput = viewState.userInput.copy(preferredLanguage = preferredLanguage),
                registrationFieldModelErrorMap = removeErrorFor(
                    field.registrationFieldTypeEnum,
                    viewState.registrationFieldModelErrorMap
                )
            )
        }
    }

    /**
     * Choosing a country also sets the phone code, code id and image, using the country id as
     * phoneCodeId. It then clears both the clicked field's error and PHONE_CODE.
     */
    private fun onCountrySelected(
        field: TextPickerTextFieldUiModel,
        selectedCountry: CountryDialogResult,
    ) {
        state.update { viewState ->
            val country = CountryUiModel(
                id = selectedCountry.id,
                countryName = selectedCountry.countryName
            )
            val phone = viewState.userInput.phone.copy(
                phoneCode = selectedCountry.phoneCode,
                phoneCodeId = selectedCountry.id,
                phoneImage = selectedCountry.image
            )
            savedStateHandle["COUNTRY"] = country
            // Both country and phone are saved so a step rebuild keeps them in step.
            savedStateHandle["PHONE"] = phone
            viewState.copy(
                userInput = viewState.userInput.copy(
                    phone = phone,
                    country = country
                ),
                registrationFieldModelErrorMap = removeErrorFor(
                    field.registrationFieldTypeEnum,
                    viewState.registrationFieldModelErrorMap
                ).let {
                    // Removes the PHONE_CODE error from the map that already had the country
                    // field's error removed.
                    removeErrorFor(RegistrationFieldTypeEnum.PHONE_CODE, it)
                }
            )
        }
    }

    /**
     * Keeps the typed number and replaces only the code, id and image. It then clears the
     * PHONE_CODE error.
     */
    private fun onPhoneCodeSelected(selectedPhoneCode: PhoneCodeSelection) {
        state.update { viewState ->
            val phone = viewState.userInput.phone.copy(
                phoneCode = selectedPhoneCode.phoneCode,
                phoneCodeId = selectedPhoneCode.id,
                phoneImage = selectedPhoneCode.image
            )
            savedStateHandle["PHONE"] = phone
            viewState.copy(
                userInput = viewState.userInput.copy(phone = phone),
                registrationFieldModelErrorMap = removeErrorFor(
                    RegistrationFieldTypeEnum.PHONE_CODE,
                    viewState.registrationFieldModelErrorMap
                )
            )
        }
    }

    /**
     * Routes the text to the matching input field and saves it under that field's key. Types not
     * listed leave the input unchanged but still have their error removed. A PASSWORD error stays
     * because removeErrorFor keeps it.
     */
    fun onUserInputChanged(
        userInput: String,
        registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    ) {
        state.update { viewState ->
            var newUserInput = viewState.userInput
            when (registrationFieldTypeEnum) {
                RegistrationFieldTypeEnum.LAST_NAME -> {
                    newUserInput = newUserInput.copy(lastName = userInput)
                    savedStateHandle["LAST_NAME"] = newUserInput.lastName
                }

                RegistrationFieldTypeEnum.FIRST_NAME -> {
                    newUserInput = newUserInput.copy(firstName = userInput)
                    savedStateHandle["FIRST_NAME"] = newUserInput.firstName
                }

                // Only the number part of the phone changes; the code chosen through a picker is
                // kept.
                RegistrationFieldTypeEnum.PHONE -> {
                    newUserInput =
                        newUserInput.copy(
                            phone = newUserInput.phone.copy(phone = userInput)
                        )
                    savedStateHandle["PHONE"] = newUserInput.phone
                }

                RegistrationFieldTypeEnum.EMAIL -> {
                    newUserInput = newUserInput.copy(email = userInput)
                    savedStateHandle["EMAIL"] = newUserInput.email
                }

                RegistrationFieldTypeEnum.PASSWORD -> {
                    newUserInput = newUserInput.copy(password = userInput)
                    savedStateHandle["PASSWORD"] = newUserInput.password
                }

                RegistrationFieldTypeEnum.REPEAT_PASSWORD -> {
                    newUserInput = newUserInput.copy(repeatPassword = userInput)
                    savedStateHandle["REPEAT_PASSWORD"] = newUserInput.repeatPassword
                }

                RegistrationFieldTypeEnum.LOGIN -> {
                    newUserInput = newUserInput.copy(login = userInput)
                    savedStateHandle["LOGIN"] = newUserInput.login
                }

                // Edits the messenger username inside the messenger model and saves the whole
                // model under the MESSENGER key.
                RegistrationFieldTypeEnum.MESSENGER_USERNAME -> {
                    newUserInput = newUserInput.copy(
                        messenger = newUserInput.messenger.copy(login = userInput)
                    )
                    savedStateHandle["MESSENGER"] = newUserInput.messenger
                }

                // Edits only the wallet value, so the enabled flag set by the payment type choice
                // is kept.
                RegistrationFieldTypeEnum.WALLET_NUMBER -> {
                    newUserInput =
                        newUserInput.copy(wallet = newUserInput.wallet.copy(value = userInput))
                    savedStateHandle["WALLET_NUMBER"] = newUserInput.wallet
                }

                RegistrationFieldTypeEnum.TRAFFIC_SOURCE -> {
                    newUserInput = newUserInput.copy(trafficSource = userInput)
                    savedStateHandle["TRAFFIC_SOURCE"] = newUserInput.trafficSource
                }

                else -> Unit
            }

            state.value.copy(
                userInput = newUserInput,
                registrationFieldModelErrorMap = removeErrorFor(
                    registrationFieldTypeEnum,
                    viewState.registrationFieldModelErrorMap
                )
            )
        }
    }

    /**
     * Maps the step's fields to types, drops any without one and checks the overlap. For example,
     * step fields [EMAIL, LOGIN] and errors {LOGIN} give true.
     */
    private fun hasErrorsInStep(
        step: Int,
        errorMap: Set<RegistrationFieldTypeEnum>,
    ): Boolean {
        val stepFields = getRegistrationFieldsForStepUseCase
            .invoke(step)
            .mapNotNull { it.toOptionalRegistrationFieldType() }
        return stepFields.intersect(errorMap).isNotEmpty()
    }

    private suspend fun syncServerErrorsAndNavigate(
        exception: ValidationException,
    ) {
        // Shows the server's message on each field it named, then jumps to the first step holding
        // one. If nothing matches, it goes to step 0.
        val errors = exception.errorMap.mapNotNull { (field, message) ->
            field.serverErrorToRegistrationFieldType()?.let { it to RegistrationFieldError.TextError(message) }
        }.toMap()
        // Replaces the whole error map, so earlier client-side errors are dropped. Server fields
        // with no mapped type are left out by mapNotNull.
        state.update { it.copy(registrationFieldModelErrorMap = errors) }
        val errorFields = errors.keys
        // Checks steps 0, 1 and 2 in order. For example, errors on {EMAIL, LOGIN}, with LOGIN in
        // step 1 and EMAIL in step 2, choose step 1.
        val step = (0..2).firstOrNull { step ->
            hasErrorsInStep(
                step = step,
                errorMap = errorFields,
            )
        } ?: 0

        setCurrentRegistrationStepUseCase.invoke(step)
    }

    /**
     * Flips the matching boolean and clears that field's error. Other types leave the input
     * unchanged.
     */
    fun onCheckboxToggled(registrationFieldTypeEnum: RegistrationFieldTypeEnum) {
        state.update { viewState ->
            var newUserInput = viewState.userInput
            when (registrationFieldTypeEnum) {
                RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX -> {
                    newUserInput = newUserInput.copy(sendEmailNews = newUserInput.sendEmailNews.not())
                }

                RegistrationFieldTypeEnum.RULES_CONFIRMATION -> {
                    newUserInput = newUserInput.copy(rulesConfirmation = newUserInput.rulesConfirmation.not())
                }

                else -> Unit
            }
            val newState = viewState.copy(
                userInput = newUserInput,
                registrationFieldModelErrorMap = removeErrorFor(
                    registrationFieldTypeEnum,
                    viewState.registrationFieldModelErrorMap
                )
            )
            // Saved under the enum name, which matches the keys userInputFromState reads for both
            // checkboxes. Other types write false under their own name.
            savedStateHandle[registrationFieldTypeEnum.name] =
                when (registrationFieldTypeEnum) {
                    RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX -> newUserInput.sendEmailNews
                    RegistrationFieldTypeEnum.RULES_CONFIRMATION -> newUserInput.rulesConfirmation
                    else -> false
                }
            newState
        }
    }

    /**
     * Exposes the one-off event channel as a read-only flow.
     */
    fun events(): Flow<ViewEvent> = eventFlow

    fun uiStateStream(): Flow<UiState> = uiState

    /**
     * Reads the site domain from config and appends the terms or privacy path before emitting the
     * open event. Other types emit nothing.
     */
    fun onLinkClick(registrationFieldTypeEnum: RegistrationFieldTypeEnum) {
        viewModelScope.launchWithCatch(catchBlock = Throwable::printStackTrace) {
            val baseLink = getCommonConfigUseCase.getConfig().siteDomain
            when (registrationFieldTypeEnum) {
                RegistrationFieldTypeEnum.RULES -> {
                    eventFlow.emit(ViewEvent.OpenRules(link = baseLink + "/terms"))
                }

                RegistrationFieldTypeEnum.PRIVACY_POLICY -> {
                    eventFlow.emit(ViewEvent.OpenPrivacyPolicy(link = "$baseLink/privacy"))
                }

                else -> Unit
            }
        }
    }

    /**
     * Any offset other than 0 marks the list as not at the top.
     */
    fun onScrolled(offset: Int) {
        isAtTop.value = offset == 0
    }

    /**
     * Stores the visible range that scrollToErrorStream attaches to field scrolls while the app
     * bar is hidden.
     */
    fun onRecyclerSizeChanged(recyclerVisibleHeight: IntRange) {
        recyclerHeight.value = recyclerVisibleHeight
    }

    // Goes one step back, or clears the cached input and leaves registration on the first step.
    fun onNextClick() {
        // Only step 0 finishes the router. Any other step value, including values above 2, calls
        // the back use case in a coroutine.
        if (uiState.value.currentStep != 0) {
            viewModelScope.launch {
                makeBackRegistrationStepUseCase.invoke()
            }
        } else {
            // The cache is cleared before finish, so reopening registration starts blank.
            clearRegistrationCacheUseCase.invoke()
            router.finish()
        }
    }

    /**
     * For example, valid input on step 1 calls the next-step use case, and valid input on step 2
     * registers. Invalid input does nothing more here, because isRegistrationValid has already set
     * the errors.
     */
    fun onSubmit() {
        viewModelScope.launchWithCatch(catchBlock = Throwable::printStackTrace) {
            val shouldContinue = isRegistrationValid()
            if (shouldContinue && uiState.value.currentStep == 2) {
                register()
            } else if (shouldContinue) {
                makeNextRegistrationStepUseCase.invoke()
            }
        }
    }

    /**
     * Asks the view to show the email info snackbar through the event channel.
     */
    fun onEmailInfoClicked() {
        launchSafely {
            eventFlow.emit(ViewEvent.ShowEmailInfoSnackBar)
        }
    }

    /**
     * Asks the view to hide its app bar through the event channel.
     */
    fun hideAppBar() {
        launchSafely {
            eventFlow.emit(ViewEvent.HideAppBar)
        }
    }

    /**
     * Stores app bar visibility, which decides whether scroll requests carry the visible range.
     */
    fun setAppBarVisible(visible: Boolean) {
        appBarVisible.value = visible
    }

    /**
     * Called once the view has handled a scroll, so the same request is not delivered again.
     */
    fun resetScrollToError() {
        scrollToError.value = ScrollToErrorUiAction.Empty
    }

    /**
     * The flag is saved so the requirements block keeps its expanded state across step rebuilds.
     */
    fun togglePasswordRequirements() {
        state.update { viewState ->
            val isExpanded = !viewState.userInput.passwordRequirementBlockExpanded
            viewState.copy(
                userInput = viewState.userInput.copy(
                    passwordRequirementBlockExpanded = isExpanded
                )
            ).also {
                savedStateHandle["PASSWORD_REQUIREMENTS_EXPANDED"] = it.userInput.passwordRequirementBlockExpanded
            }
        }
    }

    /**
     * Registers the phone code listener under the report key, then opens the picker with the
     * current code id marked.
     */
    fun onPhoneCodeClick() {
        router.setResultListener(ReportDialogResultKey(), ResultListener<PhoneCodeSelection> { result ->
            onPhoneCodeSelected(result)
        })
        router.navigateTo(
            pickerScreenFactory.phoneCodePicker(
                title = resourceManager.getString(R.string.auth_choose_phone_code),
                selectedId = state.value.userInput.phone.phoneCodeId
            )
        )
    }

    /**
     * Refreshes listings without raising uiState loading. HidePullToRefresh is still emitted when
     * it finishes.
     */
    fun loadListings() {
        viewModelScope.launchWithCatch(catchBlock = Throwable::printStackTrace) {
            loadGeneralListings(showLoading = false)
        }
    }

    /**
     * registrationFieldsList is set only by the init step observer; the per-step streams rebuild
     * their own lists.
     */
    data class FieldsUiState(
        val registrationFieldsList: List<PhoneFieldItem>,
        val userInput: RegistrationUserInputModel,
        val registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
    )

    /**
     * Each single-string event is an inline value class; events with no data are objects.
     */
    sealed interface ViewEvent {
        @JvmInline
        value class Error(val message: String) : ViewEvent

        @JvmInline
        value class OpenRules(val link: String) : ViewEvent

        @JvmInline
        value class OpenPrivacyPolicy(val link: String) : ViewEvent

        data object ShowEmailInfoSnackBar : ViewEvent

        data object HideAppBar : ViewEvent

        data object HidePullToRefresh : ViewEvent
    }

    /**
     * Empty means no scroll is pending. Field is produced by scrollToFirstError, and
     * FieldWithRange only by scrollToErrorStream.
     */
    sealed interface ScrollToErrorUiAction {
        data object Empty : ScrollToErrorUiAction
        data class Field(val index: Int, val step: Int) : ScrollToErrorUiAction
        data class FieldWithRange(val index: Int, val step: Int, val range: IntRange) : ScrollToErrorUiAction
    }

    /**
     * currentStep indexes the steps 0 to 2 that the per-step streams and
     * syncServerErrorsAndNavigate use.
     */
    data class UiState(
        val isLoading: Boolean,
        val hasError: Boolean,
        val currentStep: Int,
    )
}
