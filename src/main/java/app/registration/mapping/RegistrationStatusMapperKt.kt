/*
 * Only a status of 1 maps to SUCCESS; every other value, whatever it is, maps to ERROR.
 */
package app.registration.mapping

import api.model.StatusResponse
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationStatusEnum

fun StatusResponse.toRegistrationStatus(): RegistrationStatusEnum {
    return if (getStatus() == 1) {
        RegistrationStatusEnum.SUCCESS
    } else {
        RegistrationStatusEnum.ERROR
    }
}
