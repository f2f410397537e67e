/*
 * Holds three embed forms for a banner; only the iframe code is readable from outside.
 */
package app.banners

class BannerEmbedCodes (
    private val directLink: String,
    val iFrame: String,
    private val script: String
)
