/*
 * Holds one registration input as an immutable item with four wrapped display properties and a
 * private id, and answers the diff callbacks the same way the SimpleTextFieldUiModel does.
 */
package app.registration.password

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import diff.addDiff
import adapter.DiffItem
import java.util.LinkedHashSet

data class TextPickerTextFieldUiModel(
    override val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    val text: FieldValue.Text,
    private val id: Long,
    val enabled: FieldValue.Enabled,
    val hintText: FieldValue.HintText,
    val errorText: FieldValue.ErrorText,
) : PhoneFieldItem {

    sealed interface FieldValue {
        @JvmInline
        value class Text(val value: String) : FieldValue

        @JvmInline
        value class Enabled(val value: Boolean) : FieldValue

        @JvmInline
        value class HintText(val value: CharSequence) : FieldValue

        @JvmInline
        value class ErrorText(val value: String) : FieldValue
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Only classes are compared, so this item never matches a SimpleTextFieldUiModel, while
        // any two instances of this class match.
        return oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    // Payloads are only computed when both items are TextPickerTextFieldUiModel.
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return if (oldItem is TextPickerTextFieldUiModel && newItem is TextPickerTextFieldUiModel) {
            // The set keeps insertion order, and takeIf returns null when none of the four addDiff
            // calls added anything.
            LinkedHashSet<Any>().apply {
                addDiff(oldItem.text, newItem.text)
                addDiff(oldItem.errorText, newItem.errorText)
                addDiff(oldItem.enabled, newItem.enabled)
                addDiff(oldItem.hintText, newItem.hintText)
            }.takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }
}
