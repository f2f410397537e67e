/*
 * TabBar holds its tab items in an inner container and keeps a single tab selected when selection
 * goes through setSelected. Every addView overload sends TabBarBaseItem children to that
 * container, where they share the width equally and receive the deselect callback. Any other view
 * goes to the ConstraintLayout itself.
 */
package org.melvorix.uikit.components.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import databinding.TabBarBinding

class TabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    // Deselects every tab; the tab being selected then marks itself as selected.
    internal val onTabItemSelectInternalListener: (TabBarBaseItem) -> Unit = { deselectOthers() }

    private val binding = TabBarBinding.inflate(LayoutInflater.from(context), this)

    private fun addTabBarItem(view: TabBarBaseItem) {
        view.setOnTabBarItemSelectInternalListener(onTabItemSelectInternalListener)
        binding.tabContainer.addView(
            view,
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
                weight = 1f
            }
        )
    }

    private fun deselectOthers() {
        // setSelectInternal skips the select callback, so clearing items here cannot call back
        // into this method.
        binding.tabContainer.children.mapNotNull { it as? TabBarBaseItem }.forEach {
            it.setSelectInternal(false)
        }
    }

    override fun addView(child: View) {
        if (child is TabBarBaseItem) {
            addTabBarItem(child)
        } else {
            super.addView(child)
        }
    }

    /**
     * For tab items the index and params are dropped, so items are always appended in order with
     * the params built in addTabBarItem.
     */
    override fun addView(child: View, index: Int) {
        if (child is TabBarBaseItem) {
            addTabBarItem(child)
        } else {
            super.addView(child, index)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (child is TabBarBaseItem) {
            addTabBarItem(child)
        } else {
            super.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is TabBarBaseItem) {
            addTabBarItem(child)
        } else {
            super.addView(child, index, params)
        }
    }

}
