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

/** The Support tab: the FAQ from the API and the feedback form. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        app.server.addDemoAccount("partner", "Secret123")
        app.server.addFaq("en", "How are commissions paid?", "<b>Monthly</b> to your payment method.")
    }

    @After
    fun tearDown() = app.shutdown()

    private fun openSupport(): Pair<FragmentActivity, SupportFragment> {
        val account = app.server.account("partner")!!
        val tokens = TokenStorage(SecurePreferences(app.context, app.context.packageName))
        tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
        tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        val activity = app.start().get()
        app.waitFor("the dashboard") { app.topFragment(activity) as? DashboardFragment }
        val main = activity.supportFragmentManager.fragments.first { it is MainFragment }
        val tab = main.requireView().findViewById<View>(R.id.supportTabBarItem)!!
        assertTrue("the bundled config turns the Support tab on", tab.isShown)
        app.click(tab)
        return activity to app.waitFor("the support tab") { app.topFragment(activity) as? SupportFragment }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun list(support: SupportFragment) = support.requireView().findViewById<RecyclerView>(SupportR.id.recyclerView)!!

    /** The list scrolled to its end: the feedback form ends it, below the test screen's fold. */
    private fun listEnd(support: SupportFragment) = list(support).also { it.scrollToPosition(it.adapter!!.itemCount - 1) }

    @Test
    fun theFaqFromTheApiIsListedAndAnAnswerOpensOnTap() {
        val (_, support) = openSupport()
        val question = app.waitFor("the FAQ") {
            val rows = listEnd(support)
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { "How are commissions paid?" in texts(it) }
        }
        assertTrue(texts(list(support)).none { it == "Monthly to your payment method." })
        app.click(question)
        app.waitFor("the answer") { texts(list(support)).firstOrNull { it == "Monthly to your payment method." } }
    }

    @Test
    fun anEmptyOrShortMessageIsRefusedAndAFullOneReachesTheApi() {
        val (_, support) = openSupport()
        val form = app.waitFor("the feedback form") { listEnd(support).findViewById<TextField>(SupportR.id.textField) }
        val send = list(support).findViewById<Button>(SupportR.id.button)!!
        assertFalse("an empty message cannot be sent", send.isEnabled)
        form.editText.setText("Too short")
        app.waitFor("the short message to be refused") { if (!send.isEnabled) true else null }
        val message = "Please add a report of clicks per hour for my sites."
        form.editText.setText(message)
        app.waitFor("the send button") { if (send.isEnabled) true else null }
        app.click(send)
        app.waitFor("the message at the API") { app.server.account("partner")!!.feedback.firstOrNull() }
        assertEquals(listOf(message), app.server.account("partner")!!.feedback)
    }
}
