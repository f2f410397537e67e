package app.feedback

import com.dordenex.support.impl.presentation.support.adapter.feedbackHolder
import com.dordenex.support.impl.presentation.support.adapter.questionHolder
import com.dordenex.support.impl.presentation.support.adapter.titleHolder
import adapter.BaseAdapter

/**
 * Each row delegate is registered once, here; the constructor callbacks go only to the question
 * and feedback holders.
 */
class FeedbackAdapter(
    onQuestionClicked: (Int) -> Unit,
    onMessageChanged: (String) -> Unit,
    onMessageSendClicked: () -> Unit
): BaseAdapter() {

    init {
        delegatesManager
            .addDelegate(delegate = titleHolder())
            .addDelegate(delegate = questionHolder(onQuestionClicked))
            .addDelegate(delegate = feedbackHolder(onMessageChanged, onMessageSendClicked))
    }
}
