/*
 * Wraps the single message string that feedback parameters consist of.
 */
package feedback.model

data class FeedbackParamsModel(
    val message: String
)
