/*
 * Starts registration, opens the phone code picker from the first step's phone field, picks a code
 * and checks two things. The code must reach only the phone field, and it must be marked as
 * selected when the picker opens again. The local openCodes both taps the field's icon and waits
 * for the dialog, so each reopening gives a fresh dialog reference.
 */
package com.dordenex.app

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum.COUNTRY
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum.PHONE
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFirstStepFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.phonetextfield.PhoneTextField
import org.melvorix.uikit.components.textfield.TextField
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared picker dialogs return what was chosen to the screen that opened them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PickerTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.shutdown()

    @Test
    fun thePhoneCodePickerReturnsTheCodeAndMarksItWhenReopened() {
        val activity = app.openRegistration()
        val step = app.step<RegistrationFirstStepFragment>(activity)
        val phone = app.field(step, PHONE) as PhoneTextField

        fun openCodes(): DialogFragment {
            // The icon is the descendant with the Material end-icon id that also has a click
            // listener.
            app.tap(phone.descendants().first { it.id == com.google.android.material.R.id.text_input_end_icon && it.hasOnClickListeners() })
            // The last resumed DialogFragment in the activity's list is taken, so an earlier
            // dialog is skipped.
            return app.waitFor("the phone code picker") { activity.allFragments().lastOrNull { it is DialogFragment && it.isResumed } as DialogFragment? }
        }

        var dialog = openCodes()
        // The row is tapped by its text only once the dialog's view shows it.
        app.tapText(app.waitFor("the codes") { dialog.view?.takeIf { v -> v.descendants().any { (it as? TextView)?.text == "+39 Italia" } } }, "+39 Italia")
        app.waitFor("the code +39 in the phone field") { true.takeIf { phone.codeEditText.text.toString() == "+39" } }
        // Only the phone code changed: the country field is still empty.
        assertEquals("", (app.field(step, COUNTRY) as TextField).editText.text.toString())

        dialog = openCodes()
        val row = app.waitFor("the codes") { dialog.view?.descendants()?.filterIsInstance<TextView>()?.firstOrNull { it.text == "+39 Italia" } }
        var cell: android.view.View = row
        // Climbs from the text to its first ancestor that handles clicks, the row cell, whose
        // subtree must hold the selected mark.
        while (!cell.hasOnClickListeners()) cell = cell.parent as android.view.View
        assertTrue(cell.descendants().any { it.isSelected })
    }
}
