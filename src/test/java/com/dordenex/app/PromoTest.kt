package com.dordenex.app

import com.dordenex.auth.login.impl.presentation.LoginFragment
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.marketing.screens.PromoCodeListScreen
import com.dordenex.marketing.impl.R
import com.dordenex.marketing.impl.presentation.promo_codes.EvbeRelCodesFragment
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodeFragment
import navigation.RouterOwner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle
import org.robolectric.RobolectricTestRunner
import partnerapi.Account
import partnerapi.PromoCode
import partnerapi.Site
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
        account = app.server.state.addAccount("promoter", "Secret123")
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun aPartnerWithoutPromoCodesSeesTheEmptyText() {
        val activity = open()
        app.waitFor("the empty text") {
            activity.supportFragmentManager.fragments.filterIsInstance<EvbeRelCodesFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<View>(R.id.tvEmptyItems)!!.isVisible && !it.findViewById<View>(R.id.tvError)!!.isVisible }
        }
    }

    private fun open(): FragmentActivity {
        val token = app.server.state.issue(account, TokenInfo.Kind.ACCESS)
        val activity = app.start().get()
        app.waitFor("the login screen") { app.topFragment(activity) as? LoginFragment }
        TokenStorage(SecurePreferences(app.context, app.context.packageName)).saveAuthToken(token)
        (activity as RouterOwner).getUserComponent().navigateTo(PromoCodeListScreen())
        return activity
    }

    private fun codes(activity: FragmentActivity): RecyclerView? =
        activity.supportFragmentManager.fragments.filterIsInstance<EvbeRelCodesFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.promoCodeRecycler)?.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }

    private fun rows(list: RecyclerView): List<Pair<String, String>> = (0 until list.childCount).map {
        val title = list.getChildAt(it).findViewById<CellMiddleTitle>(R.id.cmtTitle)!!
        title.title.toString() to title.subtitle.toString()
    }

    private fun clipboard(activity: FragmentActivity) =
        activity.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()
}
