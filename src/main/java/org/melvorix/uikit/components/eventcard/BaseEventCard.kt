package org.melvorix.uikit.components.eventcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.melvorix.uikit.R

/**
 * Event card frame: up to four parts (top, middle, bottom, info), each a child with the id of its
 * part. The parts are laid out once inflation is done; each card kind overrides configureLayout.
 */
public open class BaseEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.eventCardBasicStyle,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    protected var eventCardTop: View? = null
        private set
    protected var eventCardMiddle: View? = null
        private set
    protected var eventCardBottom: View? = null
        private set
    protected var eventCardInfo: View? = null
        private set

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        when (view.id) {
            R.id.eventCardTop -> eventCardTop = view
            R.id.eventCardMiddle -> eventCardMiddle = view
            R.id.eventCardBottom -> eventCardBottom = view
            R.id.eventCardInfo -> eventCardInfo = view
        }
    }

    override fun onViewRemoved(view: View) {
        super.onViewRemoved(view)
        if (view === eventCardTop) eventCardTop = null
        if (view === eventCardMiddle) eventCardMiddle = null
        if (view === eventCardBottom) eventCardBottom = null
        if (view === eventCardInfo) eventCardInfo = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        configureLayout()
    }

    /**
     * Stacks top and middle, then the bottom part (or the info part when there is no bottom).
     */
    protected open fun configureLayout() {
        val top = eventCardTop
        val middle = eventCardMiddle
        if (top != null && middle != null) {
            chainViews(topView = top, middleView = middle, bottomView = eventCardBottom ?: eventCardInfo)
        }
        updatePadding()
    }

    /**
     * The base card keeps the padding its style gives.
     */
    protected open fun updatePadding() {
    }

    /**
     * Chains the views vertically from the parent's top to its bottom, in the given order.
     */
    protected fun chainViews(topView: View, middleView: View, bottomView: View?) {
        val views = listOfNotNull(topView, middleView, bottomView)
        views.forEachIndexed { index, view ->
            val params = view.layoutParams as LayoutParams
            params.topToTop = if (index == 0) LayoutParams.PARENT_ID else LayoutParams.UNSET
            params.topToBottom = if (index == 0) LayoutParams.UNSET else views[index - 1].id
            params.bottomToBottom = if (index == views.lastIndex) LayoutParams.PARENT_ID else LayoutParams.UNSET
            params.bottomToTop = if (index == views.lastIndex) LayoutParams.UNSET else views[index + 1].id
            view.layoutParams = params
        }
    }
}
