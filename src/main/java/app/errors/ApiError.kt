/*
 * Describes an error with display text, a description and whether the action may be retried.
 */
package app.errors

interface ApiError {
    fun getText(): String
    fun getDescription(): String
    fun getIsRetryable(): Boolean
}
