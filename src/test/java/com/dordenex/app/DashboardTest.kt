package com.dordenex.app

import android.Manifest
import android.app.NotificationManager
import androidx.fragment.app.FragmentActivity
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage

/** The dashboard: balances, quick report, its links and the notification prompt. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        app.server.addDemoAccount("partner", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    private fun startSignedIn(): FragmentActivity {
        val account = app.server.account("partner")!!
        val tokens = TokenStorage(SecurePreferences(app.context, app.context.packageName))
        tokens.saveAuthToken(app.server.state.issue(account, TokenInfo.Kind.ACCESS))
        tokens.saveRefreshToken(app.server.state.issue(account, TokenInfo.Kind.REFRESH))
        val activity = app.start().get()
        app.waitFor("the dashboard") { app.topFragment(activity) as? DashboardFragment }
        return activity
    }

    @Test
    fun theDashboardAsksForTheNotificationPermissionWhenNotificationsAreOff() {
        shadowOf(app.context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = startSignedIn()
        val request = app.waitFor("the permission request") { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }
}
