package app.partner.affiliate

import com.dordenex.onexservice.exeptions.BadDataResponseException
import app.banners.MediaParams

/**
 * Maps a media domain model (app.banners.MediaParams) to a media item
 */
internal fun MediaParams.toMediaItem() = MediaItem(
    currencyId = if (currencyId == -1L) throw BadDataResponseException() else currencyId.toInt(),
    companyId = if (companyId == -1L) null else companyId.toInt(),
    languagesId = if (languagesId == -1L) null else languagesId.toInt(),
    mediaTypeId = 6,
    mediaName = if (mediaName.isEmpty()) null else mediaName,
    height = if (height == -1) null else height,
    width = if (width == -1) null else width
)
