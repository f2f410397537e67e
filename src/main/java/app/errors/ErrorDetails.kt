/*
 * Describes error details with a title, code, message, details text and a validity check.
 */
package app.errors

interface ErrorDetails {
    fun getDetails(): String
    fun getTitle(): String
    fun getCode(): String
    fun getMessage(): String
    fun isValid(): Boolean
}
