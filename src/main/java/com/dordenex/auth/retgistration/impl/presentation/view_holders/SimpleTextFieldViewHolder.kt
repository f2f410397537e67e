/*
 * Renders SimpleTextFieldUiModel items as editable text fields in a RecyclerView list and reports
 * each edit to onUserInput together with the field's type. initViewHolder wires the listeners once
 * per holder. Its bind callback then applies the whole model on a full bind, or only the
 * properties named in the payloads on a partial bind. A TextWatcher is added when the view
 * attaches and removed when it detaches. Focusing an empty traffic-source field prefills a default
 * string. The email end icon forwards clicks only while no error is shown.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import app.auth.binding.SimpleTextFieldBinding
import app.registration.password.SimpleTextFieldUiModel
import app.registration.password.SimpleTextFieldUiModel.FieldValue
import com.google.android.material.textfield.TextInputEditText
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.ui_core.R
import delegates.AdapterDelegate
import dsl.DelegateViewHolder
import dsl.ViewBindingAdapterDelegate
import diff.DiffItem

/**
 * Called on detach with the instance that attachTextWatcher returned, so watchers don't pile up on
 * a recycled holder across attach cycles.
 */
internal fun removeTextWatcher(
    holder: DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>,
    watcher: TextWatcher?,
) {
    holder.binding.textField.editText.removeTextChangedListener(watcher)
}


/**
 * Prefills only when all three conditions hold: the bound item is TRAFFIC_SOURCE, the text is
 * non-null and empty, and the field is gaining focus. Because the watcher is registered while the
 * view is attached, this setText also reaches onUserInput.
 */
private fun onTrafficSourceFocusChanged(
    holder: DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>,
    text: TextInputEditText,
    view: View,
    hasFocus: Boolean,
) {
    if (holder.item.registrationFieldTypeEnum == RegistrationFieldTypeEnum.TRAFFIC_SOURCE && text.text?.isEmpty() == true && hasFocus) {
        text.setText(
            holder.getString(
                R.string.reg_traffic_source_default_protocol,
            )
        )
        // Puts the cursor after the prefilled text so typing continues from the end of it.
        text.setSelection(text.length())
    }
}


/**
 * The listener runs only in the state where applyErrorAndIcon shows the email info icon, that is,
 * type EMAIL with no error. Clicks on the warning icon are dropped.
 */
private fun onEmailEndIconClick(
    holder: DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>,
    endIconClickListener: () -> Unit,
    view: View,
) {
    if (holder.item.registrationFieldTypeEnum == RegistrationFieldTypeEnum.EMAIL && holder.item.errorText.value.isEmpty()) {
        endIconClickListener.invoke()
    }
}


private fun DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>.applyEnabled() {
    binding.root.apply {
        isEnabled = item.enabled.value
    }
}

/**
 * Branch order sets precedence: an error shows the warning icon whatever the type, so an EMAIL
 * field with a non-empty error gets the warning, not the info icon. Only error-free EMAIL fields
 * get the info icon, and every other case clears the icon.
 */
private fun DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>.applyErrorAndIcon() {
    binding.textField.setErrorText(item.errorText.value)

    when {
        item.errorText.value.isNotEmpty() -> {
            // The warning glyph is rasterised to a square bitmap of size_16 pixels on each side,
            // so it is drawn at that fixed size.
            val drawable = ContextCompat.getDrawable(
                context,
                org.melvorix.uikit.R.drawable.ic_glyph_warning_circle
            )
            val size = context.resources.getDimensionPixelSize(org.melvorix.uikit.R.dimen.size_16)
            binding.textField.setEndIconTint(org.melvorix.uikit.R.attr.uikitWarning)
            binding.textField.setEndIcon(
                BitmapDrawable(
                    context.resources,
                    drawable?.toBitmap(size, size)
                )
            )
        }

        item.registrationFieldTypeEnum == RegistrationFieldTypeEnum.EMAIL -> {
            binding.textField.setEndIconTint(org.melvorix.uikit.R.attr.uikitSecondary)
            binding.textField.setEndIcon(org.melvorix.uikit.R.drawable.ic_glyph_info_circle)
        }

        else -> binding.textField.setEndIcon(null)
    }
}

private fun DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>.applyHint() {
    binding.textField.setHint(item.hintText.value)
}

private fun DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>.applyPlaceholder() {
    binding.textField.setPlaceholder(item.placeholder.value)
}

private fun DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>.applySingleLine() {
    binding.textField.setSingleLine(item.singleLine.value)
}

private fun DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>.applyText() {
    binding.textField.setText(item.text.value)
}

private fun DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>.applyFocusable() {
    binding.textField.editText.apply {
        isFocusable = true
        isFocusableInTouchMode = true
        isCursorVisible = true
    }
}

/**
 * Visible items get full width and wrap-content height, and hidden items get GONE.
 */
private fun DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>.applyVisibility() {
    binding.root.visibility = if (item.visible.value) View.VISIBLE else View.GONE
    if (item.visible.value) {
        // The layout params are replaced rather than edited, so an item that was collapsed to 0×0
        // gets its full size back when it becomes visible again.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    } else {
        // A zero-sized item keeps the hidden field from taking space in the list.
        binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
    }
}


/**
 * The four lambdas inflate the binding, accept only SimpleTextFieldUiModel items, set up each new
 * holder, and take the inflater from the parent's context.
 */
fun simpleTextFieldAdapterDelegate(
    onUserInput: (String, RegistrationFieldTypeEnum) -> Unit,
    endIconClickListener: () -> Unit,
): AdapterDelegate<List<DiffItem>> {
    return ViewBindingAdapterDelegate<SimpleTextFieldUiModel, DiffItem, SimpleTextFieldBinding>(
        { layoutInflater, parent -> SimpleTextFieldBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is SimpleTextFieldUiModel },
        { initViewHolder(onUserInput, endIconClickListener, this) },
        { parent -> LayoutInflater.from(parent.context) },
    )
}

private fun initViewHolder(
    onUserInput: (String, RegistrationFieldTypeEnum) -> Unit,
    endIconClickListener: () -> Unit,
    holder: DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>,
) {
    // Shared by the attach and detach callbacks, so detach removes exactly the watcher that the
    // last attach added.
    var watcher: TextWatcher? = null

    holder.onViewAttachedToWindow {
        watcher = attachTextWatcher(holder, onUserInput)
    }

    holder.onViewDetachedFromWindow {
        removeTextWatcher(holder, watcher)
    }


    // Set once per holder. The listener reads holder.item when the event fires, so it acts on
    // whichever item is bound at that moment.
    val text = holder.binding.root.editText
    text.setOnFocusChangeListener { view, hasFocus ->
        onTrafficSourceFocusChanged(holder, text, view, hasFocus)
    }

    holder.binding.textField.setEndIconClickListener { view ->
        onEmailEndIconClick(holder, endIconClickListener, view)
    }


    // Each payload is cast to a collection of FieldValue and the collections are flattened. For
    // example, payloads [[ErrorText, Visible]] run applyErrorAndIcon and then applyVisibility, and
    // nothing else is touched.
    holder.bind { payloads ->
        if (payloads.isNotEmpty()) {
            payloads.flatMap { it as Collection<FieldValue> }.forEach { uiField ->
                when (uiField) {
                    is FieldValue.Enabled -> holder.applyEnabled()
                    is FieldValue.ErrorText -> holder.applyErrorAndIcon()
                    is FieldValue.HintText -> holder.applyHint()
                    is FieldValue.Placeholder -> holder.applyPlaceholder()
                    is FieldValue.SingleLine -> holder.applySingleLine()
                    // Text payloads leave the field as it is.
                    is FieldValue.Text -> Unit
                    is FieldValue.Visible -> holder.applyVisibility()
                }
            }
        } else {
            // A full bind, with no payloads, reapplies every property, including focusability,
            // which payload binds never change.
            holder.applyEnabled()
            holder.applyFocusable()
            holder.applyText()
            holder.applyHint()
            holder.applyPlaceholder()
            holder.applyErrorAndIcon()
            holder.applySingleLine()
            holder.applyVisibility()
        }
    }
}

/**
 * Only afterTextChanged reports. It passes the whole current text and the type of the item bound
 * at the time of the edit. The watcher is returned so the detach callback can remove it.
 */
private fun attachTextWatcher(
    holder: DelegateViewHolder<SimpleTextFieldUiModel, SimpleTextFieldBinding>,
    onUserInput: (String, RegistrationFieldTypeEnum) -> Unit,
): TextWatcher? {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            s?.run {
                onUserInput.invoke(toString(), holder.item.registrationFieldTypeEnum)
            }
        }
    }
    holder.binding.textField.editText.addTextChangedListener(watcher)
    return watcher
}
