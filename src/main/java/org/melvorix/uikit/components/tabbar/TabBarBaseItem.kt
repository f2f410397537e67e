/*
 * TabBarBaseItem is the clickable base class for items placed in a TabBar's container. A click is
 * debounced and marks the item selected. setSelected notifies the TabBar before changing state, so
 * the bar clears every item and this one ends up the only selected tab. The callback is bound on
 * attach and dropped on detach.
 */
package org.melvorix.uikit.components.tabbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import clicks.DebouncedClickListener
import clicks.ViewClickUtils
import databinding.TabBarItemBinding
import org.melvorix.uikit.R
import org.melvorix.uikit.utils.debounce.Interval
import utils.DebounceIntervals

abstract class TabBarBaseItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabBarItemStyle,
) : LinearLayout(context, attrs, defStyleAttr) {

    protected val binding: TabBarItemBinding by lazy {
        TabBarItemBinding.inflate(LayoutInflater.from(context), this)
    }

    private var selectListener: ((TabBarBaseItem) -> Unit)? = null

    /**
     * This is replaced by the interval of a DebouncedClickListener passed to setOnClickListener,
     * so performClick debounces with that listener's interval.
     */
    private var debounceInterval: Interval = DebounceIntervals.default()

    init {
        isClickable = true
        isFocusable = true
        orientation = VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An item must sit inside the TabBar's container, whose parent is the TabBar; otherwise
        // this cast throws.
        val tabBar = (parent.parent) as TabBar
        setOnTabBarItemSelectInternalListener(tabBar.onTabItemSelectInternalListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        selectListener = null
    }

    // Debounced click: selects the item, then runs the regular click handling.
    override fun performClick(): Boolean {
        return ViewClickUtils.debounceClick(debounceInterval) {
            isSelected = true
            super.performClick()
        }
    }

    open fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
        binding.icon.isVisible = icon != null
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener is DebouncedClickListener) {
            debounceInterval = listener.interval
        }
        super.setOnClickListener(listener)
    }

    internal fun setOnTabBarItemSelectInternalListener(listener: ((TabBarBaseItem) -> Unit)?) {
        selectListener = listener
    }

    internal open fun setSelectInternal(selected: Boolean) {
        super.setSelected(selected)
    }

    override fun setSelected(selected: Boolean) {
        if (isSelected != selected) {
            // The callback runs before the state changes because it deselects every item,
            // including this one. Calling it afterwards would clear the new selection. For
            // example, with A selected, selecting B clears A and B, and then B is set. Setting
            // false changes only this item.
            if (selected) {
                selectListener?.invoke(this)
            }
            setSelectInternal(selected)
        }
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
        binding.text.isVisible = !text.isNullOrEmpty()
    }

}
