/*
 * Inflates the title layout into this frame and hides its optional lines until text is set.
 * Subtitle and caption text also decide whether those lines show. isSubtitleVisible and
 * subtitleVisible reach the same visibility flag. Status marks are drawn as compound drawables on
 * the title.
 */
package org.melvorix.uikit.components.cells.middle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import databinding.CellMiddleTitleBinding
import org.melvorix.uikit.models.StateStatus

/**
 * The titles of a cell's middle section: a title (android:text gives its first one) with an
 * optional subtitle, caption and status mark.
 */
class CellMiddleTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), CellMiddleComponent {

    private val binding = CellMiddleTitleBinding.inflate(LayoutInflater.from(context), this)

    init {
        // These lines start hidden whatever the layout declares. The subtitle and caption setters
        // reveal them when given text.
        binding.caption.isVisible = false
        binding.subtitle.isVisible = false
        binding.topSubtitle.isVisible = false
        attrs?.let {
            val array = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text))
            binding.title.text = array.getText(0)
            array.recycle()
        }
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    fun setTitle(@StringRes resId: Int) {
        binding.title.setText(resId)
    }

    var titleTextColor: Int
        get() = binding.title.currentTextColor
        set(@ColorInt value) = binding.title.setTextColor(value)

    var subtitle: CharSequence?
        get() = binding.subtitle.text
        set(value) {
            binding.subtitle.text = value
            // Visibility follows the text: null or "" hides the subtitle, and any other text shows
            // it.
            binding.subtitle.isVisible = !value.isNullOrEmpty()
        }

    var isSubtitleVisible: Boolean
        get() = binding.subtitle.isVisible
        set(value) {
            binding.subtitle.isVisible = value
        }

    /**
     * subtitleVisible is another name for isSubtitleVisible. Without these JvmName annotations,
     * both properties would get a Java setter named setSubtitleVisible.
     */
    @get:JvmName("getSubtitleShown")
    @set:JvmName("setSubtitleShown")
    var subtitleVisible: Boolean
        get() = isSubtitleVisible
        set(value) {
            isSubtitleVisible = value
        }

    fun setTitleTextColor(colors: android.content.res.ColorStateList) {
        binding.title.setTextColor(colors)
    }

    fun setSubtitleTextColor(@ColorInt color: Int) {
        binding.subtitle.setTextColor(color)
    }

    fun setCaption(caption: CharSequence?) {
        binding.caption.text = caption
        binding.caption.isVisible = !caption.isNullOrEmpty()
    }

    /**
     * Shows the status mark after the title; null removes it.
     */
    fun setStatus(status: StateStatus?) {
        // All four compound slots are set, so any start, top or bottom drawable already on the
        // title is cleared too.
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, status?.iconRes ?: 0, 0)
    }
}
