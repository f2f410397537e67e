// Stand-in for the partner's API server. Tests and the app's start command run it on 127.0.0.1;
// it serves the paths the app's Retrofit interfaces declare, keeps its state in memory and computes
// every answer from the requests and that state. Envelope and error shapes: see Wire.kt.
package partnerapi

import java.net.InetAddress
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class PartnerApiServer(val state: ServerState = ServerState()) {

    private val server = MockWebServer()
    private val calls: MutableList<Call> = Collections.synchronizedList(mutableListOf())
    private val auth = AuthHandlers(this)
    private val account = AccountHandlers(this)
    private val marketing = MarketingHandlers(this)
    private val reports = ReportHandlers(this)
    val authenticator = AuthenticatorHandlers(this)
    private val profile = ProfileHandlers(this)

    /** Access tokens live this long after they are issued (0 = until expired by a test or a refresh). */
    @Volatile var accessTokenLifetimeMs: Long = 0

    // ---- test API -------------------------------------------------------------------------------

    fun start(port: Int = 0): PartnerApiServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    fun shutdown() = server.shutdown()

    val port: Int get() = server.port

    /** How many Generate* report calls with the same parameters answer "in progress" before "ready". */
    var generationPolls: Int
        get() = reports.generationPolls
        set(value) { reports.generationPolls = value }

    /** http://127.0.0.1:PORT/ */
    val baseUrl: String get() = "http://127.0.0.1:${server.port}/"

    fun addAccount(login: String, password: String, twoFactorCode: String? = null): Account =
        state.addAccount(login, password, twoFactorCode)

    /** A ready account with sites, statistics and payouts, for the start command and screen tests. */
    fun addDemoAccount(login: String, password: String, twoFactorCode: String? = null): Account =
        addAccount(login, password, twoFactorCode).also { Demo.fill(state, it) }

    /** Every access token (of one login, or of all) answers 401 from now on. */
    fun expireAccessTokens(login: String? = null) = state.expire(TokenInfo.Kind.ACCESS, login)

    /** Every refresh token (of one login, or of all) is refused from now on. */
    fun expireRefreshTokens(login: String? = null) = state.expire(TokenInfo.Kind.REFRESH, login)

    fun putTranslation(language: String, key: String, value: String) = state.putTranslation(language, key, value)

    fun addFaq(culture: String, question: String, answer: String, category: String = "General") {
        synchronized(state) { state.faq.getOrPut("$culture|$category") { mutableListOf() } += question to answer }
    }

    fun addRecord(login: String, record: StatRecord) {
        val a = requireNotNull(state.account(login)) { "No account $login" }
        synchronized(state) { a.records += record }
    }

    /** The device token last sent to /mobile/Push/UpdateDeviceTokenPushNotification (by any account). */
    val lastPushToken: String? get() = lastPushRegistration?.deviceToken

    @Volatile var lastPushRegistration: DeviceRegistration? = null
        internal set

    fun pushTokenOf(login: String): String? = state.account(login)?.device?.deviceToken

    /** Every request received so far, oldest first. */
    fun received(): List<Call> = synchronized(calls) { calls.toList() }

    /** The requests received on one path (e.g. "/mobile/Auth/RefreshToken"). */
    fun received(path: String): List<Call> = received().filter { it.path == norm(path) }

    fun lastReceived(path: String): Call? = received(path).lastOrNull()

    fun account(login: String): Account? = state.account(login)

    /** Ends the moderation of an account made by /mobile/Account/Registration, so it may sign in. */
    fun approve(login: String) {
        synchronized(state) { requireNotNull(state.account(login)) { "No account $login" }.underModeration = false }
    }

    /** The next [times] requests on [path] answer [status] with the failure envelope (e.g. 500 for a server error). */
    fun failNext(path: String, status: Int = 500, times: Int = 1) {
        synchronized(faults) { faults[norm(path)] = status to times }
    }

    /** The next request on [path] answers 200 with a body that is not JSON. */
    fun answerUnreadable(path: String) {
        synchronized(faults) { unreadable += norm(path) }
    }

    private val faults = mutableMapOf<String, Pair<Int, Int>>()
    private val unreadable = mutableSetOf<String>()

    /** A path as Call.path gives it: a leading slash and no trailing one. */
    private fun norm(path: String) = "/" + path.substringBefore('?').trim('/')

    private fun fault(call: Call): MockResponse? = synchronized(faults) {
        if (unreadable.remove(call.path)) return MockResponse().setBody("not JSON")
        val (status, times) = faults[call.path] ?: return null
        if (times <= 1) faults.remove(call.path) else faults[call.path] = status to times - 1
        Wire.fail(status, if (status >= 500) ErrorCode.SERVER else ErrorCode.VALIDATION, "Failure set by the test ($status)")
    }

    // ---- routing --------------------------------------------------------------------------------

    private fun handle(request: RecordedRequest): MockResponse {
        val call = Call(request)
        calls += call
        return try {
            fault(call) ?: route(call)
        } catch (failure: ApiFailure) {
            Wire.fail(failure.status, failure.code, failure.message, failure.fields)
        } catch (error: Exception) {
            Wire.fail(500, ErrorCode.SERVER, "Server error: ${error.javaClass.simpleName}: ${error.message}")
        }
    }

    private fun route(call: Call): MockResponse {
        val p = call.path
        val get = call.method == "GET"
        val post = call.method == "POST"
        return when {
            // auth, two-factor, refresh
            post && p == "/mobile/Auth/Token" -> auth.token(call)
            post && p == "/mobile/Auth/TwoFactorAuthToken" -> auth.twoFactor(call)
            post && p == "/mobile/Auth/RefreshToken" -> auth.refresh(call)
            // profile, push token
            get && p == "/mobile/PartnerAccount/EditAccount" -> account.profile(call)
            post && p == "/mobile/Push/UpdateDeviceTokenPushNotification" -> account.pushToken(call)
            post && p == "/mobile/PartnerAccount/ChangePassword" -> profile.changePassword(call)
            // translations, reference data
            get && p == "/translate/v1/mobile/GetTranslationsOfKeys" -> account.translations(call)
            get && p == "/mobile/Data/GetCountryFlags" -> account.countryFlags(call)
            get && p == "/mobile/Data/GetLanguageFlags" -> account.languageFlags(call)
            get && p == "/mobile/Data/GetGeneralListings" -> account.generalListings(call)
            get && p == "/mobile/Data/GetPartnersListings" -> account.partnersListings(call)
            get && p.startsWith("/flags/") -> account.flagImage(call)
            // registration, support
            get && p == "/mobile/Account/Registration" -> account.registrationData(call)
            post && p == "/mobile/Account/Registration" -> account.register(call)
            get && p == "/mobile/Promotion/GetSnippet" -> account.snippets(call)
            post && p == "/mobile/Account/RestorePassword" -> account.restorePassword(call)
            get && p == "/mobile/Information/Faq" -> account.faq(call)
            post && p == "/mobile/Partner/Feedback" -> account.feedback(call)
            // marketing
            get && p == "/mobile/Partner/GetPartnerSites" -> marketing.sites(call)
            post && p == "/mobile/Partner/AddSite" -> marketing.addSite(call)
            post && p == "/mobile/Partner/HidePartnerSite" -> marketing.hideSites(call)
            get && p == "/mobile/Partner/ShowPartnerLinks" -> marketing.links(call)
            post && p == "/mobile/Partner/GetPartnerLink" -> marketing.createLink(call)
            post && p == "/mobile/Partner/HidePartnerLinks" -> marketing.hideLink(call)
            get && p == "/mobile/Partner/ShowPartnerPromoCodes" -> marketing.promoCodes(call)
            post && p == "/mobile/Partner/AddPartnerPromoCode" -> marketing.addPromoCode(call)
            post && p == "/mobile/Partner/GetAffiliateMedia" -> marketing.media(call)
            post && p == "/mobile/Partner/GenerateCode" -> marketing.mediaCode(call)
            get && p.startsWith("/media/") -> marketing.mediaImage(call)
            // dashboard, payments, reports
            post && p == "/mobile/Partner/GetPartnerPayment" -> reports.balance(call)
            post && p == "/mobile/Partner/GetPartnerQuickReport" -> reports.quickReport(call)
            get && p == "/mobile/Partner/GetHoldSummAffiliate" -> reports.holdSum(call)
            post && p == "/mobile/Payments/PaymentsHistory" -> reports.paymentsHistory(call)
            post && p == "/mobile/BraroFen/GenerateFullReport" -> reports.generateFull(call)
            post && p == "/mobile/BraroFen/FullReport" -> reports.fetch(call, "full")
            post && p == "/mobile/BraroFen/SummaryReport" -> reports.summary(call)
            post && p == "/mobile/BraroFen/GeneratePelbeMex" -> reports.generatePlayers(call)
            post && p == "/mobile/BraroFen/PelbeMex" -> reports.fetch(call, "players")
            post && p == "/mobile/BraroFen/GeneratePromoReport" -> reports.generatePromo(call)
            post && p == "/mobile/BraroFen/PromoReport" -> reports.fetch(call, "promo")
            post && p == "/mobile/BraroFen/GenerateSubPartnerReport" -> reports.generateSubPartners(call)
            post && p == "/mobile/BraroFen/SubPartnerReport" -> reports.fetch(call, "subpartners")
            // authenticator settings
            get && p == "/mobile/Authenticator/GetSetup" -> authenticator.setup(call)
            post && p == "/mobile/Authenticator/Enable" -> authenticator.enable(call)
            post && p == "/mobile/Authenticator/Disable" -> authenticator.disable(call)
            // app update (the update URL is a setting of the app; these are the paths this server offers)
            get && p == UpdateHandlers.INFO_PATH -> UpdateHandlers.info(this, call)
            get && p == UpdateHandlers.APK_PATH -> UpdateHandlers.apk(this, call)
            else -> Wire.fail(404, ErrorCode.NOT_FOUND, "No such path: ${call.method} $p")
        }
    }

    // ---- shared by the handlers -----------------------------------------------------------------

    /** The account of a valid, unexpired access token, else a 401 answer. */
    internal fun authorised(call: Call): Account {
        val token = state.bare(call.authorization) ?: throw ApiFailure.unauthorized("Authorization is missing")
        val info = synchronized(state) { state.tokens[token] }
        if (info != null && info.kind == TokenInfo.Kind.ACCESS && accessTokenLifetimeMs > 0 &&
            System.currentTimeMillis() - info.issuedAt > accessTokenLifetimeMs
        ) info.expired = true
        return state.accountFor(call.authorization, TokenInfo.Kind.ACCESS) ?: throw ApiFailure.unauthorized()
    }

    /** Update info and package served at UpdateHandlers' paths; null answers 404. */
    @Volatile var updateInfo: UpdateInfo? = null
    @Volatile var updatePackage: ByteArray? = null
}
