/*
 * An image load callback that is also tied to the view it renders into.
 */
package app.image.target

import android.view.View

interface ImageTarget<T : View> : ImageLoadCallback {
    val view: T
}
