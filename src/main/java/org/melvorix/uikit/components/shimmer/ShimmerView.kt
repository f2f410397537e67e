/*
 * Paints the view's background as one filled GradientDrawable, with its corner radius and color
 * read from the ShimmerView attributes and the shimmerViewStyle theme attribute as the default
 * style.
 */
package org.melvorix.uikit.components.shimmer

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import org.melvorix.uikit.R
import utils.getColor

class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.shimmerViewStyle,
) : View(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShimmerView, defStyleAttr, 0)

        val drawable = GradientDrawable().apply {
            // A missing radius attribute gives square corners (0f).
            cornerRadius = typedArray.getDimension(R.styleable.ShimmerView_android_radius, 0f)
            setColor(typedArray.getColor(context, R.styleable.ShimmerView_android_color))
        }

        background = drawable

        // Recycled only after both values are read, because the array cannot be read after
        // recycling.
        typedArray.recycle()
    }
}
