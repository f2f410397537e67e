/*
 * Subheader is a ConstraintLayout that inflates a title, an optional icon and an optional button.
 * It fills them from XML attributes once in init, and code can then change each part through the
 * setters. Every resource-id overload resolves its resource and delegates to the object overload,
 * so the visibility rules live in one place.
 */
package org.melvorix.uikit.components.subheader

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import databinding.SubheaderBinding
import org.melvorix.uikit.R
import utils.ColorAttrUtils

class Subheader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: SubheaderBinding =
        SubheaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The attributes go through the setters, so XML and code follow the same visibility rules.
        // The TypedArray is recycled only after every read, including the placeholder.
        context.obtainStyledAttributes(attrs, R.styleable.Subheader, 0, 0).run {
            setTitle(ColorAttrUtils.getText(this, context, R.styleable.Subheader_title))
            setButtonText(ColorAttrUtils.getText(this, context, R.styleable.Subheader_buttonText))
            setButtonIcon(getDrawable(R.styleable.Subheader_buttonIcon))
            setIcon(getDrawable(R.styleable.Subheader_icon))
            binding.icon.setPlaceholder(getDrawable(R.styleable.Subheader_placeholder))
            recycle()
        }
    }

    fun setButtonClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    fun setButtonIcon(drawable: Drawable?) {
        binding.button.icon = drawable
    }

    fun setButtonIcon(@DrawableRes drawable: Int) {
        setButtonIcon(ContextCompat.getDrawable(context, drawable))
    }

    fun setButtonText(text: CharSequence?) {
        binding.button.text = text
        // The button is hidden for both null and empty text, so clearing the text also takes it
        // out of the layout.
        binding.button.isVisible = text != null && text.isNotEmpty()
    }

    fun setButtonText(@StringRes text: Int) {
        setButtonText(context.getString(text))
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
        // A missing icon is hidden rather than left as empty space.
        binding.icon.isVisible = icon != null
    }

    fun setIcon(@DrawableRes drawable: Int) {
        setIcon(ContextCompat.getDrawable(context, drawable))
    }

    fun setTitle(text: CharSequence?) {
        binding.text.text = text
    }

    fun setTitle(@StringRes text: Int) {
        setTitle(context.getString(text))
    }

}
