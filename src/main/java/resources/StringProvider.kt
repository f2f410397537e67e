/*
 * Reads plain and formatted string resources through the injected Context, so the classes using it
 * need no Context.
 */
package resources

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

class StringProvider @Inject constructor(private val context: Context) {

    fun getString(@StringRes resource: Int): String = context.getString(resource)

    fun format(@StringRes resource: Int, vararg formatArgs: Any): String =
        context.getString(resource, *formatArgs)
}
