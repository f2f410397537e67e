package org.melvorix.uikit.components.badges

import android.util.AttributeSet
import android.view.View
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

/**
 * A dot badge on the anchor view. backgroundProvider gives the view the badge is drawn over.
 */
class BadgeHelper(
    private val anchor: View,
    private val backgroundProvider: (() -> View?)? = null,
) {
    private var badge: BadgeDrawable? = null

    /**
     * The badge takes its look from the theme; no attribute of its own is declared.
     */
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) = applyAttributes(attrs, defStyleAttr)

    @Suppress("UnsafeOptInUsageError")
    fun setVisible(visible: Boolean) {
        if (visible) {
            if (badge == null) {
                badge = BadgeDrawable.create(anchor.context).also { BadgeUtils.attachBadgeDrawable(it, anchor) }
            }
        } else {
            badge?.let { BadgeUtils.detachBadgeDrawable(it, anchor) }
            badge = null
        }
    }
}
