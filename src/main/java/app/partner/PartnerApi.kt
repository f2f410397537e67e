/*
 * Declares the Retrofit suspend endpoints under /mobile/Partner for partner sites, partner links,
 * promo codes, banner code generation and paged affiliate media. Every method takes the caller's
 * token as the Authorization header and an api-version header that defaults to "10.0". Each
 * returns a nullable ApiResult around its typed response, and the hide endpoints return
 * ApiResult<String>. GET calls send only headers and query values, while POST calls serialize
 * their argument as the JSON body.
 */
package app.partner

import api.links.DirectLinkWrapper
import api.links.LinkQueryRequest
import api.links.LinkVisibilityRequest
import api.links.LinksResponse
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import stats.ApiResult

/**
 * Retrofit builds the implementation from these annotations. Parameter order is not the same
 * everywhere: showPartnerLink puts isHidden before version, while the other methods put version
 * second, so callers that skip the default version must pass the later arguments by name. In
 * getAffiliateMedia the dollar signs are escaped, so the query keys go out literally as
 * $countonpage and $pagenum alongside the MediaItem body.
 */
interface PartnerApi {

    /**
     * The Hidden query flag chooses which set of sites the server returns; hidden and visible
     * sites are fetched with separate calls.
     */
    @GET("/mobile/Partner/GetPartnerSites")
    suspend fun getPartnerSites(
        @Header(value = "Authorization") authorization: String,
        @Header(value = "api-version") version: String = "10.0",
        @Query("Hidden") isHidden: Boolean
    ): ApiResult<PartnerSitesResponse>?

    @POST("/mobile/Partner/GetPartnerLink")
    suspend fun getPartnerLink(
        @Header(value = "Authorization") authorization: String,
        @Header(value = "api-version") version: String = "10.0",
        @Body() request: LinkQueryRequest
    ): ApiResult<DirectLinkWrapper>?

    @GET("/mobile/Partner/ShowPartnerLinks")
    suspend fun showPartnerLink(
        @Header(value = "Authorization") authorization: String,
        @Query("Hidden") isHidden: Boolean,
        @Header(value = "api-version") version: String = "10.0"
    ): ApiResult<LinksResponse>?


    @POST("/mobile/Partner/HidePartnerSite")
    suspend fun hidePartnerSites(
        @Header(value = "Authorization") authorization: String,
        @Header(value = "api-version") version: String = "10.0",
        @Body() indies: HidePartnerSitesRequest,
    ): ApiResult<String>?


    @POST("/mobile/Partner/AddPartnerPromoCode")
    suspend fun addPartnerPromoCode(
        @Header(value = "Authorization") authorization: String,
        @Header(value = "api-version") version: String = "10.0",
        @Body() trackingIds: TrackingIds,
    ): ApiResult<PromoInfo>?

    @POST("/mobile/Partner/GenerateCode")
    suspend fun generateBannerCode(
        @Header(value = "Authorization") authorization: String,
        @Header(value = "api-version") version: String = "10.0",
        @Body data: SiteMediaIds
    ): ApiResult<CodeResponse>?

    @POST("/mobile/Partner/HidePartnerLinks")
    suspend fun hidePartnerLinks(
        @Header(value = "Authorization") authorization: String,
        @Header(value = "api-version") version: String = "10.0",
        @Body data: LinkVisibilityRequest
    ): ApiResult<String>?


    @POST("/mobile/Partner/AddSite")
    suspend fun createSite(
        @Header(value = "Authorization") authorization: String,
        @Header(value = "api-version") version: String = "10.0",
        @Body site: AddSiteRequest,
    ): ApiResult<AddSiteResponse>?

    @POST("/mobile/Partner/GetAffiliateMedia")
    suspend fun getAffiliateMedia(
        @Header(value = "Authorization") token: String,
        @Header(value = "api-version") version: String = "10.0",
        @Body site: MediaItem,
        @Query("\$countonpage") countInPage: Int,
        @Query("\$pagenum") pageNumber: Int,
    ): ApiResult<BannersResponse>?

    @GET("/mobile/Partner/ShowPartnerPromoCodes")
    suspend fun showPartnerPromoCodes(
        @Header(value = "Authorization") token: String,
        @Header(value = "api-version") version: String = "10.0",
    ): ApiResult<PromoCodesResponse>?


}
