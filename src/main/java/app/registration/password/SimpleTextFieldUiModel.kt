/*
 * Holds the state of one registration text input as an immutable item and answers the three diff
 * callbacks for pairs of such items: same item, same contents, and which properties changed. Each
 * display property is wrapped in its own FieldValue type, so Enabled, SingleLine and Visible stay
 * distinct types although each carries a Boolean. The callbacks read only their two arguments,
 * never this.
 */
package app.registration.password

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import diff.addDiff
import adapter.DiffItem
import java.util.LinkedHashSet

data class SimpleTextFieldUiModel(
    override val registrationFieldTypeEnum: RegistrationFieldTypeEnum,
    val text: FieldValue.Text,
    val enabled: FieldValue.Enabled,
    val hintText: FieldValue.HintText,
    val placeholder: FieldValue.Placeholder,
    val errorText: FieldValue.ErrorText,
    val singleLine: FieldValue.SingleLine,
    val visible: FieldValue.Visible,
) : PhoneFieldItem {

    sealed interface FieldValue {
        @JvmInline
        value class Text(val value: String) : FieldValue

        @JvmInline
        value class Enabled(val value: Boolean) : FieldValue

        @JvmInline
        value class HintText(val value: CharSequence) : FieldValue

        @JvmInline
        value class Placeholder(val value: String) : FieldValue

        @JvmInline
        value class ErrorText(val value: String) : FieldValue

        @JvmInline
        value class SingleLine(val value: Boolean) : FieldValue

        @JvmInline
        value class Visible(val value: Boolean) : FieldValue
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Only runtime classes are compared, so any two SimpleTextFieldUiModel instances count as
        // the same item whatever their field type or values.
        return oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Data class equality covers every constructor property, including
        // registrationFieldTypeEnum, which has no addDiff call below.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return if (oldItem is SimpleTextFieldUiModel && newItem is SimpleTextFieldUiModel) {
            // The LinkedHashSet keeps the order of the addDiff calls and holds no duplicates;
            // takeIf turns an empty set into null.
            LinkedHashSet<Any>().apply {
                addDiff(oldItem.text, newItem.text)
                addDiff(oldItem.errorText, newItem.errorText)
                addDiff(oldItem.enabled, newItem.enabled)
                addDiff(oldItem.hintText, newItem.hintText)
                addDiff(oldItem.placeholder, newItem.placeholder)
                addDiff(oldItem.singleLine, newItem.singleLine)
                addDiff(oldItem.visible, newItem.visible)
            }.takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }
}
