/*
 * An image view used as an accordion chevron. It shows the chevron animation drawable and exposes
 * its expanded flag as Android's state_expanded drawable state, so the drawable can switch or
 * animate between orientations. The starting flag is read from the Accordion styleable, with
 * accordionPrimaryStyle as the default style.
 */
package com.dordenex.ui_common.viewcomponents.views

import android.util.AttributeSet
import android.view.View
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.uikit.R
import org.melvorix.uikit.components.cells.right.CellRightComponent

class CellRightAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.accordionPrimaryStyle
) : AppCompatImageView(context, attrs, defStyleAttr), CellRightComponent {

    /**
     * Every assignment refreshes the drawable state, so collapseView and expandView turn the
     * chevron just by setting this flag.
     */
    var expanded = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Accordion, defStyleAttr, 0)
        expanded = typedArray.getBoolean(R.styleable.Accordion_expanded, expanded)
        typedArray.recycle()

        setImageResource(R.drawable.accordion_chevron_anim)
    }

    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val extraDrawableStates: IntArray = intArrayOf(
            if (expanded) android.R.attr.state_expanded else -android.R.attr.state_expanded
        )
        // Asks super for one extra slot per added state, so mergeDrawableStates can copy the
        // expanded entry into the free tail.
        return View.mergeDrawableStates(
            super.onCreateDrawableState(extraSpace + extraDrawableStates.size),
            extraDrawableStates
        )
    }
}
