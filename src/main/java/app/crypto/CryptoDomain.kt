package app.crypto

/**
 * The API domain the app talks to.
 */
interface CryptoDomain {
    fun getDomain(): String
}
