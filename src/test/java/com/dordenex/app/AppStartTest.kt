package com.dordenex.app

import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.core.models.ThemeEnum
import com.dordenex.starter.impl.presentation.StarterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val activity = app.start().get()
        assertTrue(app.topFragment(activity) is StarterFragment)
        app.waitFor("the login screen") { app.topFragment(activity) as? LoginFragment }
    }

    @Test
    fun theSavedThemeIsAppliedAtStart() {
        ThemesLocalDataSource(app.preferences).setTheme(ThemeEnum.NIGHT)
        val activity = app.start().get()
        assertEquals(
            com.dordenex.ui_core.R.style.UiKitNightTheme,
            ReflectionHelpers.getField<Int>(activity, "mThemeResource")
        )
    }
}
