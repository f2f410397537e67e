package app.view.inflation

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * @param view The created view which may be intercepted.
 * @param name The name of the view which was inflated.
 * @param context The context that was used when inflating the view.
 * @param attrs The attributes which were applied to the view.
 */
data class InflateResult(
    val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?
)
