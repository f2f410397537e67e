/*
 * Summary list row made of a title, a value, a corner style and a color attribute. Diffing treats
 * rows with the same title as the same item, compares whole models to decide whether contents
 * match, and builds change payloads from the value alone.
 */
package reports.ui.summary

import adapter.DiffItem
import androidx.annotation.AttrRes
import com.dordenex.ui_core.model.CellCornersType
import payload.addIfChanged

data class SummaryInformationUiModel(
    val title: String,
    val value: ValueHolder.Value,
    val cornersType: CellCornersType,
    @AttrRes val attrResColor: Int
) : SummaryUiModel {

    sealed interface ValueHolder {
        @JvmInline
        value class Value(val value: String) : ValueHolder
    }

    /**
     * Only value feeds the payload, so a change in only cornersType or attrResColor gives null
     * here even though areContentsTheSame reports a difference.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? =
        if (oldItem is SummaryInformationUiModel && newItem is SummaryInformationUiModel) {
            LinkedHashSet<Any>().apply {
                addIfChanged(oldItem.value, newItem.value)
            }.takeIf { it.isNotEmpty() }
        } else {
            null
        }

    /**
     * The title is the identity, so a row keeping its title but changing its value counts as one
     * item with changed contents.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem is SummaryInformationUiModel
                && newItem is SummaryInformationUiModel
                && oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    override fun toString(): String =
        "SummaryReportInformationUiModel(title=$title, value=$value, cornersType=$cornersType, attrResColor=$attrResColor)"

}
