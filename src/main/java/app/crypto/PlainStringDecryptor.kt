package app.crypto

/**
 * Decrypts nothing: the secret-keys library is not available, so the value is handed back as it
 * came. Whatever needs a real value takes it from a setting instead.
 */
class PlainStringDecryptor : StringDecryptor {
    override fun decrypt(encrypted: String, forDefault: Boolean): String = encrypted
}
