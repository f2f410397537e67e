/*
 * Holds a promo material type; empty() gives a placeholder with id -1 and a blank name.
 */
package listings.models

/**
 * A promo material type.
 */
data class PromoMediaType(
    val id: Long,
    val name: String
) {
    companion object {
        fun empty(): PromoMediaType =
            PromoMediaType(
                id = -1,
                name = ""
            )
    }
}
