/*
 * BooleanCondition that reports whether biometric authentication is available, reading PinSettings
 * on every invocation.
 */
package app.pin

import javax.inject.Inject
import pincode.repository.BooleanCondition
import pincode.repository.PinSettings

class BiometricEnabledChecker @Inject constructor(
    private val repository: PinSettings
) : BooleanCondition {

    override operator fun invoke(): Boolean =
        repository.isBiometricAvailable()
}
