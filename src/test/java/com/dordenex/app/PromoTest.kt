/*
 * Opens the promo codes list for a fresh account and expects the empty text, not the error text.
 * open issues an access token, starts the app and waits for the login screen; it then saves the
 * token and navigates straight to PromoCodeListScreen through the activity's RouterOwner user
 * component, so the login form is never filled in.
 */
package com.dordenex.app

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.marketing.screens.PromoCodeListScreen
import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.marketing.impl.R
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesFragment
import navigation.RouterOwner
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import partnerapi.Account
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage

/** Marketing: promo codes, against the partner API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromoTest {

    private lateinit var app: AppDriver
    private lateinit var account: Account

    @Before
    fun setUp() {
        app = AppDriver()
        // Created directly through the server state; the test expects this account to have no
        // promo codes.
        account = app.server.state.addAccount("promoter", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun aPartnerWithoutPromoCodesSeesTheEmptyText() {
        val activity = open()
        app.waitFor("the empty text") {
            // The fragment is searched among the activity's top-level fragments; tvError must also
            // be hidden, so an error state is never taken for an empty list.
            activity.supportFragmentManager.fragments.filterIsInstance<PromoCodesFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<View>(R.id.tvEmptyItems)!!.isVisible && !it.findViewById<View>(R.id.tvError)!!.isVisible }
        }
    }

    private fun open(): FragmentActivity {
        val token = app.server.state.issue(account, TokenInfo.Kind.ACCESS)
        val activity = app.start().get()
        app.waitFor("the login screen") { app.topFragment(activity) as? LoginFragment }
        // Saved only after the login screen is showing; the navigation on the next line then
        // relies on this token.
        TokenStorage(SecurePreferences(app.context, app.context.packageName)).saveAuthToken(token)
        (activity as RouterOwner).getUserComponent().navigateTo(PromoCodeListScreen())
        return activity
    }
}
