package app.crypto

/**
 * Exposes the singleton CryptoDomain of the graph that implements it.
 */
interface CryptProvider {
    fun getCryptoDomain(): CryptoDomain
}
