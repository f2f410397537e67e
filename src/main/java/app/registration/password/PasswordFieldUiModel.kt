/*
 * Describes the password input row of a registration list and tells a list differ how two versions
 * of it relate. Identity is by class alone, content is by data-class equality, and the change
 * payload gathers the password, error text and hint text pairs through addChange into a set.
 */
package app.registration.password

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import payloads.addChange

data class PasswordFieldUiModel(
    override val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    private val required: Boolean,
    val password: PasswordFieldValue.Password,
    val hintText: PasswordFieldValue.HintText,
    val errorText: PasswordFieldValue.ErrorText
) : PhoneFieldItem {

    override fun getChangePayload(
        oldItem: adapter.DiffItem,
        newItem: adapter.DiffItem
    ): Collection<Any>? {
        // If either side is some other item type, the result is null and not an empty payload.
        if (oldItem !is PasswordFieldUiModel || newItem !is PasswordFieldUiModel) return null
        val changePayload = mutableSetOf<Any>()
        addChange(changePayload, oldItem.password, newItem.password)
        addChange(changePayload, oldItem.errorText, newItem.errorText)
        addChange(changePayload, oldItem.hintText, newItem.hintText)

        // An empty set is turned into null, so callers never receive an empty payload.
        return changePayload.takeIf { it.isNotEmpty() }
    }

    override fun areItemsTheSame(
        oldItem: adapter.DiffItem,
        newItem: adapter.DiffItem
    ): Boolean {
        // Only the class is compared, so any two password rows count as the same item whatever
        // their fields hold.
        return oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(
        oldItem: adapter.DiffItem,
        newItem: adapter.DiffItem
    ): Boolean {
        // Data-class equality also covers registrationFieldTypeEnum and the private required flag,
        // neither of which the payload compares.
        return oldItem == newItem
    }

    sealed interface PasswordFieldValue {
        @JvmInline
        value class Password(val value: String): PasswordFieldValue
        @JvmInline
        value class HintText(val value: CharSequence): PasswordFieldValue
        @JvmInline
        value class ErrorText(val value: String): PasswordFieldValue
    }
}
