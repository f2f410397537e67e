/*
 * Opens the Settings tab in a signed-in app and follows its rows into the report, theme,
 * authenticator, notification and test-section screens. Each test checks what the screens show and
 * what ends up stored or on app.server. Screens are found by polling the top fragment with top,
 * and rows by searching SettingsCell views for an exact text while scrolling the first
 * RecyclerView. texts flattens a view tree into its non-empty strings for the waits.
 */
package com.dordenex.app

import android.app.NotificationManager
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth.preferences.TestSettingsStore
import app.push.notification.PushTrackingStore
import app.settings.testsection.TestSectionFlagProvider
import app.settings.testsection.TestSectionNameProvider
import com.dordenex.authenticator.impl.presentation.AuthenticatorFragment
import com.dordenex.core.models.ThemeEnum
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import com.dordenex.settings.impl.presentation.SettingsFragment
import com.dordenex.settings_notification.impl.presentation.SettingsNotificationFragment
import com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsFragment
import com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateFragment
import com.dordenex.test_section.impl.presentation.TestSectionFragment
import com.dordenex.test_section.impl.presentation.dialog.TestSectionInputDialog
import com.dordenex.theme.presentation.ThemesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.cells.SettingsCell
import org.melvorix.uikit.components.textfield.TextField
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import partnerapi.AuthenticatorHandlers
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage
import themes.data.ThemesLocalDataSource
import com.dordenex.settings.impl.R as SettingsR
import com.dordenex.settings_authenticator.impl.R as AuthR
import com.dordenex.test_section.impl.R as TestR
import com.dordenex.theme.impl.R as ThemeR
import com.dordenex.ui_core.R as CoreR
import com.google.android.material.R as MaterialR
import com.dordenex.settings_notification.impl.R as NotifR

/** The Settings tab: its rows and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var app: AppDriver
    /**
     * Set by openSettings or by signIn, and kept so the theme test can tell whether the activity
     * was recreated.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.shutdown()

    /** Signs a partner in through the app's token store and opens the Settings tab. */
    private fun openSettings(): Pair<FragmentActivity, SettingsFragment> {
        val account = app.server.addDemoAccount("partner", "Secret123")
        val tokens = TokenStorage(SecurePreferences(app.context, app.context.packageName))
        // Tokens issued by app.server for the account go straight into the token store, so the
        // start below opens the dashboard without the login screen.
        tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
        tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        controller = app.start()
        val activity = controller.get()
        app.waitFor("the dashboard") { app.topFragment(activity) as? DashboardFragment }
        return activity to settingsTab(activity)
    }

    private fun settingsTab(activity: FragmentActivity): SettingsFragment {
        // The !! fails at once if the tab bar item is missing, rather than timing out inside a
        // wait.
        app.click(activity.findViewById<View>(R.id.settingsTabBarItem)!!)
        return top(activity, "the settings screen")
    }

    /**
     * Reified so the as? cast can check F at runtime. waitFor keeps polling while the top fragment
     * is of another type.
     */
    private inline fun <reified F : Fragment> top(activity: FragmentActivity, what: String): F =
        app.waitFor(what) { app.topFragment(activity) as? F }

    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)!!

    /**
     * Depth-first list of every non-empty TextView text below the view, EditText contents
     * included. Views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The settings row titled [title], scrolling the screen's list down until it shows. */
    private fun row(screen: Fragment, title: String): SettingsCell = app.waitFor("the row $title") {
        // Each poll either finds the cell, or scrolls the first list by 100 pixels and returns
        // null. Returning null makes waitFor try again once the new rows are laid out.
        find(screen.requireView(), title) ?: null.also { list(screen.requireView())?.scrollBy(0, 100) }
    }

    /**
     * Returns the view itself if it is a RecyclerView, otherwise the first one found depth-first
     * among its children, or null.
     */
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    /**
     * The title must equal one whole text inside the cell, not a substring. An outer SettingsCell
     * is matched before its children are searched.
     */
    private fun find(view: View, title: String): SettingsCell? = when {
        view is SettingsCell && title in texts(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), title) }
        else -> null
    }

    @Test
    fun settingsShowsItsRowsAndOpensTheReportSettings() {
        val (activity, settings) = openSettings()
        val rows = listOf(CoreR.string.authenticator_title, CoreR.string.pin_code_biometrics, CoreR.string.themes_title)
            .map(activity::getString)
        // texts sees only the list rows already laid out, so these three titles must be visible
        // without scrolling.
        app.waitFor("the settings rows") { texts(settings.requireView()).takeIf { it.containsAll(rows) } }
        app.click(row(settings, activity.getString(CoreR.string.report_settings_title)))
        val reportSettings = top<SettingsReportsFragment>(activity, "the report settings")
        app.waitFor("the report settings rows on screen") { list(reportSettings.requireView())?.takeIf { it.childCount > 0 } }
    }

    @Test
    fun aChosenThemeIsAppliedAtOnceAndKeptForTheNextStart() {
        val (activity, settings) = openSettings()
        app.click(row(settings, activity.getString(CoreR.string.themes_title)))
        val themes = top<ThemesFragment>(activity, "the themes")
        app.click(themes.view(ThemeR.id.scDark))
        // Choosing a theme recreates the activity. The wait ends when the controller holds an
        // instance other than the original one.
        val recreated = app.waitFor("the recreated activity") { controller.get().takeIf { it !== activity } }
        // The theme resource is read by reflection from the recreated activity and must be the
        // dark UI kit style. The choice must also be stored.
        assertEquals(CoreR.style.UiKitDarkTheme, ReflectionHelpers.getField<Int>(recreated, "mThemeResource"))
        assertEquals(ThemeEnum.DARK, ThemesLocalDataSource(app.preferences).getTheme())
    }

    @Test
    fun theAuthenticatorIsSetUpWithItsSecretAndACodeTheStandInChecks() {
        val (activity, settings) = openSettings()
        app.click(row(settings, activity.getString(CoreR.string.authenticator_title)))
        val screen = top<AuthenticatorFragment>(activity, "the authenticator settings")
        // The server's authenticator state for the signed-in account. The !! fails if that account
        // is missing.
        val authenticator = app.server.authenticator.of(app.server.account("partner")!!)
        val getCode = screen.view<TextField>(AuthR.id.textFieldGetCode)
        app.waitFor("the secret") { getCode.editText.text.toString().takeIf { it == authenticator.secret } }
        // The field's end icon copies the secret, so the clipboard's first item must equal it.
        getCode.findViewById<View>(MaterialR.id.text_input_end_icon)!!.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(authenticator.secret, clipboard.primaryClip!!.getItemAt(0).text.toString())
        app.click(screen.view(AuthR.id.buttonOpenAuthenticator))
        // The open button starts another activity whose data URI carries the secret as a secret=
        // parameter.
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().contains("secret=${authenticator.secret}"))

        val sendCode = screen.view<TextField>(AuthR.id.textFieldSendCode)
        val right = AuthenticatorHandlers.codeFor(authenticator.secret)
        // Picks a code that surely differs from the right one: 111111 when the right code is
        // 000000, otherwise 000000.
        sendCode.editText.setText(if (right == "000000") "111111" else "000000")
        app.click(screen.view(AuthR.id.button))
        val error = activity.getString(CoreR.string.incorrect_input_pls_check)
        // The error shows inside the send-code field, and a wrong code must leave the
        // authenticator disabled on the server.
        app.waitFor("the wrong-code error") { texts(sendCode).takeIf { error in it } }
        assertFalse(authenticator.enabled)

        sendCode.editText.setText(AuthenticatorHandlers.codeFor(authenticator.secret))
        app.click(screen.view(AuthR.id.button))
        // The right code enables the authenticator and returns to Settings, where the row shows
        // the connected status.
        val back = top<SettingsFragment>(activity, "the settings after enabling")
        assertTrue(authenticator.enabled)
        app.waitFor("the connected status") { texts(back.requireView()).takeIf { activity.getString(CoreR.string.connected) in it } }

        // Opening the row again while it is enabled shows the disable prompt. A fresh right code
        // then switches it off and returns to Settings.
        app.click(row(back, activity.getString(CoreR.string.authenticator_title)))
        val again = top<AuthenticatorFragment>(activity, "the authenticator settings again")
        val prompt = activity.getString(CoreR.string.print_code_for_disable_authenticator)
        app.waitFor("the disable prompt") { texts(again.requireView()).takeIf { prompt in it } }
        again.view<TextField>(AuthR.id.textFieldSendCode).editText.setText(AuthenticatorHandlers.codeFor(authenticator.secret))
        app.click(again.view(AuthR.id.button))
        top<SettingsFragment>(activity, "the settings after disabling")
        assertFalse(authenticator.enabled)
    }

    @Test
    fun notificationSettingsKeepThePushChoiceAndTellWhenTheSystemBlocksThem() {
        val (activity, settings) = openSettings()
        // System notifications are blocked before the screen opens, so the screen must show the
        // disabled-in-system notice.
        shadowOf(app.context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        app.click(row(settings, activity.getString(CoreR.string.notifications_title)))
        val screen = top<SettingsNotificationFragment>(activity, "the notification settings")
        app.waitFor("the system notice") {
            texts(screen.requireView()).takeIf { activity.getString(CoreR.string.notifications_disabled_in_system) in it }
        }
        val push = row(screen, activity.getString(CoreR.string.push_notifications))
        app.click(push)
        val store = PushTrackingStore(SecurePreferences(app.context, app.context.packageName))
        // takeIf gives false, a non-null value, only once the stored choice is off, and that ends
        // the wait. A stored true gives null, so the wait goes on.
        app.waitFor("the stored choice") { store.isPushTrackingEnabled().takeIf { !it } }
        assertFalse(row(screen, activity.getString(CoreR.string.push_notifications)).findViewById<CompoundButton>(NotifR.id.crsToggle)!!.isChecked)
    }

    @Test
    fun fifteenTapsAndThePasswordOpenTheTestSectionAndItsSwitchesAreKept() {
        app.server.addDemoAccount(TESTER, "Secret123")
        // This test signs in through the login flow with a configured test login, instead of
        // storing tokens.
        controller = app.signIn(TESTER, "Secret123")
        val activity = controller.get()
        app.waitFor("the dashboard") { app.topFragment(activity) as? DashboardFragment }
        val settings = settingsTab(activity)
        val toolbar = settings.view<View>(SettingsR.id.toolbar)
        // Fifteen taps on the toolbar open the test-section password dialog.
        repeat(15) { toolbar.performClick() }
        val dialog = top<TestSectionInputDialog>(activity, "the password dialog")
        dialog.view<EditText>(TestR.id.etTestSectionPassword).setText("<TEST_SECTION_PASSWORD>")
        app.click(dialog.view(TestR.id.btnFirst))
        val section = top<TestSectionFragment>(activity, "the test section")

        val store = TestSettingsStore(app.preferences)
        app.click(section.view(TestR.id.scEnvironment))
        // After one tap, both the store and the switch must report the environment setting as on.
        assertTrue(store.isCached() && section.view<CompoundButton>(TestR.id.crsEnvironment).isChecked)
        // Letters typed first, then the switch turned on, make the name provider return those
        // letters.
        section.view<TextField>(TestR.id.tfLetters).editText.setText("abc")
        app.click(section.view(TestR.id.scUseTestLetters))
        assertEquals("abc", TestSectionNameProvider(store)())
        app.click(section.view(TestR.id.btnSendNotification))
        assertEquals(1, shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.size)
        // Package installs are allowed before the forced-update screen is opened. After it opens,
        // the flag provider must read true.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        app.click(section.view(TestR.id.btnOpenForceUpdateScreen))
        top<AppUpdateFragment>(activity, "the forced-update screen")
        assertTrue(TestSectionFlagProvider(store)())
    }

    private companion object {
        /** One of the config's logins for testing (assets/localConfig.json). */
        const val TESTER = "tester@affiliate.example"
    }
}
