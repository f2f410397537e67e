/*
 * Marks a list item for diffing that carries its registration field type.
 */
package app.registration.password

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import ka.DiffItem

interface PhoneFieldItem : DiffItem {
    val registrationFieldTypeEnum: RegistrationFieldTypeEnum
}
