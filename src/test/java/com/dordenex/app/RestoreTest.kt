/*
 * Drives the password-restore screen reached from the login screen. Each test checks what the
 * screen sends, what app.server records, and which dialog or field errors follow. openRestore
 * starts the app and waits for ZenraLorFragment, and submit fills both fields and taps the bottom
 * bar's first button.
 */
package com.dordenex.app

import android.widget.TextView
import app.restore.ZenraLorScreen
import com.dordenex.auth.password_restore.impl.presentation.ZenraLorFragment
import com.dordenex.picker.impl.presentation.ActionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.textfield.TextField
import org.robolectric.RobolectricTestRunner
import com.dordenex.ui_core.R as UiCoreR

/** Password restore from the login screen's "forgot password" button. */
@RunWith(RobolectricTestRunner::class)
class RestoreTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        // Each test gets a new driver, and tearDown shuts it down afterwards.
        app = AppDriver()
    }

    @After
    fun tearDown() = app.shutdown()

    private fun openRestore(): Pair<androidx.fragment.app.FragmentActivity, ZenraLorFragment> {
        val activity = app.start().get()
        // Taps the login screen's forgot-password button, with ZenraLorScreen as the screen it
        // opens.
        app.fromLogin(activity, R.id.butForgotPassword) { ZenraLorScreen() }
        return activity to app.waitForFragment<ZenraLorFragment>(activity)
    }

    private fun ZenraLorFragment.submit(login: String, email: String) {
        requireView().requireViewById<TextField>(R.id.tfLogin).editText.setText(login)
        requireView().requireViewById<TextField>(R.id.tfEmail).editText.setText(email)
        // The submit action is the bottom bar's first button, tapped only after both fields are
        // filled.
        requireView().requireViewById<android.view.View>(R.id.bottomBar).clickFirstButton()
    }

    @Test
    fun aRestoreRequestSetsANewPasswordAndTheResultDialogLeadsBackToLogin() {
        val account = app.server.state.addAccount("restorer", "Old-pass1")
        val (activity, screen) = openRestore()

        screen.submit("restorer", account.email)

        val dialog = app.waitForFragment<ActionDialog>(activity)
        // The !! fails the test when no restore request reached the server. The request must carry
        // the login that was typed.
        assertEquals("restorer", app.server.lastReceived("/mobile/Account/RestorePassword")!!.str("login"))
        // The server changed the stored password and mailed exactly one message for this single
        // request.
        assertNotEquals("Old-pass1", account.password)
        assertEquals(1, account.mails.size)
        assertEquals(
            activity.getString(UiCoreR.string.password_restore_success_title),
            dialog.requireView().requireViewById<TextView>(R.id.tvTitle).text.toString()
        )
        app.tap(dialog.requireView().requireViewById<android.view.View>(R.id.btnFirst))
        // true.takeIf is non-null only once the fragment is gone, so waitFor polls until the
        // restore screen has closed.
        app.waitFor("the restore screen to close") { true.takeIf { app.findFragment<ZenraLorFragment>(activity) == null } }
    }

    @Test
    fun emptyAndMalformedInputIsRejectedWithoutARequest() {
        val (_, screen) = openRestore()

        // A login with a space and punctuation, plus an empty e-mail. The wait below ends only
        // when both fields show an error.
        screen.submit("bad login!", "")
        val loginField = screen.requireView().requireViewById<TextField>(R.id.tfLogin)
        val emailField = screen.requireView().requireViewById<TextField>(R.id.tfEmail)
        app.waitFor("the field errors") { loginField.errorText()?.takeIf { emailField.errorText() != null } }

        // A valid login with a malformed e-mail must give the invalid-format text, and neither
        // attempt may reach the server.
        screen.submit("restorer", "not-an-email")
        app.waitFor("the e-mail format error") {
            emailField.errorText()?.takeIf { it == screen.getString(UiCoreR.string.invalid_format) }
        }
        assertTrue(app.server.received("/mobile/Account/RestorePassword").isEmpty())
    }

    @Test
    fun anUnknownLoginShowsTheErrorDialog() {
        val (activity, screen) = openRestore()

        // No account with this login exists on app.server, which leads to the unknown-error
        // dialog.
        screen.submit("nobody", "nobody@partner.example")

        val dialog = app.waitForFragment<ActionDialog>(activity)
        assertEquals(
            activity.getString(UiCoreR.string.password_restore_unknown_error_title),
            dialog.requireView().requireViewById<TextView>(R.id.tvTitle).text.toString()
        )
    }
}
