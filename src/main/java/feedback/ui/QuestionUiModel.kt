/*
 * Represents one expandable question-and-answer row as a diffable item. Rows match by id, and
 * getChangePayload lists which of the four visible fields differ, so a holder can rebind only
 * those parts.
 */
package feedback.ui

import com.dordenex.ui_core.model.CellCornersType
import adapter.DiffItem

data class QuestionUiModel(
    val id: Int,
    val question: String,
    val answer: String,
    val expanded: Boolean,
    val cellCornersType: CellCornersType
): DiffItem {

    /**
     * Returns null when either item is another type or when nothing differs.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return if (oldItem is QuestionUiModel && newItem is QuestionUiModel) {
            // Each differing field adds its own marker, and the set keeps each marker at most
            // once. Example: collapsing a row whose corners also change yields Expanded and
            // CellCornersType.
            mutableSetOf<QuestionChange>().apply {
                if (oldItem.question != newItem.question) {
                    add(QuestionChange.Question)
                }

                if (oldItem.answer != newItem.answer) {
                    add(QuestionChange.Answer)
                }

                if (oldItem.expanded != newItem.expanded) {
                    add(QuestionChange.Expanded)
                }

                if (oldItem.cellCornersType != newItem.cellCornersType) {
                    add(QuestionChange.CellCornersType)
                }

            }.ifEmpty { null }
        } else null
    }

    /**
     * Two questions with the same id are one item even if their text differs, and that difference
     * comes out as a payload.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        if (oldItem is QuestionUiModel && newItem is QuestionUiModel) {
            oldItem.id == newItem.id
        } else {
            // When only one side is a QuestionUiModel, the class check is false.
            oldItem::class == newItem::class
        }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem == newItem

    sealed interface QuestionChange {
        data object Question: QuestionChange
        data object Answer: QuestionChange
        data object Expanded: QuestionChange
        data object CellCornersType: QuestionChange
    }
}
