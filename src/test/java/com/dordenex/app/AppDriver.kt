package com.dordenex.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.testsection.TestHostStore
import android.widget.Button
import com.dordenex.auth.login.impl.R as LoginR
import org.melvorix.uikit.components.textfield.TextField
import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.picker.impl.presentation.ActionDialog
import com.dordenex.starter.impl.presentation.StarterFragment
import com.dordenex.app.ui.main.MainFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import partnerapi.PartnerApiServer
import preferences.PlainPreferences
import java.time.Duration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.robolectric.util.ReflectionHelpers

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
        // Each test is a fresh app process: the click debounce's last click starts over.
        org.robolectric.util.ReflectionHelpers.setField(clicks.ViewClickUtils, "lastClickTime", 0L)
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f")
    }

    fun setOnline(online: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The activities this test started; shutdown() closes them, so none of their work runs into the next test. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    fun start(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)) =
        controller.also { started += it }.setup()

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

    /** Starts the app and waits for the login screen. */
    fun startAtLogin(): Pair<ActivityController<MainActivity>, LoginFragment> {
        val controller = start()
        return controller to waitFor("the login screen") { topFragment(controller.get()) as? LoginFragment }
    }

    /** Types [login] and [password] into the login screen and presses its button. */
    fun submitLogin(screen: LoginFragment, login: String, password: String) {
        screen.view<TextField>(LoginR.id.tfLogin).editText.setText(login)
        screen.view<TextField>(LoginR.id.tfPassword).editText.setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        click(screen.view<Button>(LoginR.id.butLogin))
    }

    /**
     * Signs in from the app's start: waits for the login screen, fills it, presses the button and
     * waits until the app has gone past it (the enable-PIN prompt, if it comes, is answered "not now").
     */
    fun signIn(login: String, password: String): ActivityController<MainActivity> {
        val (controller, screen) = startAtLogin()
        submitLogin(screen, login, password)
        waitFor("the app to go past the login screen") {
            when (val top = topFragment(controller.get())) {
                is ActionDialog -> { click(top.view<Button>(com.dordenex.picker.impl.R.id.btnSecond)); null }
                is LoginFragment, is StarterFragment, null -> null
                else -> top
            }
        }
        return controller
    }

    /** Waits until the main screen (the screen after sign-in) is the activity's screen. */
    fun waitForMainScreen(activity: FragmentActivity) {
        waitFor("the main screen") { activity.supportFragmentManager.fragments.lastOrNull { it.isVisible } as? MainFragment }
    }

    /** Clicks [view] once the app's click debounce lets a new click through (a second later). */
    fun click(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** The view [id] of a shown fragment. */
    fun <V : android.view.View> Fragment.view(id: Int): V = requireView().findViewById<V>(id)!!

    fun shutdown() {
        started.forEach { it.close() }
        server.shutdown()
    }
}

/** What a pull-down gesture ends in: the layout's refresh listener. */
internal fun pull(layout: SwipeRefreshLayout) =
    ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(layout, "mListener").onRefresh()
