/*
 * Holds a site category; empty() gives a placeholder with id -1 and a blank value.
 */
package listings.models

/**
 * A site category.
 */
data class SiteCategory(
    val id: Long,
    val value: String
) {
    companion object {
        fun empty(): SiteCategory =
            SiteCategory(
                id = -1,
                value = ""
            )
    }
}
