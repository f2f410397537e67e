/*
 * Adapter for the registration field list; both item decorations read its items to group fields.
 * Its constructor passes each callback to the delegates that use it, and all delegates are
 * registered once in init.
 */
package registration.ui

import adapter.BaseAdapter
import app.registration.password.AgreementFieldUiModel
import app.registration.password.TextPickerTextFieldUiModel
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.view_holders.agreementFieldAdapterDelegate
import com.dordenex.auth.retgistration.impl.presentation.view_holders.checkBoxFieldAdapterDelegate
import com.dordenex.auth.retgistration.impl.presentation.view_holders.passwordFieldAdapterDelegate
import com.dordenex.auth.retgistration.impl.presentation.view_holders.passwordRequirementsBlockAdapterDelegate
import com.dordenex.auth.retgistration.impl.presentation.view_holders.simpleTextFieldAdapterDelegate
import com.dordenex.auth.retgistration.impl.presentation.view_holders.textPickerFieldAdapterDelegate
import com.dordenex.auth.retgistration.impl.presentation.view_holders.phoneFieldAdapterDelegate

/**
 * onUserInput is shared by the simple text, password and phone delegates, which pass the entered
 * text with a RegistrationFieldTypeEnum. endIconClickListener goes only to the simple text
 * delegate.
 */
internal class RegistrationFieldsAdapter(
    onCheckBoxFieldClick: (RegistrationFieldTypeEnum) -> Unit,
    onAgreementFieldClick: (AgreementFieldUiModel) -> Unit,
    onTextPickerFieldClick: (TextPickerTextFieldUiModel) -> Unit,
    onPasswordRequirementsBlockClick: () -> Unit,
    onPhoneCodeClick: () -> Unit,
    onUserInput: (String, RegistrationFieldTypeEnum) -> Unit,
    endIconClickListener: () -> Unit
) : BaseAdapter() {

    init {
        // Registers seven delegates on delegatesManager, one for each field kind, and each gets
        // only its own click or input callbacks.
        delegatesManager
            .addDelegate(simpleTextFieldAdapterDelegate(onUserInput, endIconClickListener))
            .addDelegate(textPickerFieldAdapterDelegate(onTextPickerFieldClick))
            .addDelegate(passwordFieldAdapterDelegate(onUserInput))
            .addDelegate(checkBoxFieldAdapterDelegate(onCheckBoxFieldClick))
            .addDelegate(agreementFieldAdapterDelegate(onAgreementFieldClick))
            .addDelegate(passwordRequirementsBlockAdapterDelegate(onPasswordRequirementsBlockClick))
            .addDelegate(phoneFieldAdapterDelegate(onUserInput, onPhoneCodeClick))
    }

}
