package app.crypto

/**
 * Component dependency of the root graph: supplies the string decryptor.
 */
interface CryptComponent {
    fun getStringDecryptor(): StringDecryptor

    companion object {
        fun create(): CryptComponent = object : CryptComponent {
            private val decryptor = PlainStringDecryptor()

            override fun getStringDecryptor(): StringDecryptor = decryptor
        }
    }
}
