package media.mapping

import app.promo.banner.MarketingBannerUiModel
import app.banners.Banner

/* Maps a banner to its UI model with the given media type, resolution and fixed height. */
fun Banner.toMediaItem(mediaTypeName: String, resolution: String, fixHeight: Int): MarketingBannerUiModel =
    MarketingBannerUiModel(
        id = this.bannerId,
        name = this.name,
        url = this.filePath,
        format = resolution,
        mediaType = mediaTypeName,
        currency = this.currencyName,
        language = this.languageName,
        height = fixHeight
    )
