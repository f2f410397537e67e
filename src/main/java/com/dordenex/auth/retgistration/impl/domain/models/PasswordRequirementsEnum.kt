/*
 * Names the password rules that a registration password is checked against.
 */
package com.dordenex.auth.retgistration.impl.domain.models

enum class PasswordRequirementsEnum {
    NOT_EMPTY, LENGTH, ALLOWED_CHARACTERS, STRONG_PASSWORD
}
