package com.dordenex.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.testsection.TestHostStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import partnerapi.PartnerApiServer
import preferences.PlainPreferences
import java.time.Duration

/**
 * Starts the app from MainActivity under Robolectric against the partner API stand-in, and waits
 * for what it shows. The app reaches the stand-in through its own test-section host setting.
 */
class AppDriver(val server: PartnerApiServer = PartnerApiServer().start()) {

    val context: Context = ApplicationProvider.getApplicationContext()

    /** The app's plain preferences, where its test-section and theme settings live. */
    val preferences = PlainPreferences(context, context.packageName)

    init {
        TestHostStore(preferences).setHost(server.baseUrl.trimEnd('/'))
        setOnline(true)
    }

    fun setOnline(online: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Runs the main looper (and so the app's timers) until [condition] gives a value. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            condition()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The screen on top: the last visible fragment of the activity, followed into child managers. */
    fun topFragment(activity: FragmentActivity): Fragment? {
        var fragment = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible } ?: return null
        while (true) {
            fragment = fragment.childFragmentManager.fragments.lastOrNull { it.isVisible } ?: return fragment
        }
    }

    fun shutdown() = server.shutdown()
}
