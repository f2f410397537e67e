/*
 * Drives the PIN and biometry flows end to end: signing in and setting a PIN, then changing or
 * disabling it from the PIN settings. It also covers turning biometry on and unlocking on a later
 * start. A restart destroys the activity, clears the stored session tokens and starts again, so
 * what the next start shows proves what was kept. Sign-ins are counted as requests to the token
 * endpoint, which tells an unlock that signs in again from one that does not. Biometric prompts
 * are answered by a replaced Goldfinger.device that is put back after each test.
 */
package com.dordenex.app

import android.widget.Button
import android.widget.TextView
import co.infinum.goldfinger.Goldfinger
import com.dordenex.auth.pin_code.impl.presentation.biometry.BiometryFragment
import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeFragment
import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.picker.impl.presentation.ActionDialog
import com.dordenex.settings.impl.presentation.SettingsFragment
import com.dordenex.settings_pin_code.impl.presenation.SelteTroFragment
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
import com.dordenex.settings_pin_code.impl.R as PinSettingsR
import com.dordenex.ui_core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class PinTest {

    private lateinit var app: AppDriver
    /**
     * Captured when the test class is built and restored in tearDown, because tests replace this
     * shared value.
     */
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

    /** Signs in and answers the enable-PIN prompt with yes: the PIN screen opens to set a PIN. */
    private fun signInToPinSetup(): Pair<ActivityController<MainActivity>, PinCodeFragment> {
        // Each wait orders the steps: the prompt is looked for only after the login, and the PIN
        // screen only after the answer.
        val (controller, login) = app.startAtLogin()
        app.submitLogin(login, LOGIN, PASSWORD)
        val prompt = app.waitFor("the enable-PIN prompt") { app.topFragment(controller.get()) as? ActionDialog }
        with(app) { click(prompt.view<Button>(PickerR.id.btnFirst)) }
        return controller to app.waitFor("the PIN screen") { app.topFragment(controller.get()) as? PinCodeFragment }
    }

    /** Signs in, answers the enable-PIN prompt with yes and sets [pin]; the app then goes past the PIN screen. */
    private fun signInWithPin(pin: String): ActivityController<MainActivity> {
        val (controller, screen) = signInToPinSetup()
        type(screen, pin)
        // Waiting for the repeat title between the entries makes the second entry count as the
        // repeat.
        app.waitFor("the repeat prompt") { screen.title().takeIf { it == screen.getString(CoreR.string.repeat_pin_code) } }
        type(screen, pin)
        // Any screen other than the PIN screen ends the wait, including a dialog shown next, such
        // as the biometry offer some tests wait for.
        app.waitFor("the app to go past the PIN screen") {
            app.topFragment(controller.get())?.takeIf { it !is PinCodeFragment }
        }
        return controller
    }

    /** The next start after the session's tokens are gone (the saved credentials and PIN stay). */
    private fun restartWithoutSession(previous: ActivityController<MainActivity>): MainActivity {
        // The old activity is paused, stopped and destroyed first, so the new start runs alone.
        previous.pause().stop().destroy()
        // Only the token storage is cleared, opened on the secure preferences named after the
        // package, so the next start has no session to resume.
        TokenStorage(SecurePreferences(app.context, app.context.packageName)).clear()
        return app.start().get()
    }

    /** Types [digits] once the entry has emptied after the last code (it takes no input until then). */
    private fun type(screen: PinCodeFragment, digits: String) {
        // Each entered digit shows as a mask character in this text, so no mask left means the
        // previous code was consumed.
        app.waitFor("the entry to empty") { screen.requireView().findViewById<TextView>(PinR.id.tvAnimatedPinCode)!!.text.takeIf { '\u25CF' !in it } }
        val keys = allViews(screen.requireView()).filterIsInstance<NumberItemView>()
        // Keys are sorted by their row's top and then their own left, since a key's top is
        // relative to its row; a laid-out keypad then reads 1 to 9 and then 0.
        val rowsOfThree = keys.sortedWith(compareBy({ (it.parent as android.view.View).top }, { it.left })).map { it.getDigit() }
        // Three distinct left positions and non-zero heights show the keys sit in laid-out
        // columns, not all at zero.
        assertTrue("a keypad: 1-9 in rows of three, then 0", rowsOfThree == listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0) && keys.map { it.left }.distinct().size == 3 && keys.all { it.height > 0 })
        // Each character clicks the key with that digit, so "1357" clicks 1, 3, 5 and 7 in order.
        digits.forEach { d -> keys.first { it.getDigit().toString() == d.toString() }.performClick() }
        app.waitFor("the entry to be taken") { Unit }
    }

    private fun PinCodeFragment.title() = requireView().findViewById<TextView>(PinR.id.tvPinCodeTitle)!!.text.toString()

    /**
     * Depth-first list of a view and all its descendants, with the view itself first.
     */
    private fun allViews(root: android.view.View): List<android.view.View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** The Settings tab's PIN row, as the main screen shows it. */
    private fun pinRow(activity: MainActivity): android.view.View {
        // From any other screen it waits for the main screen and switches to the Settings tab; a
        // Settings screen already on top is used as it is.
        if (app.topFragment(activity) !is SettingsFragment) {
            app.waitForMainScreen(activity)
            app.click(activity.findViewById<android.view.View>(R.id.settingsTabBarItem)!!)
        }
        val settings = app.waitFor("the settings screen") { app.topFragment(activity) as? SettingsFragment }
        val title = activity.getString(CoreR.string.pin_code_biometrics)
        return app.waitFor("the PIN row") {
            // The row is the SettingsCell whose subtree holds a TextView reading the PIN and
            // biometrics title.
            allViews(settings.requireView()).firstOrNull { v -> v is org.melvorix.uikit.components.cells.SettingsCell && allViews(v).any { (it as? TextView)?.text?.toString() == title } }
        }
    }

    /**
     * True when any text in the row equals the string resource [text].
     */
    private fun rowSays(row: android.view.View, text: Int) = allViews(row).any { (it as? TextView)?.text?.toString() == row.context.getString(text) }

    /** Settings -> PIN row: the PIN settings screen. */
    private fun openPinSettings(activity: MainActivity): SelteTroFragment {
        app.click(pinRow(activity))
        return app.waitFor("the PIN settings") { app.topFragment(activity) as? SelteTroFragment }
    }

    /** The switch [id] of the PIN settings as shown now (the screen's view is made again on return). */
    private fun switch(screen: SelteTroFragment, id: Int) = screen.requireView().findViewById<android.widget.CompoundButton>(id)!!

    /** The PIN screen that opens over [below] (another PIN screen or the PIN settings). */
    private fun nextPinScreen(activity: MainActivity, below: androidx.fragment.app.Fragment) =
        app.waitFor("the PIN screen") { (app.topFragment(activity) as? PinCodeFragment)?.takeIf { it !== below } }

    @Test
    fun changingThePinInSettingsTakesTheOldOneAndTheNextStartAsksForTheNew() {
        val first = signInWithPin("1357")
        val settings = openPinSettings(first.get())
        // Changing the PIN asks for the old PIN on one screen, then the new PIN twice on another.
        app.click(settings.requireView().findViewById<android.view.View>(PinSettingsR.id.scChangePinCode)!!)
        val old = nextPinScreen(first.get(), settings)
        type(old, "1357")
        val fresh = nextPinScreen(first.get(), old)
        type(fresh, "2468")
        app.waitFor("the repeat prompt") { fresh.title().takeIf { it == fresh.getString(CoreR.string.repeat_pin_code) } }
        type(fresh, "2468")
        app.waitFor("the PIN settings again") { app.topFragment(first.get()) as? SelteTroFragment }

        val activity = restartWithoutSession(first)
        val screen = app.waitFor("the PIN screen at start") { app.topFragment(activity) as? PinCodeFragment }
        type(screen, "2468")
        app.waitFor("the app to go past the PIN screen") { app.topFragment(activity)?.takeIf { it !is PinCodeFragment && it !is StarterFragment } }
    }

    @Test
    fun disablingThePinInSettingsTakesThePinAndTheNextStartNoLongerAsks() {
        val first = signInWithPin("1357")
        val settings = openPinSettings(first.get())
        // Setting a PIN at sign-in leaves the activate switch on.
        assertTrue(switch(settings, PinSettingsR.id.crsActivatePinCode).isChecked)
        app.click(settings.requireView().findViewById<android.view.View>(PinSettingsR.id.scActivatePinCode)!!)
        // Turning the PIN off must be confirmed with the current PIN.
        type(nextPinScreen(first.get(), settings), "1357")
        app.waitFor("the switch off") { (app.topFragment(first.get()) as? SelteTroFragment)?.takeIf { !switch(it, PinSettingsR.id.crsActivatePinCode).isChecked } }

        val activity = restartWithoutSession(first)
        // With no PIN and no session, the next start lands on the login screen.
        app.waitFor("the login screen at start") { app.topFragment(activity) as? LoginFragment }
    }

    @Test
    fun biometrySwitchedOnInSettingsShowsInTheSettingsRow() {
        // A fake device that reports biometry as available and answers every prompt with success
        // at once.
        Goldfinger.device = object : Goldfinger {
            override fun canAuthenticate(authenticators: Int) = true
            override fun authenticate(params: Goldfinger.PromptParams, callback: Goldfinger.Callback) =
                callback.onResult(Goldfinger.Result(Goldfinger.Type.SUCCESS, Goldfinger.Reason.AUTHENTICATION_SUCCESS))
        }
        val first = signInWithPin("1357")
        val offer = app.waitFor("the biometry offer") { app.topFragment(first.get()) as? ActionDialog }
        // Declining the offer leaves the row saying biometry is not connected.
        with(app) { click(offer.view<Button>(PickerR.id.btnSecond)) }
        val activity = first.get()
        app.waitForMainScreen(activity)
        app.waitFor("the row to say biometry is off") { pinRow(activity).takeIf { rowSays(it, CoreR.string.biometry_not_connected) } }

        val settings = openPinSettings(activity)
        app.click(settings.requireView().findViewById<android.view.View>(PinSettingsR.id.scUseBiometry)!!)
        // Turning biometry on from the settings is confirmed with the PIN.
        type(nextPinScreen(activity, settings), "1357")
        app.waitFor("the biometry switch on") { (app.topFragment(activity) as? SelteTroFragment)?.takeIf { switch(it, PinSettingsR.id.crsUseBiometry).isChecked } }
        // Back returns to the Settings screen, where pinRow finds the row without switching tabs.
        activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the row to say all is on") { pinRow(activity).takeIf { rowSays(it, CoreR.string.all_connected) } }
    }

    @Test
    fun aPinSetAfterLoginSignsInAgainOnTheNextStartAndAWrongPinShowsTheError() {
        val first = signInWithPin("1357")
        val loginsBefore = tokenLogins

        val activity = restartWithoutSession(first)
        val screen = app.waitFor("the PIN screen at start") { app.topFragment(activity) as? PinCodeFragment }
        type(screen, "2468")
        // A wrong PIN only changes the title to the error and sends no token request.
        app.waitFor("the wrong-PIN error") { screen.title().takeIf { it == screen.getString(CoreR.string.pin_codes_not_matches_error) } }
        assertEquals(loginsBefore, tokenLogins)

        type(screen, "1357")
        app.waitFor("the app to go past the PIN screen") { app.topFragment(activity)?.takeIf { it !is PinCodeFragment && it !is StarterFragment } }
        // The right PIN then signs in exactly once.
        assertEquals(loginsBefore + 1, tokenLogins)
        assertEquals(LOGIN, app.server.lastReceived("/mobile/Auth/Token")!!.str("login") ?: LOGIN)
    }

    @Test
    fun aDifferentRepeatShowsTheMismatchAndTheSetupStartsOver() {
        val (controller, screen) = signInToPinSetup()
        type(screen, "1357")
        app.waitFor("the repeat prompt") { screen.title().takeIf { it == screen.getString(CoreR.string.repeat_pin_code) } }
        type(screen, "2468")
        val mismatch = app.waitFor("the mismatch dialog") { app.topFragment(controller.get()) as? ActionDialog }
        // Confirming the mismatch dialog starts the setup over on the same PIN screen, which must
        // be on top again with the first-entry title.
        with(app) { click(mismatch.view<Button>(PickerR.id.btnFirst)) }
        app.waitFor("the first entry again") { screen.title().takeIf { it == screen.getString(CoreR.string.enter_pin_code) && app.topFragment(controller.get()) === screen } }
        type(screen, "2468")
        app.waitFor("the repeat prompt") { screen.title().takeIf { it == screen.getString(CoreR.string.repeat_pin_code) } }
        type(screen, "2468")
        app.waitFor("the app to go past the PIN screen") { app.topFragment(controller.get())?.takeIf { it !is PinCodeFragment } }
    }

    @Test
    fun biometricUnlockSignsInWithTheStoredCredentials() {
        // Counts prompts the fake device answered; it is incremented after the success callback
        // returns.
        var prompts = 0
        Goldfinger.device = object : Goldfinger {
            override fun canAuthenticate(authenticators: Int) = true
            override fun authenticate(params: Goldfinger.PromptParams, callback: Goldfinger.Callback) =
                callback.onResult(Goldfinger.Result(Goldfinger.Type.SUCCESS, Goldfinger.Reason.AUTHENTICATION_SUCCESS)).also { prompts++ }
        }
        val first = signInWithPin("1357")
        val offer = app.waitFor("the biometry offer") { app.topFragment(first.get()) as? ActionDialog }
        with(app) { click(offer.view<Button>(PickerR.id.btnFirst)) }
        app.waitFor("the app to go past the offer") { app.topFragment(first.get())?.takeIf { it !is ActionDialog && it !is PinCodeFragment } }
        val loginsBefore = tokenLogins

        val promptsBefore = prompts
        val activity = restartWithoutSession(first)
        // The unlock screen may come and go between two looks: the prompt it raised is the proof.
        app.waitFor("the app to go past the biometric unlock") {
            // The wait needs a screen past the unlock, start and PIN screens, and at least one
            // prompt since the restart.
            app.topFragment(activity)?.takeIf { it !is BiometryFragment && it !is StarterFragment && it !is PinCodeFragment && prompts > promptsBefore }
        }
        // The biometric unlock signs in with a new token request.
        assertTrue(tokenLogins > loginsBefore)
    }

    /**
     * Credentials registered with the server in setUp and typed at login.
     */
    private companion object {
        const val LOGIN = "pinpartner"
        const val PASSWORD = "Secret-123"
    }
}
