/*
 * Maps ReferenceId to the domain model, using -1 when no ref id is present.
 */
package app.registration.mapping

import api.model.ReferenceId
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationRefIdModel

fun ReferenceId.toRegistrationRefIdModel(): RegistrationRefIdModel =
    RegistrationRefIdModel(getRefId() ?: -1)
