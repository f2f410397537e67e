/*
 * Represents an agreement row of the registration form as a list item holding only a field type
 * and description text, and gives the list differ its comparison and payload logic.
 */
package app.registration.password

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import payloads.addChange
import listitems.DiffItem

public data class AgreementFieldUiModel(
    override val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    val description: FieldValue.Description,
) : PhoneFieldItem {

    /**
     * Collects whatever addChange records for the two descriptions into a set; an empty set, or
     * items of another type, yields null.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        if (oldItem !is AgreementFieldUiModel || newItem !is AgreementFieldUiModel) {
            return null
        }

        return mutableSetOf<Any>().apply {
            addChange(
                this,
                oldItem.description,
                newItem.description
            )
        }.takeIf { it.isNotEmpty() }
    }

    /**
     * Any two agreement models count as the same item, whatever their field type or text; contents
     * then compare by data-class equality.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem::class == newItem::class
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    public sealed interface FieldValue {
        @JvmInline
        public value class Description(public val value: String) : FieldValue
    }

}
