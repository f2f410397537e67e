/*
 * A Material TextInputLayout that adjusts the end icon's margins and turns a CellCornersType into
 * order_first and order_last drawable states plus matching padding, so it can sit in grouped
 * cells. Error text is mirrored into the inner TextInputEditText's boolean error state. Corners
 * start as ALL, and setCorners changes the padding and drawable state together. Helper text is
 * never set empty; a single space is used instead.
 */
package com.dordenex.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.internal.CheckableImageButton
import com.dordenex.ui_core.model.CellCornersType
import org.melvorix.uikit.R

class TextInputLayout(context: Context, attrs: AttributeSet) :
    com.google.android.material.textfield.TextInputLayout(context, attrs) {

    init {
        // The margins change only if the Material end-icon view is found. Its params are treated
        // as MarginLayoutParams and assigned back so the new margins take effect.
        endIcon
            ?.let { icon ->
                (icon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = resources.getDimensionPixelOffset(R.dimen.space_4)
                    topMargin = 0
                    icon.layoutParams = this
                }

            }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val extraDrawableStates: IntArray = intArrayOf(
            if (hasTopCorners) org.melvorix.uikit.R.attr.order_first else -org.melvorix.uikit.R.attr.order_first,
            if (hasBottomCorners) org.melvorix.uikit.R.attr.order_last else -org.melvorix.uikit.R.attr.order_last
        )
        return View.mergeDrawableStates(
            super.onCreateDrawableState(extraSpace + extraDrawableStates.size),
            extraDrawableStates
        )
    }

    /**
     * Because the default is ALL, a first setCorners(ALL) returns early and leaves the padding
     * from XML unchanged.
     */
    private var corners = CellCornersType.ALL
    private val hasBottomCorners: Boolean get() = corners == CellCornersType.BOTTOM || corners == CellCornersType.ALL
    private val hasTopCorners: Boolean get() = corners == CellCornersType.TOP || corners == CellCornersType.ALL

    fun setCorners(type: CellCornersType) {
        if (type == corners) return
        corners = type
        // For example, TOP gives space_16 top padding and 0 bottom, BOTTOM gives 0 top and space_8
        // bottom, and ALL gives both. Left and right padding stay as they are.
        val paddingTop = if (hasTopCorners)
            resources.getDimensionPixelOffset(R.dimen.space_16)
        else 0
        val paddingBottom = if (hasBottomCorners)
            resources.getDimensionPixelOffset(R.dimen.space_8)
        else 0
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        refreshDrawableState()
    }

    override fun setError(error: CharSequence?) {
        (editText as? TextInputEditText)?.setError(!error.isNullOrEmpty())
        super.setError(error)
    }

    override fun setHelperText(helperText: CharSequence?) {
        // A single space replaces null or empty text, so the helper text stays non-empty and stays
        // enabled.
        super.setHelperText(
            if (helperText.isNullOrEmpty())
                " "
            else
                helperText
        )
    }

    fun setEnabledEndIcon(enabled: Boolean) {
        // Does nothing when there is no end icon view.
        endIcon?.isEnabled = enabled
    }

    private val endIcon: CheckableImageButton?
        get() = findViewById(com.google.android.material.R.id.text_input_end_icon)
}
