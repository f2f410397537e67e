/*
 * Runs the app from a fresh AppDriver in each test and shuts the driver down afterwards. One test
 * checks the screens at a start with no session: the splash, then the login screen. The other
 * checks that a theme saved beforehand is applied to the activity.
 */
package com.dordenex.app

import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.core.models.ThemeEnum
import com.dordenex.starter.impl.presentation.StarterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.util.ReflectionHelpers
import themes.data.ThemesLocalDataSource

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun withNoSessionTheSplashLeadsToLogin() {
        // The screens as the app shows them: the splash may already be gone when setup() returns.
        val shown = mutableListOf<Class<*>>()
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // Registered before app.start calls setup, so a StarterFragment that is resumed and then
        // replaced during setup is still recorded. The true argument includes nested fragments.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { shown += f.javaClass }
        }, true)
        val activity = app.start(controller).get()
        app.waitFor("the login screen") { app.topFragment(activity) as? LoginFragment }
        // distinct keeps first appearances in order, so a screen resumed twice counts once. For
        // example, [Starter, Login, Login] becomes [Starter, Login].
        assertEquals(listOf(StarterFragment::class.java, LoginFragment::class.java), shown.distinct())
    }

    @Test
    fun theSavedThemeIsAppliedAtStart() {
        // Written before start, because the check reads the activity's theme resource once setup
        // has run.
        ThemesLocalDataSource(app.preferences).setTheme(ThemeEnum.NIGHT)
        val activity = app.start().get()
        assertEquals(
            com.dordenex.ui_core.R.style.UiKitNightTheme,
            ReflectionHelpers.getField<Int>(activity, "mThemeResource")
        )
    }
}
