/*
 * Drives the profile screen the way a user reaches it. openProfile either writes issued access and
 * refresh tokens into the secure preferences before the app starts, or signs in through the login
 * form; it then waits for the dashboard and clicks its toolbar to reach ProfileFragment. rows and
 * tapRow read the profile's RecyclerView through texts, a recursive gather of non-empty TextView
 * texts, and click a row by its label. The tests cover the shown account data, logout clearing
 * tokens and the SP_ENCRYPTED_QUICK_PASSWORD entry, a password change the server accepts, and one
 * the local checks reject before any request is sent.
 */
package com.dordenex.app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import com.dordenex.picker.impl.presentation.ActionDialog
import com.dordenex.profile.impl.presentation.password.ChangePasswordFragment
import org.melvorix.uikit.components.textfield.TextField
import com.dordenex.profile.impl.presentation.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage
import com.dordenex.profile.impl.R as ProfileR
import com.dordenex.ui_core.R as CoreR

/** The profile from the dashboard, the password change and the logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        // This login and password are what openProfile and the sign-in tests use, and
        // theProfileShowsTheAccountsData reads this account's fields back through
        // app.server.account.
        app.server.addDemoAccount("partner", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    /**
     * Lazy, so it is built only on first use, after setUp has created app; every TokenStorage in
     * this class wraps this one object.
     */
    private val secure by lazy { SecurePreferences(app.context, app.context.packageName) }

    /**
     * With signIn false, the session is planted as stored tokens, so the app opens on the
     * dashboard without the login form; with signIn true, the login form is used, which the
     * password-change tests need.
     */
    private fun openProfile(signIn: Boolean = false): Pair<FragmentActivity, ProfileFragment> {
        val account = app.server.account("partner")!!
        val tokens = TokenStorage(secure)
        if (!signIn) {
            // Both tokens are saved before start, so the session already exists when the app
            // launches.
            tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
            tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        }
        val activity = (if (signIn) app.signIn("partner", "Secret123") else app.start()).get()
        val dashboard = app.waitFor("the dashboard") { app.topFragment(activity) as? DashboardFragment }
        // The dashboard toolbar is the way into the profile; the fragment is then awaited as the
        // top fragment.
        app.click(dashboard.requireView().findViewById<View>(R.id.toolbar)!!)
        return activity to app.waitFor("the profile") { app.topFragment(activity) as? ProfileFragment }
    }

    /** The profile's rows as text, once the account has loaded. */
    private fun rows(profile: ProfileFragment): List<String> = app.waitFor("the profile rows") {
        val list = profile.requireView().findViewById<RecyclerView>(ProfileR.id.recyclerView)!!
        // takeIf yields null until more than three texts are present, which this helper takes as
        // the sign that the account's data have arrived.
        texts(list).takeIf { it.size > 3 }
    }

    private fun tapRow(profile: ProfileFragment, text: String) {
        val list = profile.requireView().findViewById<RecyclerView>(ProfileR.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the buttons end the list, below the test screen's fold
        // Only children attached after the scroll are searched, and the first one whose texts
        // contain the label is clicked.
        app.click(app.waitFor(text) { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } })
    }

    /**
     * Depth-first, in child order; empty texts are dropped so blank views don't count toward the
     * size check in rows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theProfileShowsTheAccountsData() {
        val (_, profile) = openProfile()
        val account = app.server.account("partner")!!
        val shown = rows(profile)
        // shown.toString() is the failure message, so a failing run prints every text that was
        // collected.
        assertTrue(shown.toString(), shown.containsAll(listOf(account.login, account.firstName, account.lastName, account.phoneNumber)))
    }

    @Test
    fun logoutAfterConfirmingClearsSessionAndPinAndReturnsToTheLoginScreen() {
        // Written before the app starts, so the check after logout proves that logout removes this
        // entry.
        secure.writeString("SP_ENCRYPTED_QUICK_PASSWORD", "saved-pin-data")
        val (activity, profile) = openProfile()
        rows(profile)
        tapRow(profile, activity.getString(CoreR.string.logout))
        val dialog = app.waitFor("the confirm dialog") { app.topFragment(activity) as? ActionDialog }
        // Clicking btnFirst in the ActionDialog is the step that leads to the login screen awaited
        // next.
        app.click(dialog.requireView().findViewById<Button>(com.dordenex.picker.impl.R.id.btnFirst)!!)
        app.waitFor("the login screen") { app.topFragment(activity) as? LoginFragment }
        // Both tokens are checked at once: the joined string is empty only when each token is.
        assertEquals("", TokenStorage(secure).authToken + TokenStorage(secure).refreshToken)
        assertFalse(secure.containsKey("SP_ENCRYPTED_QUICK_PASSWORD"))
    }

    /** Signs in (the app keeps the password the change is checked against), fills the change-password form. */
    private fun changePassword(old: String, new: String): Pair<FragmentActivity, ChangePasswordFragment> {
        val (activity, profile) = openProfile(signIn = true)
        rows(profile)
        tapRow(profile, activity.getString(CoreR.string.change_password))
        val screen = app.waitFor("the change password screen") { app.topFragment(activity) as? ChangePasswordFragment }
        // Returns the EditText inside the TextField, which is where setText has to go.
        fun field(id: Int) = screen.requireView().findViewById<TextField>(id)!!.editText
        field(ProfileR.id.oldPassword).setText(old)
        field(ProfileR.id.newPassword).setText(new)
        // The repeat field gets the same text as the new one, so only the rules on the new
        // password decide the outcome.
        field(ProfileR.id.repeatPassword).setText(new)
        app.click(screen.requireView().findViewById<View>(ProfileR.id.buttonChangePassword)!!)
        return activity to screen
    }

    @Test
    fun theNewPasswordIsTheOneThatSignsInAfterwards() {
        val (activity, _) = changePassword("Secret123", "Changed456")
        app.waitFor("back on the profile") { app.topFragment(activity) as? ProfileFragment }
        // Exactly one ChangePassword request, and the server's stored password is then the new
        // one.
        assertEquals(1, app.server.received("/mobile/PartnerAccount/ChangePassword").size)
        assertEquals("Changed456", app.server.account("partner")!!.password)
        // Clearing the stored session makes the next sign-in go through the login form with the
        // new password.
        TokenStorage(secure).clear()
        app.waitForMainScreen(app.signIn("partner", "Changed456").get())
    }

    @Test
    fun aWrongOldPasswordAndAWeakNewOneShowTheLocalRulesAndSendNothing() {
        // "Wrong1234" differs from the password used to sign in, and "weakpass" is the new
        // password that should break the local rule.
        val (activity, screen) = changePassword("Wrong1234", "weakpass")
        fun error(id: Int) = texts(screen.requireView().findViewById<TextField>(id)!!)
        // Waits on the old-password error because errors appear asynchronously; once it shows, the
        // new-password error is checked straight away.
        app.waitFor("the old-password error") { error(ProfileR.id.oldPassword).firstOrNull { it == activity.getString(CoreR.string.change_password_old_incorrect) } }
        assertTrue(activity.getString(CoreR.string.change_password_requirement_error) in error(ProfileR.id.newPassword))
        // No ChangePassword request at all: local validation stops the form before sending.
        assertTrue(app.server.received("/mobile/PartnerAccount/ChangePassword").isEmpty())
    }
}
