/*
 * Drives the app under Robolectric into the Support tab and checks the FAQ list and the feedback
 * form against the fake partner server. openSupport signs the demo partner in by storing
 * server-issued tokens before launch, waits for the dashboard, then taps the tab. The helpers pass
 * a block to app.waitFor and get back the first non-null value it yields, so a null or false
 * result means "not yet". The tests read shown texts from the view tree and check the account's
 * stored feedback on the server. Each test gets its own AppDriver from setUp, which tearDown shuts
 * down.
 */
package com.dordenex.app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.app.ui.main.MainFragment
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import com.dordenex.support.impl.presentation.support.SupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.textfield.TextField
import org.robolectric.RobolectricTestRunner
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage
import com.dordenex.support.impl.R as SupportR
import com.dordenex.ui_core.R as CoreR

/** The Support tab: the FAQ from the API and the feedback form. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        app.server.addDemoAccount("partner", "Secret123")
        // The answer carries HTML markup, but the first test looks for the plain text "Monthly to
        // your payment method.", so it passes only when the markup is rendered rather than shown
        // literally.
        app.server.addFaq("en", "How are commissions paid?", "<b>Monthly</b> to your payment method.")
    }

    @After
    fun tearDown() = app.shutdown()

    /**
     * Saving an access and a refresh token issued for the account lets the app start already
     * signed in, without the login screen. This must happen before app.start(), or the app finds
     * no session at launch.
     */
    private fun openSupport(): Pair<FragmentActivity, SupportFragment> {
        val account = app.server.account("partner")!!
        val tokens = TokenStorage(SecurePreferences(app.context, app.context.packageName))
        tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
        tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        val activity = app.start().get()
        app.waitFor("the dashboard") { app.topFragment(activity) as? DashboardFragment }
        // The tab bar is part of MainFragment's view, so that view is searched only after the
        // dashboard has appeared.
        val main = activity.supportFragmentManager.fragments.first { it is MainFragment }
        val tab = main.requireView().findViewById<View>(R.id.supportTabBarItem)!!
        assertTrue("the bundled config turns the Support tab on", tab.isShown)
        app.click(tab)
        return activity to app.waitFor("the support tab") { app.topFragment(activity) as? SupportFragment }
    }

    /**
     * Walks the tree depth-first and keeps the non-empty texts of TextViews that are shown.
     * Buttons are TextViews, so their labels count too. A hidden answer row gives nothing, which
     * is what the assertion before the tap relies on.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun list(support: SupportFragment) = support.requireView().findViewById<RecyclerView>(SupportR.id.recyclerView)!!

    /** The list scrolled to its end: the feedback form ends it, below the test screen's fold. */
    private fun listEnd(support: SupportFragment) = list(support).also { it.scrollToPosition(it.adapter!!.itemCount - 1) }

    private val message = "Please add a report of clicks per hour for my sites."

    /**
     * The RecyclerView creates views only for rows that are laid out, so the list is scrolled to
     * its end and the wait repeats until the form's text field exists. The button is then looked
     * up at once, on the assumption that its row is already laid out. Returns the pair (field,
     * button).
     */
    private fun form(support: SupportFragment) =
        app.waitFor("the feedback form") { listEnd(support).findViewById<TextField>(SupportR.id.textField) } to
            list(support).findViewById<Button>(SupportR.id.button)!!

    /** Types [text] into the form; waits until the send button is [enabled]; presses it when enabled. */
    private fun send(support: SupportFragment, text: String, enabled: Boolean = true) {
        val (field, button) = form(support)
        field.editText.setText(text)
        // The button's enabled state follows the text asynchronously, so the helper waits for it
        // rather than asserting it straight away.
        app.waitFor("the send button enabled=$enabled") { if (button.isEnabled == enabled) true else null }
        if (enabled) app.click(button)
    }

    /**
     * Searches every shown text in the window's decorView, so the notice is found wherever it is
     * drawn in the window. The helper waits until one text equals the resource string.
     */
    private fun notice(activity: FragmentActivity, id: Int) =
        app.waitFor(activity.getString(id)) { texts(activity.window.decorView).firstOrNull { it == activity.getString(id) } }

    @Test
    fun theFaqFromTheApiIsListedAnAnswerOpensOnTapAndTheFormSendsAMessage() {
        val (activity, support) = openSupport()
        // Only attached rows are children of the list, so the rows are scanned again on each poll
        // until the question's row has been laid out.
        val question = app.waitFor("the FAQ") {
            val rows = listEnd(support)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { "How are commissions paid?" in texts(it) }
        }
        assertTrue(texts(list(support)).none { it == "Monthly to your payment method." })
        app.click(question)
        app.waitFor("the answer") { texts(list(support)).firstOrNull { it == "Monthly to your payment method." } }
        send(support, message)
        notice(activity, CoreR.string.support_message_sent)
        // The message must have reached the server exactly once.
        assertEquals(listOf(message), app.server.account("partner")!!.feedback)
        assertEquals("the sent message leaves the form", "", form(support).first.editText.text.toString())
    }

    @Test
    fun anEmptyOrShortMessageIsRefusedAndAFailedSendKeepsTheMessage() {
        val (activity, support) = openSupport()
        assertFalse("an empty message cannot be sent", form(support).second.isEnabled)
        // "Too short" must leave the button disabled, so send only waits and never clicks.
        send(support, "Too short", enabled = false)
        // The next three requests to the feedback path get a 500 response, so the send ends in the
        // error notice.
        app.server.failNext("/mobile/Partner/Feedback", 500, times = 3)
        send(support, message)
        notice(activity, CoreR.string.support_message_send_error)
        // After a failure the text stays in the field, and the server has stored nothing.
        assertEquals(message, form(support).first.editText.text.toString())
        assertTrue(app.server.account("partner")!!.feedback.isEmpty())
    }
}
