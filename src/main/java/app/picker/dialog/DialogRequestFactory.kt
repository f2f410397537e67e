/*
 * Implements PickerScreenFactory by returning, for each kind of picker, the matching request
 * object from this package. No fragment is built here: each returned request builds its dialog
 * only when its createFragment is called. The constructor takes no arguments, so Dagger can create
 * this class without any extra bindings.
 */
package app.picker.dialog

import navigation.AuthenticatorHolder
import javax.inject.Inject
import picker.PickerScreenFactory

internal class DialogRequestFactory @Inject constructor() : PickerScreenFactory {

    override fun createPaymentDialog(title: String, selectedId: Long): AuthenticatorHolder {
        return PaymentDialogRequest(title, selectedId)
    }

    override fun createMessengerDialog(title: String, selectedId: Long): AuthenticatorHolder {
        return MessengerDialogRequest(title, selectedId)
    }

    override fun createCountryDialog(title: String, selectedId: Long): AuthenticatorHolder {
        return CountryDialogRequest(title, selectedId)
    }

    override fun createLanguageDialog(title: String, selectedId: Long): AuthenticatorHolder {
        return LanguageDialogRequest(title, selectedId)
    }

    /**
     * requestKey comes first in this signature but goes last in the ActionDialogRequest
     * constructor. Keep the arguments matched by name if either signature changes.
     */
    override fun createActionDialog(
        requestKey: String,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String
    ): AuthenticatorHolder {
        return ActionDialogRequest(title, message, positiveText, negativeText, requestKey)
    }

    override fun createPhoneCodeDialog(title: String, selectedId: Long): AuthenticatorHolder {
        return PhoneCodeDialogRequest(title, selectedId)
    }
}
