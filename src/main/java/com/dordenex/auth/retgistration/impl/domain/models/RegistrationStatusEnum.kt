/*
 * Reports whether a registration attempt succeeded, with no detail beyond these two values.
 */
package com.dordenex.auth.retgistration.impl.domain.models

enum class RegistrationStatusEnum {
    SUCCESS, ERROR
}
