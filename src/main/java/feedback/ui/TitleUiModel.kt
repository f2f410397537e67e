/*
 * Wraps a title string as a diffable item that never reports a change payload.
 */
package feedback.ui

import adapter.DiffItem

@JvmInline
value class TitleUiModel(val value: String): DiffItem {

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? = null

    /**
     * Because only classes are compared, two titles with different text count as the same item but
     * unequal contents.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem == newItem
}
