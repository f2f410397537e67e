/*
 * Models the password requirements block of the registration list, holding its requirement rows
 * and whether it is expanded. The differ treats any two blocks as one item and compares contents
 * with data-class equality. It builds a payload from the expanded flag first and then the
 * requirement list.
 */
package app.registration.password

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import payloads.addChange

data class PasswordRequirementsBlockUiModel(
    override val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    val passwordRequirementList: PasswordRequirementsBlockValue.PasswordRequirementList,
    val expanded: PasswordRequirementsBlockValue.Expanded
): PhoneFieldItem {

    override fun getChangePayload(
        oldItem: adapter.DiffItem,
        newItem: adapter.DiffItem
    ): Collection<Any>? {
        // The result is null unless both sides are blocks.
        if (oldItem !is PasswordRequirementsBlockUiModel || newItem !is PasswordRequirementsBlockUiModel) return null
        val updates = mutableListOf<Any>()
        addChange(updates, oldItem.expanded, newItem.expanded)
        addChange(updates, oldItem.passwordRequirementList, newItem.passwordRequirementList)
        return updates.takeIf { it.isNotEmpty() }
    }

    override fun areItemsTheSame(
        oldItem: adapter.DiffItem,
        newItem: adapter.DiffItem
    ): Boolean {
        // Only the class is compared, so the block keeps its identity while its rows or expanded
        // state change.
        return oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(
        oldItem: adapter.DiffItem,
        newItem: adapter.DiffItem
    ): Boolean {
        return oldItem == newItem
    }

    sealed interface PasswordRequirementsBlockValue {
        @JvmInline
        value class Expanded(val value: Boolean): PasswordRequirementsBlockValue
        @JvmInline
        value class PasswordRequirementList(val value: List<PasswordRequirementUiModel>): PasswordRequirementsBlockValue
    }
}
