/*
 * TabBarItem is the regular tab item: it reads its text and icon from XML and attaches a badge
 * helper to its icon. The helper's lambda finds viewBackground through the item's grandparent,
 * which is the TabBar once the item has been added.
 */
package org.melvorix.uikit.components.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import org.melvorix.uikit.R
import org.melvorix.uikit.components.badges.BadgeHelper
import utils.ColorAttrUtils

class TabBarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabBarItemStyle,
) : TabBarBaseItem(context, attrs, defStyleAttr) {

    private val badgeHelper = BadgeHelper(binding.icon) {
        (parent.parent as View).findViewById<View>(R.id.viewBackground)
    }

    init {
        badgeHelper.applyAttributes(attrs, defStyleAttr)

        context.obtainStyledAttributes(attrs, R.styleable.TabBarItem, defStyleAttr, 0)
            .run {
                setText(ColorAttrUtils.getText(this, context, R.styleable.TabBarItem_android_text))
                setIcon(getDrawable(R.styleable.TabBarItem_icon))
                recycle()
            }
    }
}
