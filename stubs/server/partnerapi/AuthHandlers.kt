// Stand-in for the partner's API server: sign-in, two-factor code check and token refresh.
package partnerapi

import okhttp3.mockwebserver.MockResponse

/**
 * Token payload (the "Data" of /mobile/Auth/Token, TwoFactorAuthToken and RefreshToken; the app's
 * stats.ApiError): {"AccessToken", "RefreshToken", "MemoryToken"}.
 * When the account has two-factor sign-in, /mobile/Auth/Token answers empty access and refresh tokens
 * and a MemoryToken; the app then sends the MemoryToken as Authorization to TwoFactorAuthToken with
 * {"code"} and gets the real pair.
 */
class AuthHandlers(private val server: PartnerApiServer) {
    private val state get() = server.state

    /**
     * POST /mobile/Auth/Token {"userName","password","deviceNumber"}. A wrong pair answers 400 with
     * Errors {"ERROR"}; an account still under moderation answers 403 with ErrorCode 6.
     */
    fun token(call: Call): MockResponse {
        val login = call.strOf("userName", "login")?.trim().orEmpty()
        val password = call.str("password").orEmpty()
        if (login.isEmpty()) throw ApiFailure.validation("LOGIN", "Enter your login")
        if (password.isEmpty()) throw ApiFailure.validation("PASSWORD", "Enter your password")
        val account = state.account(login)
        if (account == null || account.password != password) {
            throw ApiFailure(400, ErrorCode.BAD_CREDENTIALS, "Wrong login or password", mapOf("ERROR" to "Wrong login or password"))
        }
        if (account.underModeration) throw ApiFailure(403, ErrorCode.MODERATION, "The account is under moderation")
        call.str("deviceNumber")?.let { number ->
            synchronized(state) { account.device = (account.device ?: DeviceRegistration(number, null, null, null)).copy(deviceNumber = number) }
        }
        return if (account.twoFactorCode != null) {
            state.revokeAll(account.id, TokenInfo.Kind.TWO_FACTOR)
            Wire.ok(payload(access = "", refresh = "", temp = state.issue(account, TokenInfo.Kind.TWO_FACTOR)))
        } else {
            Wire.ok(newPair(account))
        }
    }

    /** POST /mobile/Auth/TwoFactorAuthToken {"code"}; a wrong code answers 400 with Errors {"CODE"}. */
    fun twoFactor(call: Call): MockResponse {
        val account = state.accountFor(call.authorization, TokenInfo.Kind.TWO_FACTOR)
            ?: throw ApiFailure(400, ErrorCode.BAD_TOKEN, "Sign in again: the sign-in step has expired")
        val code = call.str("code")?.trim().orEmpty()
        if (code.isEmpty()) throw ApiFailure.validation("CODE", "Enter the code")
        if (code != account.twoFactorCode) {
            throw ApiFailure(400, ErrorCode.WRONG_CODE, "Wrong code", mapOf("CODE" to "Wrong code"))
        }
        state.revokeAll(account.id, TokenInfo.Kind.TWO_FACTOR)
        return Wire.ok(newPair(account))
    }

    /** The refresh token comes as Authorization; the old pair stops working and a new one is issued. */
    fun refresh(call: Call): MockResponse {
        val account = state.accountFor(call.authorization, TokenInfo.Kind.REFRESH)
            ?: throw ApiFailure.unauthorized("Refresh token is missing, expired or revoked")
        return Wire.ok(newPair(account))
    }

    private fun newPair(account: Account): Map<String, Any?> {
        state.revokeAll(account.id, TokenInfo.Kind.ACCESS, TokenInfo.Kind.REFRESH)
        return payload(
            access = state.issue(account, TokenInfo.Kind.ACCESS),
            refresh = state.issue(account, TokenInfo.Kind.REFRESH),
            temp = ""
        )
    }

    private fun payload(access: String, refresh: String, temp: String): Map<String, Any?> = linkedMapOf(
        "AccessToken" to access,
        "RefreshToken" to refresh,
        "MemoryToken" to temp
    )
}
