/*
 * Holds the feedback form state as a diffable item and reports which parts changed, so a holder
 * can update only those views. Identity is by class alone, so any two instances count as the same
 * item and differences show up as payloads.
 */
package feedback.ui

import adapter.DiffItem

data class FeedbackUiModel(
    val message: String,
    val counterText: String,
    val warning: Boolean,
    val sendEnabled: Boolean
) : DiffItem {

    /**
     * Returns null when either item is another type or when no watched field differs.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return if (oldItem is FeedbackUiModel && newItem is FeedbackUiModel) {
            // Example: only sendEnabled flips from false to true, giving a set with just
            // SendEnabled; a set with nothing in it becomes null through ifEmpty.
            mutableSetOf<FeedbackChange>().apply {
                // A counterText change is reported as Message.
                if (oldItem.counterText != newItem.counterText) {
                    add(FeedbackChange.Message)
                }

                // HelperText depends on both message and warning, so a change in either one adds
                // it.
                if (oldItem.message != newItem.message || oldItem.warning != newItem.warning) {
                    add(FeedbackChange.HelperText)
                }

                if (oldItem.sendEnabled != newItem.sendEnabled) {
                    add(FeedbackChange.SendEnabled)
                }

            }.ifEmpty { null }
        } else null
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem == newItem

    sealed interface FeedbackChange {
        data object Message: FeedbackChange
        data object HelperText: FeedbackChange
        data object SendEnabled: FeedbackChange
    }
}
