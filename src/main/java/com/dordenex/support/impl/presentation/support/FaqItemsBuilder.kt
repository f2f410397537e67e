/*
 * Turns FAQ question models into list items for a diffing adapter: a title and the questions when
 * any exist, then one feedback input item at the end in every case.
 */
package com.dordenex.support.impl.presentation.support

import adapter.DiffItem
import androidx.core.text.HtmlCompat
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import feedback.model.FaqQuestionModel
import feedback.ui.FeedbackUiModel
import feedback.ui.QuestionUiModel
import feedback.ui.TitleUiModel
import resources.ResourceManager

internal fun buildFaqItems(
    resourceManager: ResourceManager,
    counterText: String,
    questionList: List<FaqQuestionModel>,
    bundleList: List<Int>
): List<DiffItem> {
    // Each question's id is its list index, so the ids in bundleList are positions; for example,
    // bundleList [1] expands the second question.
    val convertedList = questionList.mapIndexed { index, model ->
        QuestionUiModel(
            id = index,
            question = model.question,
            // The answer is HTML; trailing line breaks are dropped after rendering it to text
            answer = HtmlCompat.fromHtml(model.answer, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trimEnd('\n'),
            expanded = bundleList.contains(index),
            cellCornersType = when {
                // A single question gets all corners rounded; otherwise the first is TOP, the last
                // BOTTOM and the rest NONE, so three questions give TOP, NONE, BOTTOM.
                questionList.size == 1 -> CellCornersType.ALL
                index == 0 -> CellCornersType.TOP
                index == questionList.lastIndex -> CellCornersType.BOTTOM
                else -> CellCornersType.NONE
            }
        )
    }
    val items = mutableListOf<DiffItem>().apply {
        if (convertedList.isNotEmpty()) {
            add(TitleUiModel(resourceManager.getString(R.string.support_often_questions)))
            addAll(convertedList)
        }
        // The feedback item starts with an empty message and sending disabled, and its counterText
        // comes from the caller.
        add(FeedbackUiModel(message = "", counterText = counterText, warning = false, sendEnabled = false))
    }
    return items.toList()
}
