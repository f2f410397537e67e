package com.dordenex.app

import android.widget.Button
import android.widget.TextView
import co.infinum.goldfinger.Goldfinger
import com.dordenex.auth.pin_code.impl.presentation.biometry.BiometryFragment
import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeFragment
import com.dordenex.picker.impl.presentation.ActionDialog
import com.dordenex.starter.impl.presentation.StarterFragment
import com.dordenex.ui_common.viewcomponents.views.number_keyborad.NumberItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import preferences.SecurePreferences
import session.TokenStorage
import com.dordenex.picker.impl.R as PickerR
import com.dordenex.pin_code.impl.R as PinR
import com.dordenex.ui_core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class PinTest {

    private lateinit var app: AppDriver
    private val device = Goldfinger.device

    @Before
    fun setUp() {
        app = AppDriver()
        app.server.addAccount(LOGIN, PASSWORD)
    }

    @After
    fun tearDown() {
        Goldfinger.device = device
        app.shutdown()
    }

    private val tokenLogins get() = app.server.received("/mobile/Auth/Token").size

    /** Signs in, answers the enable-PIN prompt with yes and sets [pin]; the app then goes past the PIN screen. */
    private fun signInWithPin(pin: String): ActivityController<MainActivity> {
        val (controller, login) = app.startAtLogin()
        app.submitLogin(login, LOGIN, PASSWORD)
        val prompt = app.waitFor("the enable-PIN prompt") { app.topFragment(controller.get()) as? ActionDialog }
        with(app) { click(prompt.view<Button>(PickerR.id.btnFirst)) }
        val screen = app.waitFor("the PIN screen") { app.topFragment(controller.get()) as? PinCodeFragment }
        type(screen, pin)
        app.waitFor("the repeat prompt") { screen.title().takeIf { it == screen.getString(CoreR.string.repeat_pin_code) } }
        type(screen, pin)
        app.waitFor("the app to go past the PIN screen") {
            app.topFragment(controller.get())?.takeIf { it !is PinCodeFragment }
        }
        return controller
    }

    /** The next start after the session's tokens are gone (the saved credentials and PIN stay). */
    private fun restartWithoutSession(previous: ActivityController<MainActivity>): MainActivity {
        previous.pause().stop().destroy()
        TokenStorage(SecurePreferences(app.context, app.context.packageName)).clear()
        return app.start().get()
    }

    /** Types [digits] once the entry has emptied after the last code (it takes no input until then). */
    private fun type(screen: PinCodeFragment, digits: String) {
        app.waitFor("the entry to empty") { screen.requireView().findViewById<TextView>(PinR.id.tvAnimatedPinCode)!!.text.takeIf { '\u25CF' !in it } }
        val keys = allViews(screen.requireView()).filterIsInstance<NumberItemView>()
        digits.forEach { d -> keys.first { it.getDigit().toString() == d.toString() }.performClick() }
        app.waitFor("the entry to be taken") { Unit }
    }

    private fun PinCodeFragment.title() = requireView().findViewById<TextView>(PinR.id.tvPinCodeTitle)!!.text.toString()

    private fun allViews(root: android.view.View): List<android.view.View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aPinSetAfterLoginSignsInAgainOnTheNextStartAndAWrongPinShowsTheError() {
        val first = signInWithPin("1357")
        val loginsBefore = tokenLogins

        val activity = restartWithoutSession(first)
        val screen = app.waitFor("the PIN screen at start") { app.topFragment(activity) as? PinCodeFragment }
        type(screen, "2468")
        app.waitFor("the wrong-PIN error") { screen.title().takeIf { it == screen.getString(CoreR.string.pin_codes_not_matches_error) } }
        assertEquals(loginsBefore, tokenLogins)

        type(screen, "1357")
        app.waitFor("the app to go past the PIN screen") { app.topFragment(activity)?.takeIf { it !is PinCodeFragment && it !is StarterFragment } }
        assertEquals(loginsBefore + 1, tokenLogins)
        assertEquals(LOGIN, app.server.lastReceived("/mobile/Auth/Token")!!.str("login") ?: LOGIN)
    }

    @Test
    fun biometricUnlockSignsInWithTheStoredCredentials() {
        Goldfinger.device = object : Goldfinger {
            override fun canAuthenticate(authenticators: Int) = true
            override fun authenticate(params: Goldfinger.PromptParams, callback: Goldfinger.Callback) =
                callback.onResult(Goldfinger.Result(Goldfinger.Type.SUCCESS, Goldfinger.Reason.AUTHENTICATION_SUCCESS))
        }
        val first = signInWithPin("1357")
        val offer = app.waitFor("the biometry offer") { app.topFragment(first.get()) as? ActionDialog }
        with(app) { click(offer.view<Button>(PickerR.id.btnFirst)) }
        app.waitFor("the app to go past the offer") { app.topFragment(first.get())?.takeIf { it !is ActionDialog && it !is PinCodeFragment } }
        val loginsBefore = tokenLogins

        val activity = restartWithoutSession(first)
        app.waitFor("the biometric unlock") { app.topFragment(activity) as? BiometryFragment }
        app.waitFor("the app to go past the unlock") { app.topFragment(activity)?.takeIf { it !is BiometryFragment && it !is StarterFragment } }
        assertTrue(tokenLogins > loginsBefore)
    }

    private companion object {
        const val LOGIN = "pinpartner"
        const val PASSWORD = "Secret-123"
    }
}
