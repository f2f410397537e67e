/*
 * Builds a list adapter delegate that shows one phone-number row of a registration form, with a
 * country code part and a masked phone input. A full bind fills every part from the
 * PhoneFieldUiModel item. A payload bind refreshes only the part that changed. The mask watcher
 * formats what the user types and reports it through onUserInput with the item's field type. The
 * watcher is installed when the view attaches to the window and removed when it detaches.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import adapter.DiffItem
import android.graphics.drawable.Drawable
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.ui_common.extentions.bindWithPayloads
import app.auth.binding.PhoneFieldBinding
import app.registration.password.PhoneFieldUiModel
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

internal fun phoneFieldAdapterDelegate(
    onUserInput: (String, RegistrationFieldTypeEnum) -> Unit,
    onPhoneCodeClick: () -> Unit
) = adapterDelegateViewBinding<PhoneFieldUiModel, DiffItem, PhoneFieldBinding>(
    viewBinding = { layoutInflater, parent ->
        PhoneFieldBinding.inflate(layoutInflater, parent, false)
    }
) {
    binding.phoneTextField.setCodeEndIconClickListener { onPhoneCodeClick() }
    // Starts as an open-ended mask that accepts any character, until bindPhonePlaceholder swaps in
    // the item's own mask.
    val format = MaskImpl.createNonTerminated(arrayOf(PredefinedSlots.any()))
    val formatWatcher = MaskFormatWatcher(format)
    val textChangeListener = object : FormattedTextChangeListener {
        override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean {
            return false
        }
        override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {
            // Reads item when the callback fires, so the field type comes from the item bound at
            // that moment. Null text reports nothing.
            newFormattedText?.let { onUserInput(newFormattedText, item.registrationFieldTypeEnum) }
        }
    }

    fun bindCodeHint() {
        binding.phoneTextField.setCodeHint(item.codeHint.value)
    }
    
    fun bindPhoneHint() {
        binding.phoneTextField.setPhoneHint(item.phoneHint.value)
    }
    
    fun bindPhonePlaceholder() {
        binding.phoneTextField.setPhonePlaceholder(item.phoneMask.rawMask)
        formatWatcher.setMask(item.phoneMask.mask)
    }

    fun bindPhoneText() {
        // Writes only when the shown text differs, so text the user just typed is not set again
        // when it comes back in a new item.
        if (binding.phoneTextField.getPhoneEditText().text.toString() != item.phone.text) {
            binding.phoneTextField.setPhoneText(item.phone.text)
        }
    }

    fun bindPhoneError() {
        binding.phoneTextField.setPhoneErrorText(item.phoneError.errorText)
    }

    fun bindCodeState() {
        binding.phoneTextField.isEnabled = item.country.isEnabled
        binding.phoneTextField.setCodeText(item.country.code)
        val phoneTextField = binding.phoneTextField
        // The flag icon is applied only once the field has been laid out
        if (phoneTextField.isLaidOut && !phoneTextField.isLayoutRequested) {
            // Clears the previous icon before applying the one from flagUrl.
            phoneTextField.setCodeStartIcon(null as Drawable?)
            phoneTextField.setCodeStartIcon(item.country.flagUrl)
        } else {
            // If the field is not laid out yet, the icon waits for the next layout pass. The
            // listener removes itself, so it runs once.
            phoneTextField.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    phoneTextField.setCodeStartIcon(null as Drawable?)
                    // Reads item at layout time, so the flag comes from the country bound when
                    // layout finishes.
                    phoneTextField.setCodeStartIcon(item.country.flagUrl)
                }
            })
        }
    }

    onViewAttachedToWindow {
        // Paired with removeFromTextView on detach, so the watcher sits on the edit text only
        // while the row is attached.
        formatWatcher?.apply {
            installOn(binding.phoneTextField.phoneEditText)
            setCallback(textChangeListener)
        }
    }

    onViewDetachedFromWindow {
        formatWatcher?.removeFromTextView()
    }

    // The first lambda handles a full bind and runs all six binders. The second rebinds only the
    // part named by each payload; PhoneMask resets both the placeholder and the mask.
    bindWithPayloads(
        {
            bindCodeHint()
            bindPhoneHint()
            bindPhonePlaceholder()
            bindPhoneText()
            bindPhoneError()
            bindCodeState()
        }
    ) { payload: PhoneFieldUiModel.Payload ->
        when (payload) {
            is PhoneFieldUiModel.Payload.Country -> bindCodeState()
            is PhoneFieldUiModel.Payload.CodeHint -> bindCodeHint()
            is PhoneFieldUiModel.Payload.Phone -> bindPhoneText()
            is PhoneFieldUiModel.Payload.PhoneError -> bindPhoneError()
            is PhoneFieldUiModel.Payload.PhoneHint -> bindPhoneHint()
            is PhoneFieldUiModel.Payload.PhoneMask -> bindPhonePlaceholder()
        }
    }
}
