package app.di.factories2

import android.content.Context
import app.crypto.CryptoDomain
import app.crypto.StringDecryptor
import org.melvorix.client.one.secret.api.Keys

/**
 * The domain is not decrypted from the secret-keys library (which is not available); it is the
 * placeholder host the network layer uses, and the test-section host setting redirects requests.
 */
class CryptoDomainImpl(
    private val context: Context,
    private val decryptor: StringDecryptor,
    private val keys: Keys,
) : CryptoDomain {

    override fun getDomain(): String = DEFAULT_DOMAIN

    private companion object {
        const val DEFAULT_DOMAIN = "https://affiliate.example/"
    }
}
