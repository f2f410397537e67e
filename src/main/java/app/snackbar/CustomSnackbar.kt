/*
 * Builds a Material transient bottom bar whose view is an inflated SnackbarViewNew. make finds a
 * parent for the anchor, then inflates and styles the content and wraps it in a CustomSnackbar.
 * Next it sets the bottom margin, fills in title, subtitle and icon, and wires the chosen action.
 * Last, it maps the SnackbarDuration to a base-bar duration. The caller still has to call show on
 * the returned bar.
 */
package app.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import utils.ViewTintHelper
import org.melvorix.uikit.R
import org.melvorix.uikit.components.snackbarNew.SnackbarViewNew

/**
 * The content view is also passed as the base class's ContentViewCallback, so SnackbarViewNew has
 * to implement that callback.
 */
class CustomSnackbar(
    parent: ViewGroup,
    content: SnackbarViewNew
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {

    /**
     * Clears the base bar's background and padding so that only the content view's own styling
     * shows.
     */
    init {
        view.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.static_transparent))
            setPadding(0, 0, 0, 0)
        }
    }

    companion object CustomSnackbarCompanion {
        /**
         * These durations are shared by every bar made through make; CustomDuration maps to
         * customDuration, and LongDuration maps to 4000 milliseconds.
         */
        private var shortDuration = BaseTransientBottomBar.LENGTH_SHORT
        private var longDuration = 4000
        private var customDuration = 0

        fun make(
            anchor: View,
            title: String,
            typeAction: SnackbarAction,
            typeDuration: SnackbarDuration,
            @DrawableRes icon: Int?,
            subtitle: String,
            style: SnackbarStyle,
            isNavBarVisible: Boolean
        ): CustomSnackbar {
            // Throws when findSuitableParent returns null for the anchor.
            val parent =
                ViewTintHelper.findSuitableParent(anchor)
                    ?: throw IllegalArgumentException("No suitable parent found.")
            // Inflated with attachToRoot false so that the base bar, not the inflater, adds the
            // view to parent. The cast fails unless the layout root is a SnackbarViewNew.
            val content = LayoutInflater.from(anchor.context).inflate(
                R.layout.snackbar_new_view,
                parent, false
            ) as SnackbarViewNew
            content.applyStyle(
                style,
                titleTextStyle = if (subtitle.isEmpty()) {
                    org.melvorix.uikit.R.style.TextStyle_Text_Regular_StaticWhite
                } else {
                    org.melvorix.uikit.R.style.TextStyle_Text_Medium_StaticWhite
                },
                hasCustomIcon = (icon != null)
            )
            val snackbar = CustomSnackbar(parent, content)
            // Keeps the bar above the bottom navigation when it is visible
            val bottomMargin = if (isNavBarVisible) {
                // Falls back to 0 when the context or resources are null; getDimension gives
                // pixels, which toInt truncates.
                anchor.context?.resources?.getDimension(org.melvorix.uikit.R.dimen.bottom_navigation_view_height)?.toInt() ?: 0
            } else {
                anchor.context?.resources?.getDimension(org.melvorix.uikit.R.dimen.space_8)?.toInt() ?: 0
            }

            // The cast expects the parent to supply MarginLayoutParams, and assigning the params
            // back applies the new margin.
            val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMargin
            snackbar.view.layoutParams = params

            content.setTitle(title)
            // An empty subtitle leaves the subtitle view as it was inflated.
            if (subtitle.isNotEmpty()) {
                content.setSubtitle(subtitle)
            }
            icon?.let {
                content.setIcon(it)
            }

            // For Action, the caller's callback runs first and the bar then dismisses itself.
            when (typeAction) {
                is SnackbarAction.NoAction -> Unit
                is SnackbarAction.DismissAction -> content.setCancelAction { snackbar.dismiss() }
                is SnackbarAction.Action -> content.setActionButton(typeAction.actionButtonText) {
                    typeAction.actionButtonClick()
                    snackbar.dismiss()
                }
            }
            // This when is exhaustive over the sealed SnackbarDuration, so adding a subtype forces
            // a new branch here.
            when (typeDuration) {
                is SnackbarDuration.LongDuration -> snackbar.setDuration(longDuration)
                is SnackbarDuration.IndefiniteDuration -> snackbar.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                is SnackbarDuration.CustomDuration -> snackbar.setDuration(customDuration)
                is SnackbarDuration.ShortDuration -> snackbar.setDuration(shortDuration)
            }
            return snackbar
        }
    }
}
