/*
 * Contract for PIN storage, hashing and verification, app locking, biometric availability,
 * authorization and logout; savePinSettings takes user credentials with the PIN, and verifyPin
 * also takes a user password.
 */
package pincode.repository

import user.model.UserCredentialsData

public interface PinSettings {
    public fun resetPin()
    public fun hashPin(pinCode: String): String
    public fun isPinEnabled(): Boolean
    public fun savePinSettings(enabled: Boolean, pinCode: String, userCredentialsData: UserCredentialsData)
    public fun clearPinState()
    public fun hasPin(): Boolean
    public fun setPinEnabled(enabled: Boolean)
    public fun verifyPin(pinCode: String, userPassword: String): Boolean
    public fun isBiometricAvailable(): Boolean
    public fun isLocked(): Boolean
    public fun lockApp()
    public fun isAuthorized(): Boolean
    public fun logout()
}
