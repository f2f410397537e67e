package org.melvorix.uikit.components.counter

import android.util.AttributeSet
import android.view.View
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

/**
 * Shows a count as a badge on the anchor view. backgroundProvider gives the view the badge is
 * drawn over (kept for the attributes of a styled badge).
 */
class CounterHelper(
    private val anchor: View,
    private val backgroundProvider: () -> View?,
) {
    private var counter: Counter? = null
    private var badge: BadgeDrawable? = null

    /**
     * The counter takes its look from the theme; no attribute of its own is declared.
     */
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    fun getCounter(): Counter? = counter

    /**
     * A null count removes the counter.
     */
    @Suppress("UnsafeOptInUsageError")
    fun setCount(count: Int?) {
        if (count == null) {
            badge?.let { BadgeUtils.detachBadgeDrawable(it, anchor) }
            badge = null
            counter = null
            return
        }
        val current = counter ?: Counter(anchor.context).also { counter = it }
        current.count = count
        val drawable = badge ?: BadgeDrawable.create(anchor.context).also {
            badge = it
            BadgeUtils.attachBadgeDrawable(it, anchor)
        }
        drawable.number = count
        drawable.isVisible = count > 0
    }
}
