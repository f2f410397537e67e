package org.melvorix.uikit.components.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * The kit's text field: a Material outlined input with hint, helper or error text and an
 * optional end icon. editText is the input itself.
 */
class TextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val inputLayout = com.google.android.material.textfield.TextInputLayout(context)

    val editText: TextInputEditText = TextInputEditText(inputLayout.context)

    init {
        inputLayout.addView(
            editText,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        addView(
            inputLayout,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        attrs?.let {
            val array = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.hint))
            array.getText(0)?.let { hint -> inputLayout.hint = hint }
            array.recycle()
        }
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun setHint(hint: CharSequence?) {
        inputLayout.hint = hint
    }

    /**
     * Null or empty text clears the error.
     */
    fun setErrorText(errorText: CharSequence?) {
        val hasError = !errorText.isNullOrEmpty()
        editText.setError(hasError)
        inputLayout.error = if (hasError) errorText else null
        inputLayout.isErrorEnabled = hasError
    }

    fun setEndIconVisibility(visible: Boolean) {
        inputLayout.isEndIconVisible = visible
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun setErrorIconDrawable(@DrawableRes iconRes: Int) {
        inputLayout.setErrorIconDrawable(iconRes)
    }

    fun setHelperText(helperText: CharSequence?) {
        inputLayout.helperText = helperText
    }

    fun setPlaceholder(placeholder: CharSequence?) {
        inputLayout.placeholderText = placeholder
    }

    fun setStartIcon(icon: Drawable?) {
        inputLayout.startIconDrawable = icon
    }

    fun setEndIcon(@DrawableRes iconRes: Int) {
        inputLayout.endIconMode = com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
        inputLayout.setEndIconDrawable(iconRes)
    }

    /**
     * Tints the end icon with the colour of a theme attribute.
     */
    fun setEndIconTint(@AttrRes colorAttr: Int) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(colorAttr, typedValue, true)
        inputLayout.setEndIconTintList(ColorStateList.valueOf(typedValue.data))
    }

    fun setEndIconClickListener(listener: OnClickListener?) {
        inputLayout.setEndIconOnClickListener(listener)
    }

    /**
     * Back to the plain state: no error, helper text or end icon.
     */
    fun resetState() {
        setErrorText(null)
        inputLayout.helperText = null
        inputLayout.endIconMode = com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
    }

    fun setSingleLine(singleLine: Boolean) {
        editText.isSingleLine = singleLine
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputLayout.isEnabled = enabled
        editText.isEnabled = enabled
    }
}
