/*
 * Declares the suspending remote calls the app makes for sites, marketing links, promo codes,
 * promo info and banners, plus a session-update stream and a session reset. The setters for site
 * and link visibility return nothing, while the read calls return app models directly rather than
 * raw responses.
 */
package app.api

import app.factories.PromoCodeModel
import app.factories.PromoInfoModel
import app.marketing.SiteConfig
import app.marketing.SiteLink
import app.marketing.usecase.LinkDetails
import app.marketing.usecase.MarketingLinkParams
import app.banners.Banner
import app.banners.BannerEmbedCodes
import app.banners.MediaParams
import kotlinx.coroutines.flow.Flow

/**
 * Each request takes the token as its first argument.
 */
interface SiteApi {
    /**
     * Emits Unit, so collectors learn only that an update happened and get no details with it.
     */
    fun getSessionUpdates(): Flow<Unit>

    fun clearSession()

    suspend fun fetchSite(
        token: String,
        siteUrl: String,
        languageId: Int,
        categoryId: Int,
    ): SiteLink

    suspend fun fetchSites(token: String, hidden: Boolean): List<SiteConfig>

    suspend fun setVisibility(
        token: String,
        siteId: Int,
        visibility: Boolean,
    )

    suspend fun registerMarketing(
        token: String,
        siteId: Int,
        currencyId: Int,
        campaignId: Int,
        subId: String,
        targetPage: String,
    ): MarketingLinkParams

    suspend fun getLinks(
        token: String,
        hidden: Boolean,
    ): List<LinkDetails>

    suspend fun setLinkVisibility(
        token: String,
        linkId: Int,
        visible: Boolean,
    )

    suspend fun getPromoCodes(token: String): List<PromoCodeModel>

    suspend fun getPromoInfo(
        token: String,
        siteId: Int,
        currencyId: Int,
        campaignId: Int,
    ): PromoInfoModel

    /**
     * Results are paged: page and pageCount go with the filter held in bannersParamsModel.
     */
    suspend fun getBanners(
        token: String,
        bannersParamsModel: MediaParams,
        page: Int,
        pageCount: Int,
    ): List<Banner>
    suspend fun getEmbedCodes(
        token: String,
        mediaId: Int,
        siteId: Int,
    ): BannerEmbedCodes
}
