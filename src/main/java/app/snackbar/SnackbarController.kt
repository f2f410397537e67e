/*
 * Keeps two bars: a current one set by showStyled and a pending one set by show. If show runs
 * while a current bar exists, the new bar gets a dismiss callback that shows the current bar
 * again. The callback skips that step when a later show has replaced it as the pending bar. Both
 * dismiss methods clear their reference, and setBottomMargin moves both bars together.
 */
package app.snackbar

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackbarController {
    /**
     * Warning bar from showStyled; only showStyled and dismissCurrent assign it.
     */
    private var currentBar: CustomSnackbar? = null
    /**
     * Most recent bar from show, cleared by dismissPending or, when a current bar exists, by its
     * own dismiss callback.
     */
    private var pendingBar: CustomSnackbar? = null

    fun dismissCurrent() {
        currentBar?.dismiss()
        currentBar = null
    }

    fun dismissPending() {
        pendingBar?.dismiss()
        pendingBar = null
    }

    fun show(
        anchor: View,
        title: String,
        typeAction: SnackbarAction,
        typeDuration: SnackbarDuration,
        @DrawableRes icon: Int? = null,
        subtitle: String = "",
        style: SnackbarStyle = SnackbarStyle.SnackbarPreset.Info,
        isNavBarVisible: Boolean = false
    ) {
        val newSnackbar = CustomSnackbar.make(
            anchor = anchor,
            title = title,
            typeAction = typeAction,
            typeDuration = typeDuration,
            icon = icon,
            subtitle = subtitle,
            style = style,
            isNavBarVisible = isNavBarVisible
        )
        pendingBar = newSnackbar

        // With no current bar, no callback is attached, so pendingBar keeps pointing at this bar
        // until the next show or dismissPending.
        currentBar?.let { _ ->
            newSnackbar?.addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                override fun onDismissed(transientBottomBar: CustomSnackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // A newer pending bar has taken over, so it owns the restore step
                    if (pendingBar != null && pendingBar !== newSnackbar) return
                    // Brings the current bar back once the pending one is gone
                    currentBar?.show()
                    pendingBar = null
                }
            })
        }
        // Example: showStyled makes bar W, then show makes A and later B. A's callback sees
        // pendingBar B and returns, while B's callback shows W again and clears pendingBar.
        pendingBar?.show()
    }

    fun showStyled(
        anchor: View,
        title: String,
        subtitle: String,
        @DrawableRes icon: Int,
        isNavBarVisible: Boolean
    ) {
        // Replaces currentBar without dismissing the previous one. The bar has no timeout and no
        // button, so dismissCurrent is the controller's way to remove it.
        currentBar = CustomSnackbar.make(
            anchor = anchor,
            title = title,
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.IndefiniteDuration,
            icon = icon,
            subtitle = subtitle,
            style = SnackbarStyle.SnackbarPreset.Warning,
            isNavBarVisible = isNavBarVisible
        )
        currentBar?.show()
    }

    /**
     * Overrides the margin that make chose from isNavBarVisible, for whichever of the two bars
     * exist.
     */
    fun setBottomMargin(margin: Int) {
        currentBar?.view?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = margin
            view.layoutParams = params
        }
        pendingBar?.view?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = margin
            view.layoutParams = params
        }
    }
}
