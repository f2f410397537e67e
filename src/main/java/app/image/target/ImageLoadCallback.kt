/*
 * Receives the three stages of an image load: start, success and failure. Each stage is annotated
 * to run on the main thread.
 */
package app.image.target

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

interface ImageLoadCallback {
    @MainThread
    fun onResourceReady(result: Drawable)

    @MainThread
    fun onLoadFailed(error: Drawable?)

    @MainThread
    fun onLoadStarted(placeholder: Drawable?)
}
