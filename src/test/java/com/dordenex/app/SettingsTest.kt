package com.dordenex.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import com.dordenex.settings.impl.presentation.SettingsFragment
import com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.cells.SettingsCell
import org.robolectric.RobolectricTestRunner
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage
import com.dordenex.ui_core.R as CoreR

/** The Settings tab: its rows and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.shutdown()

    /** Signs [login] in through the app's token store and opens the Settings tab. */
    private fun openSettings(login: String = "partner"): Pair<FragmentActivity, SettingsFragment> {
        val account = app.server.addDemoAccount(login, "Secret123")
        val tokens = TokenStorage(SecurePreferences(app.context, app.context.packageName))
        tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
        tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        val activity = app.start().get()
        app.waitFor("the dashboard") { app.topFragment(activity) as? DashboardFragment }
        activity.findViewById<View>(R.id.settingsTabBarItem)!!.performClick()
        return activity to top(activity, "the settings screen")
    }

    private inline fun <reified F : Fragment> top(activity: FragmentActivity, what: String): F =
        app.waitFor(what) { app.topFragment(activity) as? F }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The settings row titled [title]. */
    private fun row(screen: Fragment, title: String): SettingsCell = app.waitFor("the row $title") { find(screen.requireView(), title) }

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
        app.waitFor("the settings rows") { texts(settings.requireView()).takeIf { it.containsAll(rows) } }
        app.click(row(settings, activity.getString(CoreR.string.report_settings_title)))
        top<SettingsReportsFragment>(activity, "the report settings")
    }
}
