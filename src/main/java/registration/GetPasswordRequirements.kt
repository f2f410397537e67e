/*
 * Supplies the password requirement values: the same four entries in the same order, as a new list
 * on each call, with no injected dependencies.
 */
package registration

import com.dordenex.auth.retgistration.impl.domain.models.PasswordRequirementsEnum
import javax.inject.Inject

class GetPasswordRequirements @Inject constructor(
) {
    operator fun invoke(): List<PasswordRequirementsEnum> {
        return listOf(
            PasswordRequirementsEnum.NOT_EMPTY,
            PasswordRequirementsEnum.LENGTH,
            PasswordRequirementsEnum.ALLOWED_CHARACTERS,
            PasswordRequirementsEnum.STRONG_PASSWORD
        )
    }
}
