package app.partner.affiliate

import com.dordenex.onexservice.exeptions.BadDataResponseException
import app.banners.BannerEmbedCodes

/**
 * Maps a CodeItemResponse entity to a model
 */
internal fun CodeItemResponse.toCodeItemModel() = BannerEmbedCodes(
    directLink = this.directLink ?: "",
    iFrame = this.iFrame ?: throw BadDataResponseException(),
    script = this.script ?: ""
)
