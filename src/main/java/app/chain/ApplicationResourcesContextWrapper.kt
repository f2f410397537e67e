/*
 * Wraps a context so that resource lookups return the application context's resources instead of
 * the base context's.
 */
package app.chain

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

internal class ApplicationResourcesContextWrapper(baseContext: Context) :
    ContextWrapper(baseContext) {
    override fun getResources(): Resources {
        return applicationContext.resources
    }
}
