/*
 * Gson target for one banner entry: each short JSON key fills a nullable property, and the private
 * setters leave Gson's reflection as the only writer outside the class. toBannerModel reads these
 * values, throwing BadDataResponseException when bannerId, companyId, mediaTypeId, languageId,
 * languageName, currencyId, width, height or filePath is null, and defaulting the rest.
 */
package app.partner.affiliate

import com.google.gson.annotations.SerializedName

/**
 * Single banner item of the banners response.
 */
class BannerItemResponse {
    @SerializedName("I")
    var bannerId: Int? = null
        private set

    @SerializedName("N")
    var name: String? = null
        private set

    @SerializedName("CI")
    var companyId: Int? = null
        private set

    /**
     * A null agentId maps to -1 rather than failing.
     */
    @SerializedName("AAI")
    var agentId: Int? = null
        private set

    @SerializedName("MTI")
    var mediaTypeId: Int? = null
        private set

    @SerializedName("LI")
    var languageId: Int? = null
        private set

    @SerializedName("LN")
    var languageName: String? = null
        private set

    @SerializedName("MI")
    var currencyId: Int? = null
        private set

    @SerializedName("MN")
    var currencyName: String? = null
        private set

    @SerializedName("W")
    var width: Int? = null
        private set

    @SerializedName("H")
    var height: Int? = null
        private set

    /**
     * Holds a relative path that toBannerModel appends to its imageStorage argument with no
     * separator, so storage "s/" and "x.png" give "s/x.png".
     */
    @SerializedName("FN")
    var filePath: String? = null
        private set

    @SerializedName("S")
    var status: Boolean? = null
        private set

    @SerializedName("D")
    var date: String? = null
        private set

    @SerializedName("IA")
    var adaptive: Boolean? = null
        private set

    @SerializedName("IF")
    var iframe: String? = null
        private set

    @SerializedName("T")
    var tag: String? = null
        private set

    @SerializedName("FNFD")
    var fileNameDownload: String? = null
        private set
}
