/*
 * Builds the content view of a snackbar from an inflated layout that holds an icon, a title, a
 * subtitle, an action label and a cancel button. A caller first calls applyStyle, which pulls
 * colors, the icon and the title text appearance from the style resource a SnackbarStyle supplies.
 * The caller then fills in text and actions through the setters. Showing the action label or the
 * cancel button also changes the title's end margin. The ContentViewCallback animation hooks do
 * nothing here, so this view adds no content animation of its own.
 */
package org.melvorix.uikit.components.snackbarNew

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import databinding.SnackbarNewLayoutBinding
import org.melvorix.uikit.R
import app.snackbar.SnackbarStyle
import utils.TextViewStyler
import utils.ViewTintHelper

class SnackbarViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.snackbarStyle
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * The binding's views are inflated with this view as their parent.
     */
    private val binding = SnackbarNewLayoutBinding.inflate(LayoutInflater.from(context), this)

    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

    fun applyStyle(style: SnackbarStyle, @StyleRes titleTextStyle: Int, hasCustomIcon: Boolean) {
        // Reads the Snackbar attributes straight from the style resource rather than from layout
        // attributes, so the chosen SnackbarStyle decides every color and the icon.
        val theme = context.obtainStyledAttributes(
            style.getStyleRes(),
            R.styleable.Snackbar
        )

        ViewTintHelper.setBackgroundTint(
            binding.constraintLayout,
            theme.getColorStateList(R.styleable.Snackbar_backgroundColor)
        )

        binding.infoIcon.setImageDrawable(theme.getDrawable(R.styleable.Snackbar_icon))

        TextViewStyler.applyTextStyle(binding.title, titleTextStyle)
        binding.title.setTextColor(theme.getColorStateList(R.styleable.Snackbar_titleTextColor))
        binding.subtitle.setTextColor(theme.getColorStateList(R.styleable.Snackbar_subtitleTextColor))

        binding.tvActionLabel.setTextColor(
            theme.getColorStateList(
                R.styleable.Snackbar_actionButtonTextColor
            )
        )
        ViewTintHelper.setBackgroundTint(
            binding.cancelIcon,
            theme.getColorStateList(
                R.styleable.Snackbar_cancelButtonIconBackground
            )
        )
        // Any color attribute the style leaves out falls back to Color.TRANSPARENT.
        binding.cancelIcon.setColorFilter(
            theme.getColor(
                R.styleable.Snackbar_cancelButtonIconTint,
                Color.TRANSPARENT
            )
        )
        // The icon tint is applied only when the caller marks the icon as custom; otherwise no
        // color filter is set here.
        if (hasCustomIcon) {
            binding.infoIcon.setColorFilter(
                theme.getColor(
                    R.styleable.Snackbar_iconTint,
                    Color.TRANSPARENT
                )
            )
        }

        // Recycled after the last attribute read, because showIcon comes from the SnackbarStyle
        // object and not from the typed array.
        theme.recycle()

        if (!style.showIcon) {
            binding.infoIcon.setVisibility(View.GONE)
        } else {
            binding.infoIcon.setVisibility(View.VISIBLE)
        }
    }

    fun setIcon(@DrawableRes iconId: Int) {
        binding.infoIcon.setImageResource(iconId)
    }

    fun setTitle(title: CharSequence?) {
        binding.title.text = title
    }

    /**
     * The subtitle is made visible on every call, even when the text is null.
     */
    fun setSubtitle(subtitle: CharSequence?) {
        binding.subtitle.setVisibility(View.VISIBLE)
        binding.subtitle.text = subtitle
    }

    /**
     * Sets the title end margin to space_8, while setCancelAction sets it to space_12; whichever
     * of the two runs last decides the margin.
     */
    fun setActionButton(actionButtonText: String, actionButtonClick: () -> Unit) {
        setTitleMarginEnd(resources.getDimensionPixelSize(R.dimen.space_8))
        binding.tvActionLabel.visibility = View.VISIBLE
        binding.tvActionLabel.text = actionButtonText
        binding.tvActionLabel.setOnClickListener { runOnActionClick(actionButtonClick, it) }
    }

    fun setCancelAction(cancelClick: () -> Unit) {
        setTitleMarginEnd(resources.getDimensionPixelSize(R.dimen.space_12))
        // The listener sits on the flAction container, so a click anywhere in that container runs
        // cancelClick.
        binding.flAction.visibility = View.VISIBLE
        binding.flAction.setOnClickListener { runOnCancelClick(cancelClick, it) }
    }

    private fun runOnActionClick(actionClick: () -> Unit, view: View) {
        actionClick.invoke()
    }

    private fun runOnCancelClick(actionClick: () -> Unit, view: View) {
        actionClick.invoke()
    }

    /**
     * Reassigning layoutParams makes the view request a new layout with the changed margin, which
     * only changing the existing object would not do.
     */
    private fun setTitleMarginEnd(marginEnd: Int) {
        val layoutParams = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginEnd = marginEnd
        binding.title.layoutParams = layoutParams
    }
}
