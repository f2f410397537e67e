/*
 * Single-method check, usable as a lambda, answering whether a password string passes the rules.
 */
package app.settings.domain

fun interface PasswordValidator {
    fun isPasswordValid(password: String): Boolean
}
