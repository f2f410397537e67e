/*
 * Keeps the requirement list's visibility and the title's chevron in step through setExpanded, the
 * one place both are changed. A tap on the title changes nothing by itself. The listener given to
 * setOnBlockClickListener must call setExpanded to open or close the list. setRequirements
 * rebuilds the rows on each call.
 */
package org.melvorix.uikit.components.passwordrequirement

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import org.melvorix.uikit.R

/**
 * A block that lists the rules a password must follow: a title row that expands and collapses
 * the list below it.
 */
class PasswordRequirement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = AppCompatTextView(context).apply {
        // The down chevron matches the collapsed state that init sets through setExpanded(false).
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_glyph_chevron_down_small, 0)
    }
    private val requirementsContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private var expanded = false

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(requirementsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The block starts collapsed. Any expanded state must be set after construction.
        setExpanded(false)
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleView.setText(titleRes)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * One line per requirement, in list order.
     */
    fun setRequirements(requirements: List<CharSequence>) {
        // Old rows are dropped first, so repeated calls replace the list rather than append to it.
        // An empty list leaves the block with no rows.
        requirementsContainer.removeAllViews()
        requirements.forEach { requirement ->
            requirementsContainer.addView(
                AppCompatTextView(context).apply { text = requirement },
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT),
            )
        }
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        requirementsContainer.isVisible = expanded
        // The chevron is reset on each call, so it points up only while the list is shown.
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (expanded) R.drawable.ic_glyph_chevron_up_small else R.drawable.ic_glyph_chevron_down_small,
            0,
        )
    }

    /**
     * Called when the title row is tapped; whoever listens decides the new expanded state.
     */
    fun setOnBlockClickListener(listener: (View) -> Unit) {
        titleView.setOnClickListener(listener)
    }
}
