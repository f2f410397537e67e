/*
 * Wraps an integer refId and implements java.io.Serializable, so it can be stored or passed with
 * Java serialization.
 */
package com.dordenex.auth.retgistration.impl.domain.models

import java.io.Serializable

class RegistrationRefIdModel(
    val refId: Int,
) : Serializable
