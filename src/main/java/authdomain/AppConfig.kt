package authdomain

/**
 * Opens the password stored under the quick-pass PIN; an empty or null result means the PIN did
 * not open it.
 */
interface AppConfig {
    suspend fun verifyPinCode(pinCode: String): String?
}
