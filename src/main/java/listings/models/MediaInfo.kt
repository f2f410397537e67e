package listings.models

/**
 * One of the partner's sites, as offered in the report and marketing pickers.
 */
data class MediaInfo(
    val selected: Boolean,
    val id: Long,
    val name: String
) {
    companion object {
        fun empty(): MediaInfo =
            MediaInfo(
                selected = false,
                id = -1,
                name = ""
            )
    }
}
