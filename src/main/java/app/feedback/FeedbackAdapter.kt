/*
 * Builds the feedback list adapter by registering three item delegates with the base adapter's
 * delegate manager: titles, questions wired to the question-click callback, and a feedback item
 * wired to the message-change and send callbacks.
 */
package app.feedback

import com.dordenex.support.impl.presentation.support.adapter.feedbackDelegate
import com.dordenex.support.impl.presentation.support.adapter.questionDelegate
import com.dordenex.support.impl.presentation.support.adapter.titleDelegate
import adapter.BaseAdapter

class FeedbackAdapter(
    onQuestionClicked: (Int) -> Unit,
    onMessageChanged: (String) -> Unit,
    onMessageSendClicked: () -> Unit
): BaseAdapter() {

    /**
     * The callbacks are not stored here; they reach the UI only through the delegates built in
     * this block.
     */
    init {
        delegatesManager
            .addDelegate(titleDelegate())
            .addDelegate(questionDelegate(onQuestionClicked))
            .addDelegate(feedbackDelegate(onMessageChanged, onMessageSendClicked))
    }
}
