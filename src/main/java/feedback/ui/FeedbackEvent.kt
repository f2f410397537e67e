/*
 * One-off feedback outcomes, a sent message or an error, neither carrying data.
 */
package feedback.ui

sealed interface FeedbackEvent {
    data object MessageSent: FeedbackEvent
    data object Error: FeedbackEvent

}
