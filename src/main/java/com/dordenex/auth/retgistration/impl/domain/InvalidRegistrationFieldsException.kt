/*
 * Exception that carries registration validation errors, one per failing field, keyed by field
 * type so that callers can read them after catching it.
 */
package com.dordenex.auth.retgistration.impl.domain

import app.registration.fields.RegistrationFieldError
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum

/**
 * No message or cause is passed to Exception, so the map is its only detail.
 */
internal class InvalidRegistrationFieldsException(
    @Suppress("MemberVisibilityCanBePrivate") val invalidRegistrationFieldsMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
) : Exception()
