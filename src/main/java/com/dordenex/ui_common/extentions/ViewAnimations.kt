/*
 * Animates a view's height over 250 ms, either from its current measured height down to zero or
 * from zero up to its natural height, and can set an accordion chevron's expanded flag at the same
 * moment. Both functions set layoutParams.height on every animator frame. Collapse sets the view
 * to GONE when the animation ends. Expand measures the view first, then makes it VISIBLE when the
 * animation starts.
 */
package com.dordenex.ui_common.extentions

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.dordenex.ui_common.viewcomponents.views.CellRightAccordion

fun View.collapseView(accordion: CellRightAccordion? = null) {
    accordion?.expanded = false

    // Starts from measuredHeight taken from the last measure pass, so a view that was never
    // measured starts at 0 and simply becomes GONE.
    ValueAnimator.ofInt(measuredHeight, 0).apply {
        duration = 250
        // Assigning layoutParams back to the view requests a new layout, so each frame's height
        // reaches the screen.
        addUpdateListener { animation: ValueAnimator ->
            val layoutParams: ViewGroup.LayoutParams = this@collapseView.layoutParams
            val value: Int = animation.animatedValue as Int
            layoutParams.height = value
            this@collapseView.layoutParams = layoutParams
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                this@collapseView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        start()
    }
}

fun View.expandView(accordion: CellRightAccordion? = null) {
    accordion?.expanded = true

    // Measures with the width fixed to the parent's width and the height unspecified, so
    // measuredHeight becomes the full height the content needs at that width.
    val widthMeasureSpec =
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthMeasureSpec, heightMeasureSpec)

    // Always grows from 0. When it ends, the height stays fixed at the measured pixel value rather
    // than going back to WRAP_CONTENT.
    ValueAnimator.ofInt(0, measuredHeight).apply {
        duration = 250
        addUpdateListener { animation: ValueAnimator ->
            val value: Int = animation.animatedValue as Int
            val layoutParams: ViewGroup.LayoutParams = this@expandView.layoutParams
            layoutParams.height = value
            this@expandView.layoutParams = layoutParams
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                this@expandView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        start()
    }
}
