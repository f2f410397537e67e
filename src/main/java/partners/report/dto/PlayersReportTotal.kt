/*
 * Gson model of the players report totals row under ITOGO, with the same keys and types as a
 * single report row.
 */
package partners.report.dto

import com.google.gson.annotations.SerializedName

class PlayersReportTotal {

    /**
     * Date fields stay raw strings; nothing here parses them.
     */
    @SerializedName("IDT")
    var dateTask: String? = null
        private set

    @SerializedName("RD")
    var registrationDate: String? = null
        private set

    @SerializedName("PI")
    var playerId: Int? = null
        private set

    @SerializedName("MI")
    var mediaId: Int? = null
        private set

    @SerializedName("SI")
    var siteId: Int? = null
        private set

    @SerializedName("SUI")
    var subId: String? = null
        private set

    @SerializedName("C")
    var country: String? = null
        private set

    /**
     * Money values are Double?, so sums carry floating-point rounding, and a missing key gives
     * null, not zero.
     */
    @SerializedName("CS")
    var commissionRs: Double? = null
        private set

    @SerializedName("CPA")
    var cpa: Double? = null
        private set

    /**
     * Boolean? so an absent BPCPA key reads as null rather than false.
     */
    @SerializedName("BPCPA")
    var blocked: Boolean? = null
        private set

    @SerializedName("I")
    var betsAmount: Double? = null
        private set

    @SerializedName("SD")
    var depositAmount: Double? = null
        private set

    @SerializedName("B")
    var bonusAmount: Double? = null
        private set

    @SerializedName("IC")
    var commissionAmount: Double? = null
        private set

    @SerializedName("P")
    var companyProfit: Double? = null
        private set

    /**
     * UAI is read as Int?; a missing key means null, not zero.
     */
    @SerializedName("UAI")
    var uniqueTask: Int? = null
        private set

    @SerializedName("SN")
    var siteName: String? = null
        private set

    @SerializedName("DEH")
    var holdTime: String? = null
        private set

    @SerializedName("CI")
    var clickId: String? = null
        private set
}
