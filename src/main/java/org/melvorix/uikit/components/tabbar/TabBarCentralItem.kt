/*
 * TabBarCentralItem is a tab item that shows its icon in a separate central view. It adds a
 * counted drawable state that selectors can use when the counter is positive. setCount updates the
 * counter and then refreshes that state.
 */
package org.melvorix.uikit.components.tabbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import org.melvorix.uikit.R
import org.melvorix.uikit.components.counter.CounterHelper
import utils.ColorAttrUtils

class TabBarCentralItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabBarItemStyle,
) : TabBarBaseItem(context, attrs, defStyleAttr) {

    private val counterHelper = CounterHelper(binding.centralIcon) {
        (parent.parent as View).findViewById<View>(R.id.viewBackground)
    }

    init {
        counterHelper.applyAttributes(attrs, defStyleAttr)

        context.obtainStyledAttributes(attrs, R.styleable.TabBarCentralItem, defStyleAttr, 0)
            .run {
                setText(ColorAttrUtils.getText(this, context, R.styleable.TabBarCentralItem_android_text))
                setIcon(getDrawable(R.styleable.TabBarCentralItem_icon))
                recycle()
            }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested for the counted state. A count of 3 adds state_counted,
        // while null or 0 adds the negated id instead.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val states = intArrayOf(
            @Suppress("UNNECESSARY_SAFE_CALL", "SENSELESS_COMPARISON")
            if ((counterHelper?.getCounter()?.count ?: 0) > 0)
                R.attr.state_counted
            else
                -R.attr.state_counted
        )

        return View.mergeDrawableStates(drawableState, states)
    }

    fun setCount(count: Int?) {
        counterHelper.setCount(count)
        refreshDrawableState()
    }

    override fun setIcon(icon: Drawable?) {
        binding.centralIcon.setImageDrawable(icon)
        binding.centralIcon.isVisible = icon != null
    }

}
