package app.view.inflation

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A request to inflate a view which the chain can fulfill.
 *
 * @property name The name of the view to inflate.
 * @property context The context to use when inflating the view.
 * @property attrs The attributes to apply to the view.
 * @property parent The parent that the created view will be added to.
 * @property fallbackViewCreator A function which creates the view.
 */
data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet?,
    val parent: View?,
    val fallbackViewCreator: () -> View,
)
