package app.view.inflation

import android.content.Context

/**
 * An interface which can modify a context.
 */
fun interface ContextDecorator {
    /**
     * The returned context is used in place of the given one.
     */
    fun wrapContext(context: Context): Context
}
