// Stand-in for the partner's API server: the partner account's password change.
package partnerapi

import okhttp3.mockwebserver.MockResponse

class ProfileHandlers(private val server: PartnerApiServer) {

    private val state get() = server.state

    /**
     * POST /mobile/PartnerAccount/ChangePassword {"oldPassword","newPassword"}, authorised by the
     * refresh token: a wrong old password answers 400 with Errors {"PASSWORD"}; else the account
     * keeps the new password, its tokens end and a new pair is issued.
     */
    fun changePassword(call: Call): MockResponse {
        val account = state.accountFor(call.authorization, TokenInfo.Kind.REFRESH) ?: throw ApiFailure.unauthorized()
        val old = call.str("oldPassword").orEmpty()
        val new = call.str("newPassword").orEmpty()
        if (old != account.password) throw ApiFailure.validation("PASSWORD", "The current password is wrong")
        if (new.isEmpty()) throw ApiFailure.validation("NEW_PASSWORD", "Enter the new password")
        synchronized(state) { account.password = new }
        state.revokeAll(account.id, TokenInfo.Kind.ACCESS, TokenInfo.Kind.REFRESH)
        return Wire.ok(
            linkedMapOf(
                "AccessToken" to state.issue(account, TokenInfo.Kind.ACCESS),
                "RefreshToken" to state.issue(account, TokenInfo.Kind.REFRESH),
                "MemoryToken" to ""
            )
        )
    }
}
