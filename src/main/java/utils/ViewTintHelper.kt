package utils

import android.content.res.ColorStateList
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

object ViewTintHelper {

    /**
     * An ImageView gets its image tinted; any other view its background.
     */
    fun applyTint(view: View, tint: ColorStateList?) {
        if (view is ImageView) {
            ImageViewCompat.setImageTintList(view, tint)
        } else {
            setBackgroundTint(view, tint)
        }
    }

    fun setBackgroundTint(view: View, tint: ColorStateList?) {
        ViewCompat.setBackgroundTintList(view, tint)
    }

    fun setCornerRadius(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /**
     * The shift that puts view in the horizontal middle of parent.
     */
    fun calculateTranslationX(view: View, parent: View): Float {
        val centered = (parent.width - view.width) / 2f
        return centered - view.left
    }

    /**
     * The nearest CoordinatorLayout above view, else the window's content frame (or the last
     * FrameLayout met on the way up).
     */
    fun findSuitableParent(view: View?): ViewGroup? {
        var current = view
        var fallback: ViewGroup? = null
        while (current != null) {
            if (current is CoordinatorLayout) return current
            if (current is FrameLayout) {
                if (current.id == android.R.id.content) return current
                fallback = current
            }
            current = current.parent as? View
        }
        return fallback
    }
}
