/*
 * Converts between the support screen's models and the partner FAQ and feedback wire types. Null
 * category or question lists become empty instead of failing.
 */
package support.mappers

import feedback.model.FaqQuestionModel
import feedback.model.FeedbackParamsModel
import partners.faq.FaqResponse
import partners.faq.MessageRequest

internal object FaqResponseMapper {
    /**
     * The questions of every category, in order; a question without text is left out.
     */
    fun toFaqQuestionModels(response: FaqResponse): List<FaqQuestionModel> =
        response.faqCategoryResponseList.orEmpty()
            .flatMap { it.questionList.orEmpty() }
            .mapNotNull { question ->
                question.question?.let { FaqQuestionModel(question = it, answer = question.answer.orEmpty()) }
            }
}

internal object FeedbackRequestMapper {
    /**
     * The request carries only the model's message.
     */
    fun toFeedbackRequest(model: FeedbackParamsModel) = MessageRequest(message = model.message)
}
