package app.partner.affiliate

import com.google.gson.annotations.SerializedName

/**
 * Media entity for requests
 */
class MediaItem (
    @SerializedName("mediaTypeId") private val mediaTypeId: Int?,
    @SerializedName("merchantId") private val currencyId: Int,
    @SerializedName("campaignId") private val companyId: Int?,
    @SerializedName("languagesId") private val languagesId: Int?,
    @SerializedName("name") private val mediaName: String?,
    @SerializedName("height") private val height: Int?,
    @SerializedName("width") private val width: Int?
)
