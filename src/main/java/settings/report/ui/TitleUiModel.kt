/*
 * A list title row wrapping a single string, using the same diff rules as the report rows.
 */
package settings.report.ui

import recycler.DiffItem
import kotlin.jvm.JvmInline

@JvmInline
value class TitleUiModel(val value: String) : DiffItem {

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem.javaClass == newItem.javaClass
    }

    /**
     * Value-class equality compares the wrapped string.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    /**
     * No payload is offered.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return null
    }
}
