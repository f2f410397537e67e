package app.image.request

import android.content.Context

/**
 * The options an image request is mapped and keyed with: the context it loads in.
 */
class RequestOptions(
    val context: Context,
)
