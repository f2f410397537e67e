/*
 * Covers sign-in and session handling end to end. The cases are login with and without a second
 * factor, an expired access token that gets refreshed, a failed refresh that forces logout, an
 * unreadable server answer, and push-token registration. Every test starts with the account
 * partner/secret1 on app.server. Each result is judged by the screen reached and by the requests
 * app.server logged.
 */
package com.dordenex.app

import android.content.pm.PackageInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.core.models.MobileServices
import com.dordenex.mobile_services.impl.presentation.services.GoogleMessagingService
import com.dordenex.twofactor.impl.presentation.TwoFactorFragment
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import com.dordenex.ui_core.R as CoreR
import com.dordenex.twofactor.impl.R as TwoFactorR

/**
 * Login, two-factor, token refresh, forced logout, handled errors and
 * push-token tests that go past the login screen to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        app.server.addAccount("partner", "secret1")
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun goodCredentialsSaveTheSessionAndTheAppGoesOn() {
        app.signIn("partner", "secret1")
        // The saved session opens the main screen at the next start, without the login screen.
        val activity = app.start().get()
        app.waitForMainScreen(activity)
        // Only the sign-in called the token endpoint, so the second start used the saved session.
        assertEquals(1, app.server.received("/mobile/Auth/Token").size)
    }

    @Test
    fun twoFactorAccountSignsInWithTheRightCode() {
        // An account with a second factor, so the login below leads to the code screen instead of
        // the main screen.
        app.server.addAccount("guarded", "secret2", twoFactorCode = "246810")
        val (controller, screen) = app.startAtLogin()
        app.submitLogin(screen, "guarded", "secret2")
        val codeScreen = app.waitFor("the code screen") { app.topFragment(controller.get()) as? TwoFactorFragment }
        with(app) {
            codeScreen.view<EditText>(TwoFactorR.id.editCodeReal).setText("246810")
            click(codeScreen.view<Button>(TwoFactorR.id.buttonApply))
        }
        app.waitForMainScreen(controller.get())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallSucceeds() {
        app.signIn("partner", "secret1")
        // Only the access token is expired, so the start must refresh it exactly once and still
        // reach the main screen.
        app.server.expireAccessTokens()
        val activity = app.start().get()
        app.waitForMainScreen(activity)
        assertEquals(1, app.server.received("/mobile/Auth/RefreshToken").size)
    }

    @Test
    fun aFailedRefreshLogsOutAndClearsTheSession() {
        app.signIn("partner", "secret1")
        app.server.expireAccessTokens()
        // With the refresh token expired too, the refresh fails, and that must force a logout to
        // the login screen.
        app.server.expireRefreshTokens()
        val activity = app.start().get()
        app.waitFor("the login screen after the forced logout") { app.topFragment(activity) as? LoginFragment }
        // The session is gone: the next start asks for the login again and sends no token.
        val calls = app.server.received().size
        val again = app.start().get()
        app.waitFor("the login screen") { app.topFragment(again) as? LoginFragment }
        assertTrue(app.server.received().drop(calls).none { it.authorization != null })
    }

    @Test
    fun anAnswerTheAppCannotReadShowsTheErrorAndReachesTheCrashReporter() {
        app.signIn("partner", "secret1")
        // The edit-account answer is made unreadable. The start must then show the common error
        // text and write a log under the Crashlytics tag.
        app.server.answerUnreadable("/mobile/PartnerAccount/EditAccount")
        val activity = app.start().get()
        val message = activity.getString(CoreR.string.common_error_text)
        // Polls the window's views for a shown TextView holding exactly the common error text.
        app.waitFor("the error snack") { activity.window.decorView.descendants().firstOrNull { it is TextView && it.text.toString() == message && it.isShown } }
        app.waitFor("the crash reporter's record") { ShadowLog.getLogsForTag("Crashlytics").firstOrNull() }
    }

    @Test
    fun thePushTokenReachesTheServerAfterLogin() {
        // With the Google services package installed, the app must send the Firebase token and the
        // GMS vendor.
        installPackage("com.google.android.gms")
        app.signIn("partner", "secret1")
        val registration = app.waitFor("the push token") { app.server.lastPushRegistration }
        assertEquals(FirebaseMessaging.getInstance().token.result, registration.deviceToken)
        assertEquals(MobileServices.GMS.value, registration.vendor)
    }

    @Test
    fun onAHuaweiDeviceTheHuaweiTokenIsSent() {
        // With the Huawei package installed, the HMS vendor is sent along with a token starting
        // with hms-.
        installPackage("com.huawei.hwid")
        app.signIn("partner", "secret1")
        val registration = app.waitFor("the push token") { app.server.lastPushRegistration }
        assertEquals(MobileServices.HMS.value, registration.vendor)
        assertTrue(registration.deviceToken!!.startsWith("hms-"))
    }

    @Test
    fun aNewTokenReachesTheServerAtTheNextStart() {
        installPackage("com.google.android.gms")
        app.signIn("partner", "secret1")
        app.waitFor("the sign-in's token on the server") { app.server.pushTokenOf("partner") }
        val token = FirebaseMessaging.getInstance().rotateToken()
        // Delivers the rotated token to the messaging service's onNewToken. The next start must
        // then send that token to app.server.
        Robolectric.buildService(GoogleMessagingService::class.java).create().get().onNewToken(token)
        app.start()
        app.waitFor("the new token on the server") { app.server.pushTokenOf("partner")?.takeIf { it == token } }
    }

    /** Puts a vendor's services package on the device, as a phone with that push service has it. */
    private fun installPackage(name: String) {
        shadowOf(app.context.packageManager).installPackage(PackageInfo().apply { packageName = name })
    }
}
