package banneritems

import app.banners.Banner
import app.promo.banner.MarketingBannerUiModel

/**
 * A banner as its card shows it, [fixHeight] pixels high: the size as width x height and the
 * format from the file's extension.
 */
internal fun Banner.toUiModel(fixHeight: Int): MarketingBannerUiModel =
    MarketingBannerUiModel(
        id = bannerId,
        name = name,
        filePath = filePath,
        resolution = "${width}x$height",
        format = filePath.substringAfterLast('.', "").uppercase(),
        currency = currencyName,
        language = languageName,
        fixHeight = fixHeight,
    )
