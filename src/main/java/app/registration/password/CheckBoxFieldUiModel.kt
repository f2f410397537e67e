/*
 * Represents a registration checkbox row as a list item with field type, description text, checked
 * state and error flag. Each value is wrapped in its own inline class, so Checked and Error stay
 * distinguishable as payload objects although both hold a Boolean. Identity is by class alone, and
 * content is by data-class equality.
 */
package app.registration.password

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import payloads.addChange
import listitems.DiffItem

public data class CheckBoxFieldUiModel(
    override val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    val description: CheckBoxFieldValue.Description,
    val checked: CheckBoxFieldValue.Checked,
    val error: CheckBoxFieldValue.Error,
) : PhoneFieldItem {

    /**
     * The three addChange calls share one set, so one diff can carry several changes at once; if
     * nothing is recorded, or either item is another type, the result is null.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        if (oldItem !is CheckBoxFieldUiModel || newItem !is CheckBoxFieldUiModel) {
            return null
        }

        return mutableSetOf<Any>().apply {
            addChange(
                this,
                oldItem.description,
                newItem.description
            )
            addChange(
                this,
                oldItem.checked,
                newItem.checked
            )
            addChange(
                this,
                oldItem.error,
                newItem.error
            )
        }.takeIf { it.isNotEmpty() }
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem::class == newItem::class
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    public sealed interface CheckBoxFieldValue {
        @JvmInline
        public value class Checked(public val value: Boolean) : CheckBoxFieldValue

        @JvmInline
        public value class Description(public val value: String) : CheckBoxFieldValue

        @JvmInline
        public value class Error(public val value: Boolean) : CheckBoxFieldValue
    }
}
