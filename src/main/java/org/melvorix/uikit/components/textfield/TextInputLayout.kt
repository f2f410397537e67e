/*
 * Extends the Material text input layout so it re-spaces its start, end and error icons according
 * to a field type read from XML, and passes error state on to the edit text. During construction
 * the attribute picks one of three layout routines, and each one rewrites the margin layout params
 * of the parent's icon views found by Material ids. The end icon is looked up once and cached,
 * while the other icons and the helper text are looked up again on every access.
 */
package org.melvorix.uikit.components.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.R
import com.google.android.material.internal.CheckableImageButton

import org.melvorix.uikit.R.dimen
import org.melvorix.uikit.R.styleable

class TextInputLayout
constructor(
    context: Context,
    attrs: AttributeSet,
) : com.google.android.material.textfield.TextInputLayout(context, attrs) {

    // The end icon gets a fresh id so it does not clash with other text fields.
    internal val endIcon: CheckableImageButton? by lazy {
        // The lazy cache matters here: after the id is replaced, a new lookup by the Material id
        // would no longer find this button, so it is fetched and renamed only once.
        findViewById<View>(R.id.text_input_end_icon).apply {
            id = View.generateViewId()
        } as CheckableImageButton
    }

    init {
        val array = context
            .obtainStyledAttributes(
                attrs,
                styleable.TextInputLayout,
                0,
                0
            )
        // When the attribute is absent the result is 0, which gives the default layout; values
        // other than 0, 1 or 2 leave Material's own icon layout untouched.
        when (array.getInt(styleable.TextInputLayout_fieldType, 0)) {
            0 -> applyDefaultIconLayout()
            1 -> applyLargeIconLayout()
            2 -> applyCompactIconLayout()
        }
        // The typed array is read only for this single value and must be recycled before
        // construction ends.
        array.recycle()
    }

    // This does nothing when no end icon was found.
    fun setEnabledEndIcon(enabled: Boolean) {
        endIcon?.isEnabled = enabled
    }

    // Null and empty text both count as no error, so setError("") clears the flag on a
    // TextInputEditText child before the parent updates its message.
    override fun setError(errorText: CharSequence?) {
        (editText as? TextInputEditText)?.setError(!errorText.isNullOrEmpty())
        super.setError(errorText)
    }

    // The large type uses 20-size start icons and 16-size error icons, with wider side margins
    // (space_12 on the start icon and error icon, space_8 on the end icon), and pushes all three
    // icons down by space_8.
    private fun applyLargeIconLayout() {
        startIcon?.apply {
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = this@TextInputLayout.resources.getDimensionPixelSize(dimen.size_20)
                    height = this@TextInputLayout.resources.getDimensionPixelSize(dimen.size_20)
                    marginStart = this@TextInputLayout.resources.getDimensionPixelOffset(dimen.space_12)
                    topMargin = this@TextInputLayout.resources.getDimensionPixelOffset(dimen.space_8)
                }
        }
        endIcon?.apply {
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = this@TextInputLayout.resources.getDimensionPixelOffset(dimen.space_8)
                    topMargin = this@TextInputLayout.resources.getDimensionPixelOffset(dimen.space_8)
                }
        }
        errorIcon?.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = resources.getDimensionPixelSize(dimen.size_16)
                    height = resources.getDimensionPixelSize(dimen.size_16)
                    marginEnd = resources.getDimensionPixelOffset(dimen.space_12)
                    topMargin = resources.getDimensionPixelOffset(dimen.space_8)
                }
        }
    }

    // The default type resets every top margin to 0 so that values set by another layout do not
    // remain, and it uses the smaller space_4 side margins.
    private fun applyDefaultIconLayout() {
        startIcon?.apply {
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = this@TextInputLayout.resources.getDimensionPixelSize(dimen.size_20)
                    height = this@TextInputLayout.resources.getDimensionPixelSize(dimen.size_20)
                    marginStart = this@TextInputLayout.resources.getDimensionPixelOffset(dimen.space_4)
                    topMargin = 0
                }
        }
        endIcon?.apply {
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = this@TextInputLayout.resources.getDimensionPixelOffset(dimen.space_4)
                    topMargin = 0
                }
        }
        errorIcon?.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = resources.getDimensionPixelSize(dimen.size_16)
                    height = resources.getDimensionPixelSize(dimen.size_16)
                    marginEnd = resources.getDimensionPixelOffset(dimen.space_8)
                    topMargin = 0
                }
        }
        // The helper text's grandparent is assumed to be a LinearLayout; its top padding is
        // removed and it is drawn space_8 higher without changing its measured layout.
        helperTextView?.run {
            (parent.parent as LinearLayout).apply {
                setPadding(
                    paddingLeft,
                    0,
                    paddingRight,
                    paddingBottom
                )
                translationY = -this@TextInputLayout.resources.getDimensionPixelOffset(dimen.space_8).toFloat()
            }
        }
    }

    // The compact type only narrows the start icon's margin and keeps Material's sizes for every
    // icon.
    private fun applyCompactIconLayout() {
        startIcon?.apply {
            layoutParams =
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = this@TextInputLayout.resources.getDimensionPixelOffset(dimen.space_4)
                }
        }
    }

    // Each read repeats the lookup and returns null while the icon is not in the hierarchy.
    private val errorIcon: CheckableImageButton?
        get() = findViewById(R.id.text_input_error_icon)

    private val helperTextView: AppCompatTextView?
        get() = findViewById(R.id.textinput_helper_text)

    private val startIcon: CheckableImageButton?
        get() = findViewById(R.id.text_input_start_icon)

    companion object
}
