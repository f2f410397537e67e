/*
 * Runs GoogleMessagingService directly under Robolectric. When com.google.android.gms is
 * registered in the shadow package manager, a data message with a title and a message becomes
 * exactly one notification, and its content intent starts MainActivity. Without that package, the
 * service stops itself as soon as it is created.
 */
package com.dordenex.app

import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageInfo
import com.dordenex.mobile_services.impl.presentation.services.GoogleMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        app.server.addAccount("partner", "secret1")
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun anIncomingPushBecomesASystemNotification() {
        // Registers the package so the app finds Google services present; the second test leaves
        // this out.
        shadowOf(app.context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        app.start()
        val service = Robolectric.buildService(GoogleMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Payout", "message" to "Your payout was sent")))
        val manager = app.context.getSystemService(NotificationManager::class.java)
        // single() fails if the message produced no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Payout", shadowOf(notification).contentTitle)
        assertEquals("Your payout was sent", shadowOf(notification).contentText)
        // Sending the PendingIntent records the started activity, which nextStartedActivity then
        // reads.
        notification.contentIntent.send()
        assertEquals(MainActivity::class.java.name, shadowOf(app.context as Application).nextStartedActivity.component?.className)
    }

    @Test
    fun onADeviceWithoutGoogleServicesTheGoogleServiceStops() {
        app.start()
        val service = Robolectric.buildService(GoogleMessagingService::class.java).create().get()
        // Checked right after create, with no message delivered.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
