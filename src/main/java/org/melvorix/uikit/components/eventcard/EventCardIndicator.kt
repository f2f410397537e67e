/*
 * Draws two thin indicator strips, top and bottom, inside a ConstraintLayout and colors each one
 * from an EventCardIndication color resource. setIndication colors both strips, and
 * setTopIndication or setBotIndication colors just one; a null indication gives a transparent
 * strip. updateCorners replaces each strip's background with a shape that has only one rounded
 * corner. Call it before the indication setters: it takes its tint from the view's
 * backgroundTintList, not from a color the setters applied earlier.
 */
package org.melvorix.uikit.components.eventcard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import databinding.EventCardIndicatorBinding
import org.melvorix.uikit.R

/**
 * @see EventCardIndication
 */
public class EventCardIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: EventCardIndicatorBinding

    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Attaching to this view at inflate time means the binding's strips are children of this
        // layout from construction on.
        binding = EventCardIndicatorBinding.inflate(layoutInflater, this, true)
    }

    public fun updateCorners(toLeftSide: Boolean) {
        // The rounded corner uses one radius for both axes, the radius_4 dimension converted to
        // whole pixels.
        val cornerRadius: Float =
            context.resources.getDimensionPixelSize(R.dimen.radius_4).toFloat()

        // RoundRectShape reads x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. With toLeftSide true, only the top strip's top-right corner is rounded;
        // with false, only its top-left corner is.
        val topCornerRadii: FloatArray = if (toLeftSide) {
            floatArrayOf(0F, 0F, cornerRadius, cornerRadius, 0F, 0F, 0F, 0F)
        } else {
            floatArrayOf(cornerRadius, cornerRadius, 0F, 0F, 0F, 0F, 0F, 0F)
        }
        binding.topIndicator.applyCornerRadii(topCornerRadii)

        // This is the mirror of the top strip: bottom-right is rounded when toLeftSide is true,
        // and bottom-left when it is false.
        val botCornerRadii: FloatArray = if (toLeftSide) {
            floatArrayOf(0F, 0F, 0F, 0F, cornerRadius, cornerRadius, 0F, 0F)
        } else {
            floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, cornerRadius, cornerRadius)
        }
        binding.botIndicator.applyCornerRadii(botCornerRadii)
    }

    public fun setIndication(indication: EventCardIndication?) {
        setTopIndication(indication)
        setBotIndication(indication)
    }

    public fun setTopIndication(indication: EventCardIndication?) {
        val view: View = binding.topIndicator
        view.applyIndicationColor(indication)
    }

    public fun setBotIndication(indication: EventCardIndication?) {
        val view: View = binding.botIndicator
        view.applyIndicationColor(indication)
    }

    private fun View.applyCornerRadii(outerRadii: FloatArray) {
        val shape = RoundRectShape(outerRadii, null, null)
        val drawable: Drawable = DrawableCompat.wrap(ShapeDrawable(shape))
        // Without a backgroundTintList, the fallback is a single color value of 0, an ARGB int
        // with zero alpha, so the new shape stays invisible until it is tinted again.
        val tintColorStateList: ColorStateList = backgroundTintList ?: ColorStateList.valueOf(0)
        DrawableCompat.setTintList(drawable, tintColorStateList)
        background = drawable
    }

    private fun View.applyIndicationColor(indication: EventCardIndication?) {
        // indication.color is used as a color resource id, not an ARGB value; both branches below
        // resolve it through the context.
        val indicationColor: Int = indication?.color ?: android.R.color.transparent
        // An existing background, such as the shape from updateCorners, keeps its form and only
        // gets a new tint. A view with no background gets the color resource itself as its
        // drawable.
        background?.let { background: Drawable ->
            DrawableCompat.setTint(background, ContextCompat.getColor(context, indicationColor))
        } ?: run {
            background = ContextCompat.getDrawable(context, indicationColor)
        }
    }

}
