package com.dordenex.auth.retgistration.impl.domain.models

/**
 * Only two outcomes, so a when covering both needs no else branch.
 */
internal enum class RegistrationStatusEnum {
    SUCCESS, ERROR
}
