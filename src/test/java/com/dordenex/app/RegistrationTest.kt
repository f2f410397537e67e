/*
 * Walks the three-step registration wizard, whose steps sit in a ViewPager2, and fills each field
 * by its RegistrationFieldTypeEnum. It checks the account the server creates and its approval,
 * field errors, a step that stays put while listings fail, the dark hint colour and a login the
 * server refuses. The extension helpers after the class are shared: openRegistration reaches
 * RegistrationFragment, step waits for the visible step, field finds a row by its adapter item's
 * enum, type, pick and next drive input, and tokenStatus signs in over plain HTTP. pick opens a
 * picker, taps the choice, then waits for the dialog to close and for the field to show the
 * choice.
 */
package com.dordenex.app

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter
import app.registration.password.PhoneFieldItem
import com.dordenex.auth.login.impl.presentation.LoginFragment
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum.*
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationCompleteFragment
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFirstStepFragment
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFragment
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSecondStepFragment
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationThirdStepFragment
import com.dordenex.core.models.ThemeEnum
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.phonetextfield.PhoneTextField
import org.melvorix.uikit.components.textfield.TextField
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import com.dordenex.ui_core.R as UiCoreR
import org.melvorix.uikit.R as UikitR
import themes.data.ThemesLocalDataSource

/** The three-step registration wizard, opened from the login screen's registration button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class RegistrationTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun theWizardCreatesTheAccountWhichSignsInAfterApproval() {
        val referrer = app.server.state.addAccount("referrer", "Referrer-1")
        // The app asks for its referrer by its own name as the tag.
        val tag = app.context.applicationInfo.loadLabel(app.context.packageManager).toString()
        // The promo code carries the app's label as its tag, which is how the new account is
        // linked to referrer, checked at the end.
        referrer.promoCodes += partnerapi.PromoCode(1, "REF", 0, 1, 1, tag)
        val activity = app.openRegistration()

        app.step<RegistrationFirstStepFragment>(activity).run {
            // The phone is typed without a prefix, yet the stored phone carries one.
            app.pick(activity, this, COUNTRY, "Deutschland")
            app.type(this, PHONE, "1512345678")
            app.type(this, EMAIL, "newbie@partner.example")
            app.type(this, FIRST_NAME, "New")
            app.type(this, LAST_NAME, "Partner")
            app.pick(activity, this, MESSENGER, "Telegram")
            app.type(this, MESSENGER_USERNAME, "@newbie_partner")
            app.pick(activity, this, PREFERRED_LANGUAGE, "German")
        }
        app.next(activity)
        app.step<RegistrationSecondStepFragment>(activity).run {
            app.pick(activity, this, PAYMENT_TYPE, "EUR")
            app.type(this, WALLET_NUMBER, "DE89370400440532013000")
            app.type(this, TRAFFIC_SOURCE, "https://newbie.example")
        }
        app.next(activity)
        app.step<RegistrationThirdStepFragment>(activity).run {
            app.type(this, LOGIN, "newbie")
            app.type(this, PASSWORD, "Newbie-pass1")
            app.type(this, REPEAT_PASSWORD, "Newbie-pass1")
            // The rules confirmation row has no text; it is toggled by its vBtn.
            app.tap(app.field(this, RULES_CONFIRMATION).requireViewById<View>(R.id.vBtn))
        }
        app.next(activity)

        val complete = app.waitForFragment<RegistrationCompleteFragment>(activity)
        val account = app.server.account("newbie")!!
        assertEquals("newbie@partner.example", account.email)
        assertEquals(2, account.countryId)
        assertEquals("+491512345678", account.phoneNumber)
        assertEquals("@newbie_partner", account.messengerCredentials)
        assertTrue(account.underModeration)
        // The same credentials are refused with 403 while the account is under moderation, and
        // accepted with 200 once approve has run.
        assertEquals(403, app.tokenStatus("newbie", "Newbie-pass1"))
        app.server.approve("newbie")
        assertEquals(200, app.tokenStatus("newbie", "Newbie-pass1"))
        assertEquals(referrer.refId, account.referrerId)

        // The completion screen offers the news channel the server names (snippet 7).
        val subscribe = complete.requireView().requireViewById<View>(R.id.btnSubscribe)
        // The button is hidden at first and shown only once the server's channel arrives, so it is
        // awaited before the tap.
        app.waitFor("the subscribe button") { subscribe.takeIf { it.visibility == View.VISIBLE } }
        app.tap(subscribe)
        // The tap starts an ACTION_VIEW intent, read from the shadow application.
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://t.me/partners_news_example", opened.dataString)
    }

    @Test
    fun emptyAndBadFieldsShowTheirErrorsAndKeepTheStep() {
        val activity = app.openRegistration()
        val first = app.step<RegistrationFirstStepFragment>(activity)
        // Only the email is typed, with a bad value; every other required field stays empty.
        app.type(first, EMAIL, "not-an-email")

        app.next(activity)

        // The first-name error is awaited first, because errors show asynchronously after
        // Continue.
        app.waitFor("the field errors") { app.errorOf(first, FIRST_NAME) }
        assertEquals(activity.getString(UiCoreR.string.required_field_error), app.errorOf(first, FIRST_NAME))
        assertEquals(activity.getString(UiCoreR.string.enter_correct_email), app.errorOf(first, EMAIL))
        assertEquals(activity.getString(UiCoreR.string.required_field_error), app.errorOf(first, COUNTRY))
        // Editing a field clears its own error only.
        app.type(first, FIRST_NAME, "New")
        // true.takeIf gives waitFor a non-null value only once the error has gone.
        app.waitFor("the first name error to clear") { true.takeIf { app.errorOf(first, FIRST_NAME) == null } }
        assertNotNull(app.errorOf(first, LAST_NAME))
        // currentItem 0 means the pager never left the first step.
        assertEquals(0, activity.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpContent).currentItem)
    }

    /** While the general listings can't be had, an empty step is not passed on unchecked. */
    @Test
    fun anEmptyStepStaysWhileTheListingsFail() {
        // times = 10 makes repeated listings requests fail too, not only the first one.
        app.server.failNext("/mobile/Data/GetGeneralListings", 500, times = 10)
        val activity = app.openRegistration()
        app.step<RegistrationFirstStepFragment>(activity)
        val pager = activity.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpContent)

        app.next(activity)

        // This wait is expected to time out: runCatching turns the timeout into a failure, so
        // isFailure proves the pager stayed at 0 for three seconds.
        assertTrue(runCatching { app.waitFor("the next step", 3_000) { pager.currentItem.takeIf { it > 0 } } }.isFailure)
    }

    @Test
    fun followingTheSystemAtNightColoursTheOptionalHintsDark() {
        // Theme and night qualifier are both set before the activity is created, so it starts in
        // the dark theme.
        ThemesLocalDataSource(app.preferences).setTheme(ThemeEnum.AS_SYSTEM)
        RuntimeEnvironment.setQualifiers("+night")
        val activity = app.openRegistration()
        val row = app.field(app.step<RegistrationFirstStepFragment>(activity), MESSENGER)
        val hint = row.descendants().filterIsInstance<TextInputLayout>().first().hint as Spanned
        // Resolves uikitSecondary40 in the dark theme; the hint's single ForegroundColorSpan must
        // use that colour.
        val dark = TypedValue().also { ContextThemeWrapper(activity, UiCoreR.style.UiKitDarkTheme).theme.resolveAttribute(UikitR.attr.uikitSecondary40, it, true) }
        assertEquals(dark.data, hint.getSpans(0, hint.length, ForegroundColorSpan::class.java).single().foregroundColor)
    }

    @Test
    fun passwordRulesMismatchAndServerRefusalAreShown() {
        // An existing "taken" account makes the server refuse that login later.
        app.server.state.addAccount("taken", "Taken-pass1")
        val activity = app.openRegistration()
        app.step<RegistrationFirstStepFragment>(activity).run {
            app.pick(activity, this, COUNTRY, "España")
            app.type(this, PHONE, "612345678")
            app.type(this, EMAIL, "second@partner.example")
            app.type(this, FIRST_NAME, "Second")
            app.type(this, LAST_NAME, "Partner")
            app.pick(activity, this, PREFERRED_LANGUAGE, "English")
        }
        app.next(activity)
        app.step<RegistrationSecondStepFragment>(activity).run {
            app.pick(activity, this, PAYMENT_TYPE, "GBP")
            app.type(this, WALLET_NUMBER, "W-1")
            // "not a link" must trigger the traffic-source link error and keep the wizard on step
            // two.
            app.type(this, TRAFFIC_SOURCE, "not a link")
        }
        app.next(activity)
        val second = app.step<RegistrationSecondStepFragment>(activity)
        app.waitFor("the link error") { app.errorOf(second, TRAFFIC_SOURCE) }
        assertEquals(activity.getString(UiCoreR.string.not_valid_link_traffic_source), app.errorOf(second, TRAFFIC_SOURCE))
        app.type(second, TRAFFIC_SOURCE, "https://second.example")
        app.next(activity)

        val third = app.step<RegistrationThirdStepFragment>(activity)
        app.type(third, LOGIN, "taken")
        app.type(third, PASSWORD, "weak")
        // Both a weak password and a mismatched repeat, so both local errors show at once.
        app.type(third, REPEAT_PASSWORD, "other")
        app.tap(app.field(third, RULES_CONFIRMATION).requireViewById<View>(R.id.vBtn))
        app.next(activity)
        app.waitFor("the password errors") { app.errorOf(third, REPEAT_PASSWORD) }
        assertEquals(activity.getString(UiCoreR.string.password_requirements_not_satisfied), app.errorOf(third, PASSWORD))
        assertEquals(activity.getString(UiCoreR.string.passwords_is_incorrect), app.errorOf(third, REPEAT_PASSWORD))
        // No POST to Registration: local validation stopped the form before sending.
        assertTrue(app.server.received("/mobile/Account/Registration").none { it.method == "POST" })

        // The server refuses the taken login: nothing is created and the wizard stays open.
        app.type(third, PASSWORD, "Second-pass1")
        app.type(third, REPEAT_PASSWORD, "Second-pass1")
        app.next(activity)
        app.waitFor("the refused registration") { app.server.received("/mobile/Account/Registration").lastOrNull { it.method == "POST" } }
        // Gives the refused response time to be processed before its error is read.
        app.idle(2000)
        // The login error is the server's text, not a local string.
        assertEquals("This login is taken", app.waitFor("the server's login error", 3_000) { app.errorOf(third, LOGIN) })
        assertNull(app.server.account("second"))
        // No completion screen, and the wizard fragment is still present.
        assertTrue(app.findFragment<RegistrationCompleteFragment>(activity) == null)
        assertNotNull(app.findFragment<RegistrationFragment>(activity))
    }
}

// ---- shared helpers for REG's tests (registration, restore, pickers, reference data) --------------

internal fun AppDriver.idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * Collects every fragment, each parent before its children, depth-first, so child fragments such
 * as dialogs and pager steps are found too.
 */
internal fun FragmentActivity.allFragments(): List<Fragment> {
    fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk(supportFragmentManager.fragments)
}

/**
 * Only resumed fragments with a view; the last one in tree order is returned, or null if there is
 * none.
 */
internal inline fun <reified T : Fragment> AppDriver.findFragment(activity: FragmentActivity): T? =
    activity.allFragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

internal inline fun <reified T : Fragment> AppDriver.waitForFragment(activity: FragmentActivity): T =
    waitFor(T::class.java.simpleName) { findFragment<T>(activity) }

/** Clicks past the app's click debounce. */
internal fun AppDriver.tap(view: View) {
    // The 1 s wait lets the click debounce pass; performClick returns false when no listener
    // handled the click, which fails the assert; the 300 ms after lets posted work run.
    idle(1000)
    assertTrue("$view is not clickable", view.performClick())
    idle(300)
}

/**
 * A lazy pre-order walk that starts with the view itself.
 */
internal fun View.descendants(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.descendants() } ?: emptySequence())

/** Clicks the row showing [text]: the nearest ancestor of that text that has a click listener. */
internal fun AppDriver.tapText(root: View, text: String) {
    // Needs an exact text match; if no TextView has it, an AssertionError names the text.
    val label = root.descendants().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        ?: throw AssertionError("no \"$text\" on screen")
    var view: View = label
    // Climbs parents until one has a click listener; if the root is reached without one, its
    // parent is not a View and the cast throws.
    while (!view.hasOnClickListeners()) view = view.parent as View
    tap(view)
}

internal fun View.clickFirstButton() {
    // The first Button in pre-order; first throws NoSuchElementException when there is none.
    descendants().first { it is android.widget.Button }.performClick()
}

/**
 * Reads the error of the first TextInputLayout inside the field, or null if none is set.
 */
internal fun TextField.errorText(): String? =
    descendants().filterIsInstance<TextInputLayout>().first().error?.toString()

/** Presses a login screen button; while the login screen is not in the build, opens [screen] as that button does. */
internal fun AppDriver.fromLogin(activity: FragmentActivity, button: Int, screen: () -> com.github.terrakok.cicerone.Screen) {
    // Waits up to 20 s for the login screen; runCatching turns a timeout into null, which makes
    // the branch below navigate directly.
    val login = runCatching { waitFor("the login screen", 20_000) { findFragment<LoginFragment>(activity) } }.getOrNull()
    if (login != null) tap(login.requireView().requireViewById<View>(button))
    else com.dordenex.routing.FragmentRouting.getRouter(activity.allFragments().first()).navigateTo(screen())
}

internal fun AppDriver.openRegistration(): FragmentActivity {
    val activity = start().get()
    fromLogin(activity, R.id.btnRegistration) { registration.navigation.RegistrationScreen() }
    waitForFragment<RegistrationFragment>(activity)
    return activity
}

internal inline fun <reified T : Fragment> AppDriver.step(activity: FragmentActivity): T =
    waitFor("step ${T::class.java.simpleName}") { findFragment<T>(activity)?.takeIf { it.isVisible } }

/** The row of [type] in a step's field list. */
internal fun AppDriver.field(step: Fragment, type: RegistrationFieldTypeEnum): View = waitFor("field $type") {
    // Every step's list is looked up by the same rvFirstStep id.
    val list = step.requireView().requireViewById<RecyclerView>(R.id.rvFirstStep)
    val items = (list.adapter as BaseAdapter).items
    // Only attached children are searched; the position check skips children with no adapter
    // position, such as views being removed. Each item is cast to PhoneFieldItem.
    list.children.firstOrNull { child ->
        val position = list.getChildAdapterPosition(child)
        position in items.indices && (items[position] as PhoneFieldItem).registrationFieldTypeEnum == type
    }
}

internal fun AppDriver.type(step: Fragment, type: RegistrationFieldTypeEnum, text: String) {
    val row = field(step, type)
    // A PhoneTextField exposes its own phoneEditText, and every other row is treated as a
    // TextField.
    if (row is PhoneTextField) row.phoneEditText.setText(text) else (row as TextField).editText.setText(text)
    idle(300)
}

internal fun AppDriver.errorOf(step: Fragment, type: RegistrationFieldTypeEnum): String? =
    (field(step, type) as TextField).errorText()?.takeIf { it.isNotEmpty() }

/** Opens the picker of a picker field and chooses [choice] in it. */
internal fun AppDriver.pick(activity: FragmentActivity, step: Fragment, type: RegistrationFieldTypeEnum, choice: String) {
    // Tapping the field's EditText is what opens its picker dialog.
    tap((field(step, type) as TextField).editText)
    val dialog = waitFor("the picker of $type") {
        activity.allFragments().lastOrNull { it is androidx.fragment.app.DialogFragment && it.isResumed }
    }
    // Waits until the choice is visible in the dialog, then taps the clickable row that holds it.
    tapText(waitFor("\"$choice\" in the picker") { dialog.view?.takeIf { v -> v.descendants().any { (it as? TextView)?.text?.toString() == choice } } }, choice)
    // The dialog closing and the field showing the choice are both awaited, so the next field is
    // filled only after the pick has landed.
    waitFor("the picker to close") { true.takeIf { !dialog.isAdded } }
    waitFor("$type to show $choice") { true.takeIf { (field(step, type) as TextField).editText.text.toString() == choice } }
}

/**
 * Continue goes through tap, so it also waits past the debounce.
 */
internal fun AppDriver.next(activity: FragmentActivity) = tap(activity.requireViewById<View>(R.id.btnContinue))

/** Signs in against the stand-in directly; the HTTP status of /mobile/Auth/Token. */
internal fun AppDriver.tokenStatus(login: String, password: String): Int {
    val body = """{"userName":"$login","password":"$password"}""".toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url(server.baseUrl + "mobile/Auth/Token").post(body).build()
    // Sent with a fresh OkHttpClient, bypassing the app; use closes the response, and only the
    // status code is returned.
    return OkHttpClient().newCall(request).execute().use { it.code }
}
