/*
 * Declares the picker dialog factory. Implementers supply six abstract builders, one per picker
 * kind plus the action dialog, and each returns an AuthenticatorHolder. The default methods only
 * forward to those builders under other method and parameter names, so every alias works as soon
 * as the six builders exist. Changing a builder's signature means changing its forwarders too.
 */
package picker

import navigation.AuthenticatorHolder

/**
 * Builds the shared picker dialogs and the action (yes/no) dialog as screens. Callers ask for the
 * same screens under several names; the default members below hand those calls on. An empty title
 * or button text hides that part of the action dialog.
 */
interface PickerScreenFactory {

    fun createPaymentDialog(title: String, selectedId: Long): AuthenticatorHolder

    fun createMessengerDialog(title: String, selectedId: Long): AuthenticatorHolder

    fun createCountryDialog(title: String, selectedId: Long): AuthenticatorHolder

    fun createLanguageDialog(title: String, selectedId: Long): AuthenticatorHolder

    fun createPhoneCodeDialog(title: String, selectedId: Long): AuthenticatorHolder

    /**
     * Only the negative button text has a default, so a caller can build a one-button dialog with
     * four arguments.
     */
    fun createActionDialog(
        requestKey: String,
        title: String,
        message: String,
        positiveString: String,
        negativeString: String = ""
    ): AuthenticatorHolder

    fun paymentTypePicker(title: String, selectedId: Long): AuthenticatorHolder =
        createPaymentDialog(title, selectedId)

    fun messengerPicker(title: String, selectedId: Long): AuthenticatorHolder =
        createMessengerDialog(title, selectedId)

    fun countryPicker(title: String, selectedId: Long): AuthenticatorHolder =
        createCountryDialog(title, selectedId)

    fun languagePicker(title: String, selectedId: Long): AuthenticatorHolder =
        createLanguageDialog(title, selectedId)

    /**
     * This method takes languageId rather than selectedId but passes it in the same position. It
     * therefore yields the same screen as languagePicker and as the two-argument create.
     */
    fun createLanguagePicker(title: String, languageId: Long): AuthenticatorHolder =
        createLanguageDialog(title, languageId)

    /**
     * This overload sits beside the five-string create below, and Kotlin picks it by the (String,
     * Long) argument types: create("Language", 3L) opens the language dialog with id 3 selected.
     */
    fun create(title: String, selectedId: Long): AuthenticatorHolder =
        createLanguageDialog(title, selectedId)

    fun phoneCodePicker(title: String, selectedId: Long): AuthenticatorHolder =
        createPhoneCodeDialog(title, selectedId)

    /**
     * The empty default here belongs to this method. The call passes uiNegativeButtonText
     * explicitly, so createActionDialog's own default is never used on this path; keep the two
     * defaults in step.
     */
    fun create(
        requestKey: String,
        uiTitle: String,
        uiMessage: String,
        uiPositiveButtonText: String,
        uiNegativeButtonText: String = ""
    ): AuthenticatorHolder =
        createActionDialog(requestKey, uiTitle, uiMessage, uiPositiveButtonText, uiNegativeButtonText)

    fun actionDialog(
        requestKey: String,
        actionDialogTitle: String,
        actionDialogMessage: String,
        positiveButtonText: String,
        negativeButtonText: String = ""
    ): AuthenticatorHolder =
        createActionDialog(requestKey, actionDialogTitle, actionDialogMessage, positiveButtonText, negativeButtonText)

    fun createDialog(
        requestKey: String,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String = ""
    ): AuthenticatorHolder =
        createActionDialog(requestKey, title, message, positiveButtonText, negativeButtonText)

    /**
     * resultKey fills the requestKey slot, so the answer comes back under whatever key the caller
     * passes here.
     */
    fun createResultDialog(
        resultKey: String,
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String = ""
    ): AuthenticatorHolder =
        createActionDialog(resultKey, title, message, positiveButton, negativeButton)

    /**
     * description becomes the dialog's message argument.
     */
    fun createResetDialog(
        requestKey: String,
        title: String,
        description: String,
        positiveButtonText: String,
        negativeButtonText: String = ""
    ): AuthenticatorHolder =
        createActionDialog(requestKey, title, description, positiveButtonText, negativeButtonText)
}
