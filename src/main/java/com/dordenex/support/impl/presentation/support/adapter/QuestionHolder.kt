/*
 * Builds the adapter delegate for a question cell with a title, an answer view and an accordion,
 * and claims any QuestionUiModel item. A click on the whole cell reports the item's id. The bind
 * block refreshes every part on a full bind, or only the parts named in change payloads. Expanded
 * state is written by two binders, so the accordion stays in step whether the change arrives as
 * Expanded or as CellCornersType.
 */
package com.dordenex.support.impl.presentation.support.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dordenex.ui_core.model.CellCornersType
import support.binding.QuestionItemBinding
import diff.DiffItem
import extensions.setOnClickDebounced
import feedback.ui.QuestionUiModel

internal fun questionDelegate(
    onClicked: (feedbackType: Int) -> Unit
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<QuestionUiModel, DiffItem, QuestionItemBinding>(
        ::inflateQuestion,
        { value, _, _ -> value is QuestionUiModel },
        { parent -> LayoutInflater.from(parent.context) },
        { setupQuestionHolder(onClicked, this) }
    )

private fun inflateQuestion(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
) = QuestionItemBinding.inflate(layoutInflater, parent, false)

private fun setupQuestionHolder(
    onClicked: (feedbackType: Int) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<QuestionUiModel, QuestionItemBinding>
) {
    with(holder) {
        // item is read when the click fires, so the id belongs to the model currently bound, not
        // the one present at setup time.
        binding.root.setOnClickDebounced { onClicked(item.id) }

        // Empty payloads mean a full bind. Otherwise each payload is cast to a collection of
        // changes and flattened, and each change is matched by equality to the binder for its
        // part.
        bind {
            if (it.isEmpty()) {
                bindQuestion()
                bindAnswer()
                bindExpanded()
                bindCellState()
            } else {
                it.flatMap { payload -> payload as Collection<QuestionUiModel.QuestionChange> }
                    .forEach { change ->
                        when (change) {
                            QuestionUiModel.QuestionChange.Question -> bindQuestion()
                            QuestionUiModel.QuestionChange.Answer -> bindAnswer()
                            QuestionUiModel.QuestionChange.Expanded -> bindExpanded()
                            QuestionUiModel.QuestionChange.CellCornersType -> bindCellState()
                        }
                    }
            }
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<QuestionUiModel, QuestionItemBinding>.bindQuestion() {
    binding.titleView.text = item.question
}

private fun AdapterDelegateViewBindingViewHolder<QuestionUiModel, QuestionItemBinding>.bindAnswer() {
    binding.answerView.text = item.answer
}

/**
 * When collapsed, the answer is hidden rather than cleared, so its text stays in place across
 * toggles.
 */
private fun AdapterDelegateViewBindingViewHolder<QuestionUiModel, QuestionItemBinding>.bindExpanded() {
    binding.answerView.isVisible = item.expanded
    binding.accordion.expanded = item.expanded
}

/**
 * Rounds the cell and hides the separator for the BOTTOM and ALL corner types; TOP or any other
 * value keeps the separator visible. It also resyncs the accordion, so a change to the corners
 * alone still leaves the accordion matching item.expanded.
 */
private fun AdapterDelegateViewBindingViewHolder<QuestionUiModel, QuestionItemBinding>.bindCellState() {
    binding.root.setCorners(item.cellCornersType)
    binding.accordion.expanded = item.expanded
    // No separator below cells with rounded bottom corners.
    binding.separator.isVisible =
        item.cellCornersType != CellCornersType.BOTTOM && item.cellCornersType != CellCornersType.ALL
}
