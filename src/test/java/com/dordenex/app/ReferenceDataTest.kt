/*
 * Checks that reference data and user-facing strings come from the server. The country test adds a
 * country to the server's reference list, opens the registration country picker and expects every
 * server country name to appear, plus requests to GetGeneralListings and GetCountryFlags. The
 * translation tests put strings on the server, start at the login screen and read the login hint
 * or button text. Two of them destroy the first activity and start again, showing a string that
 * survives in AffilateDatabase after the server's copy is cleared, and a string that changes when
 * the server's timestamp moves forward.
 */
package com.dordenex.app

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum.COUNTRY
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFragment
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFirstStepFragment
import com.dordenex.auth.login.impl.R as LoginR
import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.database.AffilateDatabase
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.textfield.TextField
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reference lists and flags from the server; the server's strings kept in the app's database and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ReferenceDataTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun theCountryListAndItsFlagsComeFromTheServer() {
        // The extra entry is what the wait below keys on, so the list shown must have come from
        // the server.
        app.server.state.reference.countries += partnerapi.Country(9, "Norway", "Norge", "NO", "NOR", "+47")
        val activity = app.openRegistration()
        val step = app.step<RegistrationFirstStepFragment>(activity)

        app.tap((app.field(step, COUNTRY) as TextField).editText)
        // The picker is the last resumed DialogFragment across the activity's fragment tree.
        val dialog = app.waitFor("the country picker") { activity.allFragments().lastOrNull { it is DialogFragment && it.isResumed } }
        val names = app.waitFor("the countries") {
            // The wait ends only once the added country is visible; before that, the list may
            // still be loading.
            dialog.view?.descendants()?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toSet()?.takeIf { "Norge" in it }
        }
        assertTrue(names.containsAll(app.server.state.reference.countries.map { it.name }))
        assertTrue(app.server.received("/mobile/Data/GetGeneralListings").isNotEmpty())
        assertTrue(app.server.received("/mobile/Data/GetCountryFlags").isNotEmpty())
    }

    @Test
    fun theServersStringsAreStoredAndShownAlsoOnTheNextStart() {
        app.server.state.putTranslation("en", "auth_login", "Partner ID")
        val (first, screen) = app.startAtLogin()
        assertEquals("Partner ID", loginHint(screen))

        val call = app.server.lastReceived("/translate/v1/mobile/GetTranslationsOfKeys")!!
        // The stored rows are read for the locale the app itself sent in the lng query.
        val stored = runBlocking { AffilateDatabase.getInstance(app.context).getAffiliateDao().findByLocale(call.query("lng")!!) }
        // single(): exactly one translation stored, holding the key and value put on the server.
        assertEquals("auth_login" to "Partner ID", stored.single().let { it.key to it.value })

        // The next start: the same app data, a server with nothing new.
        first.pause().stop().destroy()
        // The server's translations are emptied, so the second start can show the string only from
        // the database.
        app.server.state.translations.clear()
        assertEquals("Partner ID", loginHint(app.startAtLogin().second))
    }

    @Test
    fun theServersStringsReplaceTheLayoutsAndTheViewModelsTexts() {
        app.server.state.putTranslation("en", "auth_login", "Partner ID (from server)")
        app.server.state.putTranslation("en", "reg_country", "Country of residence (from server)")
        val (controller, screen) = app.startAtLogin()
        // The login button also shows the text of the auth_login key.
        assertEquals("Partner ID (from server)", app.run { screen.view<Button>(LoginR.id.butLogin) }.text.toString())

        app.tap(app.run { screen.view<Button>(LoginR.id.btnRegistration) })
        app.waitForFragment<RegistrationFragment>(controller.get())
        val country = app.field(app.step<RegistrationFirstStepFragment>(controller.get()), COUNTRY) as TextField
        // startsWith, because the hint begins with the server string and may carry more text after
        // it.
        assertTrue(country.descendants().filterIsInstance<TextInputLayout>().first().hint.toString().startsWith("Country of residence (from server)"))
    }

    @Test
    fun aTranslationTheServerChangesShowsAtTheNextStart() {
        // at sets the translation's timestamp; the second put uses a later one (2_000), which the
        // next start must pick up.
        app.server.state.putTranslation("en", "auth_login", "Partner ID (v1)", at = 1_000)
        val (first, screen) = app.startAtLogin()
        assertEquals("Partner ID (v1)", loginHint(screen))

        first.pause().stop().destroy()
        app.server.state.putTranslation("en", "auth_login", "Partner ID (v2)", at = 2_000)
        assertEquals("Partner ID (v2)", loginHint(app.startAtLogin().second))
    }

    /**
     * The TextInputLayout is the TextField's first child, and it holds the hint.
     */
    private fun loginHint(screen: LoginFragment): CharSequence? = with(app) {
        (screen.view<TextField>(LoginR.id.tfLogin).getChildAt(0) as TextInputLayout).hint
    }
}
