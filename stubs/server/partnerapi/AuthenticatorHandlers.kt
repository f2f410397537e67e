// Stand-in for the partner's API server: the authenticator settings (the setup with its secret,
// switching on and off with a time-based code computed from that secret, RFC 6238).
package partnerapi

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

class AuthenticatorHandlers(private val server: PartnerApiServer) {

    /** One partner's authenticator: its secret (base32) and whether it is switched on. */
    class Authenticator(val secret: String) {
        var enabled = false
        val recoveryCodes = mutableListOf<String>()
    }

    private val authenticators = mutableMapOf<Int, Authenticator>()

    fun of(account: Account): Authenticator = synchronized(authenticators) {
        authenticators.getOrPut(account.id) { Authenticator(newSecret(account.id)) }
    }

    /** GET /mobile/Authenticator/GetSetup: the otpauth URI with the secret; 400 while it is switched on. */
    fun setup(call: Call): MockResponse {
        val account = server.authorised(call)
        val authenticator = of(account)
        if (authenticator.enabled) throw ApiFailure(400, ErrorCode.VALIDATION, "The authenticator is already connected")
        return Wire.ok(
            linkedMapOf(
                "barCode" to "otpauth://totp/Partner:${account.login}?secret=${authenticator.secret}&issuer=Partner",
                "clientName" to account.login
            )
        )
    }

    /** POST /mobile/Authenticator/Enable {code}: a right code switches it on and gives recovery codes. */
    fun enable(call: Call): MockResponse {
        val authenticator = of(server.authorised(call))
        if (!authenticator.enabled && isValid(authenticator.secret, call.str("code"))) {
            authenticator.enabled = true
            authenticator.recoveryCodes.clear()
            repeat(8) { authenticator.recoveryCodes += totp(authenticator.secret, it.toLong() + 1) }
            return Wire.ok(linkedMapOf("message" to "", "recoveryCodes" to authenticator.recoveryCodes, "success" to true))
        }
        return Wire.ok(linkedMapOf("message" to "The code is wrong", "recoveryCodes" to emptyList<String>(), "success" to false))
    }

    /** POST /mobile/Authenticator/Disable {code}: a right code (or a recovery code) switches it off. */
    fun disable(call: Call): MockResponse {
        val authenticator = of(server.authorised(call))
        val code = call.str("code")
        if (!authenticator.enabled || !(isValid(authenticator.secret, code) || authenticator.recoveryCodes.remove(code))) {
            throw ApiFailure.validation("code", "The code is wrong")
        }
        authenticator.enabled = false
        return Wire.ok(null)
    }

    companion object {
        private const val STEP_MS = 30_000L
        private const val BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

        /** The code an authenticator app shows for [secret] at [atMs]. */
        fun codeFor(secret: String, atMs: Long = System.currentTimeMillis()): String = totp(secret, atMs / STEP_MS)

        private fun isValid(secret: String, code: String?): Boolean {
            val step = System.currentTimeMillis() / STEP_MS
            return code != null && (-1L..1L).any { totp(secret, step + it) == code.trim() }
        }

        private fun newSecret(seed: Int): String {
            val random = java.util.Random(System.nanoTime() + seed)
            return (1..16).map { BASE32[random.nextInt(32)] }.joinToString("")
        }

        private fun totp(secret: String, counter: Long): String {
            val key = decodeBase32(secret)
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
            val hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(counter).array())
            val offset = hash.last().toInt() and 0x0f
            val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
                ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
            return (binary % 1_000_000).toString().padStart(6, '0')
        }

        private fun decodeBase32(text: String): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            var buffer = 0
            var bits = 0
            for (c in text.uppercase()) {
                buffer = (buffer shl 5) or BASE32.indexOf(c)
                bits += 5
                if (bits >= 8) {
                    out.write((buffer shr (bits - 8)) and 0xff)
                    bits -= 8
                }
            }
            return out.toByteArray()
        }
    }
}
