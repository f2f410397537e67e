package coil.disk

import androidx.annotation.DrawableRes
import coil.annotation.ExperimentalCoilApi

/**
 * The metadata for a resource image.
 *
 * @param packageName The package name of the image.
 * @param resId The resource id of the image.
 * @param density The density of the image.
 */
@ExperimentalCoilApi
class ResourceMetadata constructor(
    private val packageName: String,
    @DrawableRes private val resId: Int,
    val density: Int
) : ImageSource.Metadata()
