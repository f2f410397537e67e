/*
 * Wraps the remote partner service created from PartnerApi by ServiceGenerator. Each suspend
 * method passes the caller's auth token and request data to one service call and returns that
 * call's nullable ApiResult unchanged. Some methods build the request body from plain arguments,
 * such as site creation and link or site visibility. The only state is the service itself, so the
 * methods can be called in any order.
 */
package app.partner

import api.links.DirectLinkWrapper
import api.links.LinkQueryRequest
import api.links.LinkVisibilityRequest
import api.links.LinksResponse
import app.auth2.ServiceGenerator
import app.partner.affiliate.BannersResponse
import app.partner.affiliate.CodeResponse
import app.partner.affiliate.MediaItem
import app.partner.affiliate.SiteMediaIds
import app.partner.promo.PromoCodesResponse
import app.partner.promo.PromoInfo
import app.partner.promo.TrackingIds
import app.partner.site.AddSiteRequest
import app.partner.site.AddSiteResponse
import app.partner.site.HidePartnerSitesRequest
import app.partner.site.PartnerSitesResponse
import javax.inject.Inject
import stats.ApiResult

class PartnerPromoApi @Inject constructor(
    serviceGenerator: ServiceGenerator,
) {
    /**
     * Created once when the class is built and shared by every method, so no call creates its own
     * service.
     */
    private val api = serviceGenerator.createService(PartnerApi::class)

    suspend fun addPartnerPromoCode(
        token: String,
        addPartnerPromoCodeRequest: TrackingIds
    ): ApiResult<PromoInfo>? = api.addPartnerPromoCode(
        authorization = token,
        trackingIds = addPartnerPromoCodeRequest
    )

    suspend fun getPartnerLinks(token: String, partnerLinksRequest: LinkQueryRequest): ApiResult<DirectLinkWrapper>? {
        return api.getPartnerLink(
            authorization = token,
            request = partnerLinksRequest
        )
    }

    /**
     * categoryId goes into the request's type field and languageId into websiteLanguage, so
     * argument order matters: createSite(t, url, 2, 5) sends type 5 and websiteLanguage 2.
     */
    suspend fun createSite(token: String, siteUrl: String, languageId: Int, categoryId: Int): ApiResult<AddSiteResponse>? {
        return api.createSite(
            authorization = token,
            site = AddSiteRequest(
                siteUrl = siteUrl,
                type = categoryId,
                websiteLanguage = languageId
            )
        )
    }

    suspend fun generateBannerCode(
        token: String,
        bannerCodeRequest: SiteMediaIds,
    ): ApiResult<CodeResponse>? {
        return api.generateBannerCode(
            authorization = token,
            data = bannerCodeRequest,
        )
    }

    /**
     * count and page go through as countInPage and pageNumber with no range or zero check here,
     * and the token is passed under the name token rather than authorization.
     */
    suspend fun getAffiliateMedia(
        token: String,
        bannersRequest: MediaItem,
        count: Int,
        page: Int,
    ): ApiResult<BannersResponse>? {
        return api.getAffiliateMedia(
            token = token,
            site = bannersRequest,
            countInPage = count,
            pageNumber = page,
        )
    }

    suspend fun getPartnerSites(
        token: String,
        hidden: Boolean,
    ): ApiResult<PartnerSitesResponse>? {
        return api.getPartnerSites(
            authorization = token,
            isHidden = hidden,
        )
    }

    /**
     * The visibility flag is sent as given inside a LinkVisibilityRequest, even though the service
     * call is named hidePartnerLinks, and is not inverted here.
     */
    suspend fun setLinkVisibility(
        token: String,
        linkId: Int,
        visibility: Boolean,
    ): ApiResult<String>? {
        return api.hidePartnerLinks(
            authorization = token,
            data = LinkVisibilityRequest(
                linkId = linkId,
                visibility = visibility,
            ),
        )
    }

    /**
     * Same shape as setLinkVisibility, but siteId and visibility are wrapped in a
     * HidePartnerSitesRequest.
     */
    suspend fun setSiteVisibility(
        token: String,
        siteId: Int,
        visibility: Boolean,
    ): ApiResult<String>? {
        return api.hidePartnerSites(
            authorization = token,
            indies = HidePartnerSitesRequest(
                siteId = siteId,
                visibility = visibility,
            ),
        )
    }

    suspend fun getLinks(token: String, hidden: Boolean): ApiResult<LinksResponse>? {
        return api.showPartnerLink(
            authorization = token,
            isHidden = hidden
        )
    }

    suspend fun getPromoCodes(token: String): ApiResult<PromoCodesResponse>? {
        return api.showPartnerPromoCodes(token = token)
    }

}
