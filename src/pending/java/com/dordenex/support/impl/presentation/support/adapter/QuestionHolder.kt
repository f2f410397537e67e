package com.dordenex.support.impl.presentation.support.adapter

import Y0.b_2
import Z0.a_2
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
): b_2<List<DiffItem>> =
    Z0.b_2<DiffItem, QuestionUiModel, QuestionItemBinding>(
        ::inflateQuestion,
        { value, _, _ -> value is QuestionUiModel },
        { setupQuestionHolder(onClicked, this) },
        { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateQuestion(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
) = QuestionItemBinding.inflate(layoutInflater, parent, false)

private fun setupQuestionHolder(
    onClicked: (feedbackType: Int) -> Unit,
    holder: a_2<QuestionUiModel, QuestionItemBinding>
) {
    with(holder) {
        // e() is read when the click fires, so the id follows whatever this holder was last bound
        // to.
        b().root.setOnClickDebounced { onClicked(e().id) }

        a {
            // With no payloads every part is bound; otherwise each payload must be a collection of
            // QuestionChange, and only those parts are rebound.
            if (it.isEmpty()) {
                bindQuestion()
                bindAnswer()
                bindExpanded()
                bindCellState()
            } else {
                it.flatMap { payload -> payload as Collection<QuestionUiModel.QuestionChange> }
                    .forEach { change ->
                        when (change) {
                            QuestionUiModel.QuestionChange.QuestionTextChange -> bindQuestion()
                            QuestionUiModel.QuestionChange.AnswerChange -> bindAnswer()
                            QuestionUiModel.QuestionChange.ExpandedChange -> bindExpanded()
                            QuestionUiModel.QuestionChange.CellCornersTypeChange -> bindCellState()
                        }
                    }
            }
        }
    }
}

private fun a_2<QuestionUiModel, QuestionItemBinding>.bindQuestion() {
    b().titleView.text = e().question
}

private fun a_2<QuestionUiModel, QuestionItemBinding>.bindAnswer() {
    b().tvAnswer.text = e().answer
}

private fun a_2<QuestionUiModel, QuestionItemBinding>.bindExpanded() {
    // Answer visibility and the accordion state follow the same flag, so they always agree after
    // this call.
    b().tvAnswer.isVisible = e().isExpanded
    b().accordion.setExpanded(e().isExpanded)
}

private fun a_2<QuestionUiModel, QuestionItemBinding>.bindCellState() {
    b().root.setCorners(e().cellCornersType)
    // A corner change on its own also reapplies the accordion expansion state.
    b().accordion.setExpanded(e().isExpanded)
    // No separator below cells with rounded bottom corners.
    b().separator.isVisible =
        e().cellCornersType != CellCornersType.BOTTOM && e().cellCornersType != CellCornersType.ALL
}
