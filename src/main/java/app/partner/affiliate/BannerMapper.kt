package app.partner.affiliate

import com.dordenex.onexservice.exeptions.BadDataResponseException
import app.banners.Banner

/**
 * Maps a BannerItemResponse entity to a model
 */
internal fun BannerItemResponse.toBannerModel(imageStorage: String) = Banner(
    bannerId = this.bannerId?.toLong() ?: throw BadDataResponseException(),
    name = this.name ?: "",
    companyId = this.companyId?.toLong() ?: throw BadDataResponseException(),
    agentId = this.agentId?.toLong() ?: -1,
    mediaTypeId = this.mediaTypeId?.toLong() ?: throw BadDataResponseException(),
    languageId = this.languageId?.toLong() ?: throw BadDataResponseException(),
    languageName = this.languageName ?: throw BadDataResponseException(),
    currencyId = this.currencyId?.toLong() ?: throw BadDataResponseException(),
    currencyName = this.currencyName ?: "",
    width = this.width ?: throw BadDataResponseException(),
    height = this.height ?: throw BadDataResponseException(),
    filePath = imageStorage + (this.filePath ?: throw BadDataResponseException()),
    status = this.status ?: false ,
    date = this.date ?: "",
    adaptive = this.adaptive ?: false,
    iframe = this.iframe ?: "",
    tag = this.tag ?: "",
    fileNameDownload = this.fileNameDownload ?: ""
)
