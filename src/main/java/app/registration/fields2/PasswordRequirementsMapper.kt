/*
 * Inserts a block listing password requirements into the list of registration form items, directly
 * after the password fields. Each requirement enum maps to a string resource, and
 * addPasswordRequirements resolves those strings and changes the receiving list in place. It must
 * therefore run after the password items are already in that list.
 */
package app.registration.fields2

import androidx.annotation.StringRes
import app.registration.password.PasswordRequirement
import app.registration.password.PasswordRequirementUiModel
import app.registration.password.PasswordRequirementsBlockUiModel
import app.registration.password.PhoneFieldItem
import com.dordenex.auth.retgistration.impl.domain.models.PasswordRequirementsEnum
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import com.dordenex.ui_core.R
import resources.ResourceManager

/**
 * The when has no else branch, so adding a PasswordRequirementsEnum value fails to compile until
 * that value gets a string here.
 */
@StringRes
private fun getRequirementStringRes(requirement: PasswordRequirementsEnum): Int {
    return when (requirement) {
        PasswordRequirementsEnum.NOT_EMPTY -> R.string.pass_req_not_empty
        PasswordRequirementsEnum.LENGTH -> R.string.pass_req_length
        PasswordRequirementsEnum.ALLOWED_CHARACTERS -> R.string.pass_req_allowed_characters
        PasswordRequirementsEnum.STRONG_PASSWORD -> R.string.pass_req_strong_pass
    }
}

fun MutableList<PhoneFieldItem>.addPasswordRequirements(
    resourceManager: ResourceManager,
    passwordRequirementList: List<PasswordRequirementsEnum>,
    registrationUserInputModel: RegistrationUserInputModel
) {
    // An empty requirement list leaves the items unchanged, so no empty block is shown.
    if (passwordRequirementList.isEmpty()) return

    // The block goes right after the repeat-password field, or after the password field if there is none
    val passwordItem = findLast { it.registrationFieldTypeEnum == RegistrationFieldTypeEnum.REPEAT_PASSWORD }
        ?: findLast { it.registrationFieldTypeEnum == RegistrationFieldTypeEnum.PASSWORD }

    // If neither password item is present, nothing is inserted.
    passwordItem?.let { passwordItem ->
        val passwordIndex = indexOf(passwordItem)
        // Inserting at the next index shifts later items down. With items [login, password,
        // repeat], the repeat item is at 2 and the block lands at 3.
        val index = passwordIndex + 1
        val fieldType = RegistrationFieldTypeEnum.PASSWORD_REQUIREMENTS
        // Requirements keep the order of passwordRequirementList, and each one is resolved to text
        // at this point.
        val passwordRequirementUiModelList = passwordRequirementList.map { requirement ->
            PasswordRequirementUiModel(
                passwordRequirement = PasswordRequirement(
                    resourceManager.getString(getRequirementStringRes(requirement))
                )
            )
        }

        // The expanded flag is copied from the input model, so re-mapping the form keeps the block
        // open or closed as the user left it.
        add(
            index = index, element = PasswordRequirementsBlockUiModel(
                registrationFieldTypeEnum = fieldType,
                passwordRequirementList = PasswordRequirementsBlockUiModel.PasswordRequirementsBlockValue.PasswordRequirementList(
                    passwordRequirementUiModelList
                ),
                expanded = PasswordRequirementsBlockUiModel.PasswordRequirementsBlockValue.Expanded(
                    registrationUserInputModel.passwordRequirementBlockExpanded
                )
            )
        )
    }
}
