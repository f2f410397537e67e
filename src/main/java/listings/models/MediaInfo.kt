package listings.models

/**
 * One of the partner's sites, as offered in the report and marketing pickers.
 */
data class MediaInfo(
    val selected: Boolean,
    val id: Long,
    val name: String
) {
    /** The site's id and name under the names the report screens read. */
    val siteId: Long get() = id
    val siteName: String get() = name

    companion object {
        fun empty(): MediaInfo =
            MediaInfo(
                selected = false,
                id = -1,
                name = ""
            )
    }
}
