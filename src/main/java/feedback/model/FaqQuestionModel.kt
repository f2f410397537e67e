/*
 * Holds one FAQ entry, pairing a question string with its answer text.
 */
package feedback.model

data class FaqQuestionModel(
    val question: String,
    val answer: String,
)
