/*
 * Each call passes the token to PartnerPromoApi and unwraps a nullable envelope. Every list method
 * turns a missing answer or list into an empty list, while the single-object methods throw
 * BadDataResponseException instead. The two visibility setters ignore the answer. clearSession
 * emits through the same PromoEvents whose events getSessionUpdates exposes.
 */
package app.partner

import api.links.LinkQueryRequest
import api.links.toDomain
import app.api.SiteApi
import app.banners.Banner
import app.banners.BannerEmbedCodes
import app.banners.MediaParams
import app.device2.ApplicationSettingsDataSource
import app.factories.PromoCodeModel
import app.factories.PromoInfoModel
import app.marketing.SiteConfig
import app.marketing.SiteLink
import app.marketing.usecase.LinkDetails
import app.marketing.usecase.MarketingLinkParams
import app.partner.affiliate.SiteMediaIds
import app.partner.affiliate.toBannerModel
import app.partner.affiliate.toCodeItemModel
import app.partner.affiliate.toMediaItem
import app.partner.promo.TrackingIds
import app.partner.promo.toModel
import app.partner.site.toSiteConfig
import app.partner.site.toSiteLink
import com.dordenex.onexservice.exeptions.BadDataResponseException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The marketing repository: the partner's sites, affiliate links, promo codes and promo materials
 * over [PartnerPromoApi], mapped to the domain models. [PromoEvents] carries the signal that makes
 * every marketing list reload after a change.
 */
class PromoComponents @Inject constructor(
    private val promoEvents: PromoEvents,
    private val partnerPromoApi: PartnerPromoApi,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
) : SiteApi {

    override fun getSessionUpdates(): Flow<Unit> = promoEvents.getEvents()

    override fun clearSession() = promoEvents.emitEvent()

    /**
     * The arguments go to createSite in the order siteUrl, languageId, categoryId. A missing
     * envelope or data throws rather than returning a partial link.
     */
    override suspend fun fetchSite(token: String, siteUrl: String, languageId: Int, categoryId: Int): SiteLink =
        partnerPromoApi.createSite(token, siteUrl, languageId, categoryId)?.data?.toSiteLink()
            ?: throw BadDataResponseException()

    /**
     * hidden is passed through unchanged. A missing envelope, data or sites list gives an empty
     * list, not an error.
     */
    override suspend fun fetchSites(token: String, hidden: Boolean): List<SiteConfig> =
        partnerPromoApi.getPartnerSites(token, hidden)?.data?.sites.orEmpty().map { it.toSiteConfig() }

    override suspend fun setVisibility(token: String, siteId: Int, visibility: Boolean) {
        partnerPromoApi.setSiteVisibility(token, siteId, visibility)
    }

    /**
     * currencyId travels as merchantId. An empty subId or targetPage is sent as null: subId ""
     * becomes null, while "abc" is sent as is.
     */
    override suspend fun registerMarketing(
        token: String,
        siteId: Int,
        currencyId: Int,
        campaignId: Int,
        subId: String,
        targetPage: String,
    ): MarketingLinkParams = partnerPromoApi.getPartnerLinks(
        token,
        LinkQueryRequest(
            siteId = siteId,
            merchantId = currencyId,
            campaignId = campaignId,
            subId = subId.ifEmpty { null },
            page = targetPage.ifEmpty { null },
        )
    )?.data?.directLink?.toDomain() ?: throw BadDataResponseException()

    /**
     * Follows the same empty-on-missing rule as fetchSites.
     */
    override suspend fun getLinks(token: String, hidden: Boolean): List<LinkDetails> =
        partnerPromoApi.getLinks(token, hidden)?.data?.links.orEmpty().map { it.toDomain() }

    override suspend fun setLinkVisibility(token: String, linkId: Int, visible: Boolean) {
        partnerPromoApi.setLinkVisibility(token, linkId, visible)
    }

    override suspend fun getPromoCodes(token: String): List<PromoCodeModel> =
        partnerPromoApi.getPromoCodes(token)?.data?.promoCodesList.orEmpty().map { it.toModel() }

    /**
     * TrackingIds is built positionally, so siteId, currencyId and campaignId must stay in its
     * constructor's order.
     */
    override suspend fun getPromoInfo(token: String, siteId: Int, currencyId: Int, campaignId: Int): PromoInfoModel =
        partnerPromoApi.addPartnerPromoCode(token, TrackingIds(siteId, currencyId, campaignId))?.data?.toModel()
            ?: throw BadDataResponseException()

    /**
     * The API takes pageCount before page, the reverse of this method's parameters, so swapping
     * them asks for the wrong page.
     */
    override suspend fun getBanners(token: String, bannersParamsModel: MediaParams, page: Int, pageCount: Int): List<Banner> =
        partnerPromoApi.getAffiliateMedia(token, bannersParamsModel.toMediaItem(), pageCount, page)
            ?.data?.bannersResponse.orEmpty().map { it.toBannerModel(IMAGE_STORAGE) }

    /**
     * SiteMediaIds uses named arguments, so the mediaId-then-siteId order of the parameters cannot
     * mix them up.
     */
    override suspend fun getEmbedCodes(token: String, mediaId: Int, siteId: Int): BannerEmbedCodes =
        partnerPromoApi.generateBannerCode(token, SiteMediaIds(siteId = siteId, mediaId = mediaId))
            ?.data?.generateCodeItemResponse?.toCodeItemModel() ?: throw BadDataResponseException()

    private companion object {
        /** The server names each banner file by its full address, so nothing goes before it. */
        const val IMAGE_STORAGE = ""
    }
}
