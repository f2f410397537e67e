/*
 * Robolectric tests of the login screen covering wrong credentials, empty fields and a two-factor
 * account, each run on a fresh AppDriver with one plain account added in setUp. A test starts at
 * the login fragment with startAtLogin, submits through submitLogin, and then waits on the top
 * fragment or on view state, since the results appear asynchronously. The private helpers enter a
 * code on the two-factor screen and read field errors from inside the TextField component.
 */
package com.dordenex.app

import android.widget.Button
import android.widget.TextView
import com.dordenex.picker.impl.R as PickerR
import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.picker.impl.presentation.ActionDialog
import com.dordenex.twofactor.impl.presentation.TwoFactorFragment
import android.widget.EditText
import com.dordenex.twofactor.impl.R as TwoFactorR
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.textfield.TextField
import org.robolectric.RobolectricTestRunner
import com.dordenex.auth.login.impl.R as LoginR
import com.dordenex.ui_core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        app.server.addAccount("partner", "secret1")
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun wrongCredentialsShowTheErrorAndKeepTheLoginScreen() {
        val (controller, screen) = app.startAtLogin()
        app.submitLogin(screen, "partner", "wrong")
        val dialog = app.waitFor("the error dialog") { app.topFragment(controller.get()) as? ActionDialog }
        with(app) {
            assertEquals(context.getString(CoreR.string.auth_wrong_credentials), dialog.view<TextView>(PickerR.id.tvMessage).text.toString())
            // getGlobalVisibleRect returns false for views clipped away or laid out off screen, so
            // this checks that the title and message are actually visible, not just inflated.
            assertTrue("title and message on screen", listOf(PickerR.id.tvTitle, PickerR.id.tvMessage).all { dialog.view<TextView>(it).getGlobalVisibleRect(android.graphics.Rect()) })
            // Dismissing through the first button must leave LoginFragment on top again, as
            // awaited next.
            click(dialog.view<Button>(PickerR.id.btnFirst))
        }
        app.waitFor("the login screen again") { app.topFragment(controller.get()) as? LoginFragment }
    }

    @Test
    fun emptyFieldsShowTheirErrorsAndSendNothing() {
        val (_, screen) = app.startAtLogin()
        // All three buttons must carry text before anything is submitted.
        for (id in listOf(LoginR.id.btnRegistration, LoginR.id.butForgotPassword, LoginR.id.butLogin)) assertTrue(with(app) { screen.view<Button>(id) }.text.isNotEmpty())
        app.submitLogin(screen, "", "")
        app.waitFor("the field errors") { errorOf(screen, LoginR.id.tfLogin)?.takeIf { errorOf(screen, LoginR.id.tfPassword) != null } }
        // No token request was recorded, so the empty submit was stopped inside the app.
        assertTrue(app.server.received("/mobile/Auth/Token").isEmpty())
    }

    @Test
    fun twoFactorAccountGetsTheCodeScreenAndAWrongCodeShowsTheError() {
        // A second account that requires the code 246810; the test then enters a different code.
        app.server.addAccount("guarded", "secret2", twoFactorCode = "246810")
        val (controller, screen) = app.startAtLogin()
        app.submitLogin(screen, "guarded", "secret2")
        val codeScreen = app.waitFor("the code screen") { app.topFragment(controller.get()) as? TwoFactorFragment }
        val error = with(app) { codeScreen.view<TextView>(TwoFactorR.id.tvError) }

        enterCode(codeScreen, "135790")
        // The wait needs both isShown and non-empty text, so an error view that is hidden or still
        // empty keeps it going.
        app.waitFor("the wrong-code error") { error.text.takeIf { error.isShown && it.isNotEmpty() } }
    }

    private fun enterCode(screen: TwoFactorFragment, code: String) = with(app) {
        screen.view<EditText>(TwoFactorR.id.editCodeReal).setText(code)
        click(screen.view<Button>(TwoFactorR.id.buttonApply))
    }

    /**
     * Reads the error from the TextInputLayout that TextField holds as its first child. An empty
     * error counts as none, so a caller's wait ends only on real text.
     */
    private fun errorOf(screen: LoginFragment, id: Int): CharSequence? = with(app) {
        (screen.view<TextField>(id).getChildAt(0) as TextInputLayout).error?.takeIf { it.isNotEmpty() }
    }
}
