package requests

import listings.models.MediaInfo
import results.ResultKey

/**
 * The key under which the site picker returns the chosen site.
 */
class GalleryPickRequest : ResultKey<Result<MediaInfo>>
