/*
 * Contract that maps an encrypted string to a plain one; the flag defaults to false.
 */
package app.crypto

interface StringDecryptor {
    fun decrypt(encrypted: String, forDefault: Boolean = false): String
}
