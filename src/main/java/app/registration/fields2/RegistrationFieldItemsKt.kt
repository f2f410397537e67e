/*
 * Builds one SimpleTextFieldUiModel for each plain text registration field by combining the
 * field's configuration, the user's current input and the per-field error map. Every builder fixes
 * a RegistrationFieldTypeEnum and uses it both as the model's tag and as the key into the error
 * map. The matching error is turned into text through getErrorText. Most builders also pass the
 * field's isRequired flag to buildHintText, so optional fields get a marked hint. addInputFields
 * calls these builders once for each matching field as it walks the field list; they hold no state
 * and can run in any order.
 */
package app.registration.fields2

import app.registration.fields.RegistrationField
import app.registration.fields.RegistrationFieldError
import app.registration.password.SimpleTextFieldUiModel
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import com.dordenex.ui_core.R
import resources.ResourceManager

/**
 * The email input is always enabled, single-line and visible, with an empty placeholder. A null
 * email in the input model is shown as an empty string rather than failing.
 */
fun createEmailItem(
    field: RegistrationField.EmailField,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): SimpleTextFieldUiModel {
    // The same constant tags the model and looks up its error, so the two cannot drift apart. If
    // the map has no EMAIL entry, the lookup yields null and getErrorText returns an empty string,
    // so no error is shown.
    val fieldType = RegistrationFieldTypeEnum.EMAIL
    return SimpleTextFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        text = SimpleTextFieldUiModel.FieldValue.Text(registrationUserInputModel.email ?: ""),
        enabled = SimpleTextFieldUiModel.FieldValue.Enabled(true),
        hintText = SimpleTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                isRequired = field.isRequired,
                fieldHint = resourceManager.getString(R.string.email_title),
                resourceManager = resourceManager
            )
        ),
        errorText = SimpleTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                error = registrationFieldModelErrorMap[fieldType],
                resourceManager = resourceManager
            )
        ),
        placeholder = SimpleTextFieldUiModel.FieldValue.Placeholder(""),
        singleLine = SimpleTextFieldUiModel.FieldValue.SingleLine(true),
        visible = SimpleTextFieldUiModel.FieldValue.Visible(true)
    )
}

/**
 * Same shape as createEmailItem, but it reads firstName and the first-name hint resource. A null
 * firstName becomes empty text.
 */
fun createFirstNameItem(
    field: RegistrationField.FirstNameField,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): SimpleTextFieldUiModel {
    val fieldType = RegistrationFieldTypeEnum.FIRST_NAME
    return SimpleTextFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        text = SimpleTextFieldUiModel.FieldValue.Text(registrationUserInputModel.firstName ?: ""),
        enabled = SimpleTextFieldUiModel.FieldValue.Enabled(true),
        hintText = SimpleTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                isRequired = field.isRequired,
                fieldHint = resourceManager.getString(R.string.reg_first_name),
                resourceManager = resourceManager
            )
        ),
        errorText = SimpleTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                error = registrationFieldModelErrorMap[fieldType],
                resourceManager = resourceManager
            )
        ),
        placeholder = SimpleTextFieldUiModel.FieldValue.Placeholder(""),
        singleLine = SimpleTextFieldUiModel.FieldValue.SingleLine(true),
        visible = SimpleTextFieldUiModel.FieldValue.Visible(true)
    )
}

/**
 * Same shape as the first-name builder, keyed by LAST_NAME and reading lastName. A null value is
 * shown as empty text.
 */
fun createLastNameItem(
    field: RegistrationField.LastNameField,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): SimpleTextFieldUiModel {
    val fieldType = RegistrationFieldTypeEnum.LAST_NAME
    return SimpleTextFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        text = SimpleTextFieldUiModel.FieldValue.Text(registrationUserInputModel.lastName ?: ""),
        enabled = SimpleTextFieldUiModel.FieldValue.Enabled(true),
        hintText = SimpleTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                isRequired = field.isRequired,
                fieldHint = resourceManager.getString(R.string.reg_last_name),
                resourceManager = resourceManager
            )
        ),
        errorText = SimpleTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                error = registrationFieldModelErrorMap[fieldType],
                resourceManager = resourceManager
            )
        ),
        placeholder = SimpleTextFieldUiModel.FieldValue.Placeholder(""),
        singleLine = SimpleTextFieldUiModel.FieldValue.SingleLine(true),
        visible = SimpleTextFieldUiModel.FieldValue.Visible(true)
    )
}

/**
 * Same shape as the other plain builders, keyed by LOGIN and reading login. The field's isRequired
 * flag decides whether the hint carries the not-required suffix.
 */
fun createLoginItem(
    field: RegistrationField.LoginField,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): SimpleTextFieldUiModel {
    val fieldType = RegistrationFieldTypeEnum.LOGIN
    return SimpleTextFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        text = SimpleTextFieldUiModel.FieldValue.Text(registrationUserInputModel.login ?: ""),
        enabled = SimpleTextFieldUiModel.FieldValue.Enabled(true),
        hintText = SimpleTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                isRequired = field.isRequired,
                fieldHint = resourceManager.getString(R.string.reg_login),
                resourceManager = resourceManager
            )
        ),
        errorText = SimpleTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                error = registrationFieldModelErrorMap[fieldType],
                resourceManager = resourceManager
            )
        ),
        placeholder = SimpleTextFieldUiModel.FieldValue.Placeholder(""),
        singleLine = SimpleTextFieldUiModel.FieldValue.SingleLine(true),
        visible = SimpleTextFieldUiModel.FieldValue.Visible(true)
    )
}

/**
 * Unlike the plain builders, this one takes its text, enabled state and hint from the nested
 * messenger part of the input model. That lets the input model control whether the user may edit
 * this field.
 */
fun createMessengerUsernameItem(
    field: RegistrationField.MessengerUsernameField,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): SimpleTextFieldUiModel {
    val fieldType = RegistrationFieldTypeEnum.MESSENGER_USERNAME
    // The hint skips buildHintText, so no not-required suffix is added, whatever the field's flag
    // is. An empty loginHint, for example "", falls back to the auth_login string, while a
    // non-empty loginHint is used unchanged. The login text is passed on without the null-to-empty
    // fallback that the email, name and login builders apply.
    return SimpleTextFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        text = SimpleTextFieldUiModel.FieldValue.Text(registrationUserInputModel.messenger.login),
        enabled = SimpleTextFieldUiModel.FieldValue.Enabled(registrationUserInputModel.messenger.loginEnabled),
        hintText = SimpleTextFieldUiModel.FieldValue.HintText(
            registrationUserInputModel.messenger.loginHint
                .ifEmpty { resourceManager.getString(R.string.auth_login) }
        ),
        errorText = SimpleTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                error = registrationFieldModelErrorMap[fieldType],
                resourceManager = resourceManager
            )
        ),
        placeholder = SimpleTextFieldUiModel.FieldValue.Placeholder(""),
        singleLine = SimpleTextFieldUiModel.FieldValue.SingleLine(true),
        visible = SimpleTextFieldUiModel.FieldValue.Visible(true)
    )
}

/**
 * Traffic source is the only builder in this group with a non-empty placeholder, which comes from
 * a resource. Its text is taken straight from trafficSource, without a null fallback.
 */
fun createTrafficSourceItem(
    field: RegistrationField.TrafficSourceField,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): SimpleTextFieldUiModel {
    val fieldType = RegistrationFieldTypeEnum.TRAFFIC_SOURCE
    return SimpleTextFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        text = SimpleTextFieldUiModel.FieldValue.Text(registrationUserInputModel.trafficSource),
        enabled = SimpleTextFieldUiModel.FieldValue.Enabled(true),
        hintText = SimpleTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                isRequired = field.isRequired,
                fieldHint = resourceManager.getString(R.string.reg_traffic_source_hint),
                resourceManager = resourceManager
            )
        ),
        errorText = SimpleTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                error = registrationFieldModelErrorMap[fieldType],
                resourceManager = resourceManager
            )
        ),
        placeholder = SimpleTextFieldUiModel.FieldValue.Placeholder(
            resourceManager.getString(R.string.reg_traffic_source_placeholder)
        ),
        singleLine = SimpleTextFieldUiModel.FieldValue.SingleLine(true),
        visible = SimpleTextFieldUiModel.FieldValue.Visible(true)
    )
}

/**
 * Wallet is the only builder here that takes its visibility from a parameter, and the only one
 * with singleLine set to false. addInputFields passes wallet.visible, so a hidden wallet item is
 * still added to the list, only marked invisible.
 */
fun createWalletNumberItem(
    field: RegistrationField.WalletNumberField,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
    visible: Boolean
): SimpleTextFieldUiModel {
    val fieldType = RegistrationFieldTypeEnum.WALLET_NUMBER
    // Enabled state and text come from the wallet part of the input model. The hint is chosen
    // before buildHintText runs: an empty wallet.hint falls back to the wallet-number resource.
    // The not-required suffix is then appended to whichever hint was picked, so a custom hint
    // still gets the suffix when the field is optional.
    return SimpleTextFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        text = SimpleTextFieldUiModel.FieldValue.Text(registrationUserInputModel.wallet.value),
        enabled = SimpleTextFieldUiModel.FieldValue.Enabled(registrationUserInputModel.wallet.enabled),
        hintText = SimpleTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                isRequired = field.isRequired,
                fieldHint = registrationUserInputModel.wallet.hint
                    .ifEmpty { resourceManager.getString(R.string.reg_wallet_number) },
                resourceManager = resourceManager
            )
        ),
        errorText = SimpleTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                error = registrationFieldModelErrorMap[fieldType],
                resourceManager = resourceManager
            )
        ),
        placeholder = SimpleTextFieldUiModel.FieldValue.Placeholder(""),
        singleLine = SimpleTextFieldUiModel.FieldValue.SingleLine(false),
        visible = SimpleTextFieldUiModel.FieldValue.Visible(visible)
    )
}
