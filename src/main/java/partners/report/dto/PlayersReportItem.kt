/*
 * Gson model of one players report row, mapping short JSON keys to named properties; every field
 * is nullable and stays null when its key is missing from the reply.
 */
package partners.report.dto

import com.google.gson.annotations.SerializedName

class PlayersReportItem {

    /**
     * Dates arrive as raw strings and are not parsed here.
     */
    @SerializedName("IDT")
    var dateTask: String? = null
        private set

    @SerializedName("RD")
    var registrationDate: String? = null
        private set

    /**
     * Ids are read as JSON numbers; Gson fails the parse if a value cannot be read as an int.
     */
    @SerializedName("PI")
    var playerId: Int? = null
        private set

    @SerializedName("MI")
    var mediaId: Int? = null
        private set

    @SerializedName("SI")
    var siteId: Int? = null
        private set

    /**
     * Unlike the numeric ids, subId is kept as a String.
     */
    @SerializedName("SUI")
    var subId: String? = null
        private set

    @SerializedName("C")
    var country: String? = null
        private set

    @SerializedName("CS")
    var commissionRs: Double? = null
        private set

    @SerializedName("CPA")
    var cpa: Double? = null
        private set

    /**
     * Boolean? so a missing BPCPA key reads as null rather than false.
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

    @SerializedName("UAI")
    var uniqueTask: Int? = null
        private set

    @SerializedName("SN")
    var siteName: String? = null
        private set

    /**
     * The hold end time is kept as the raw string from the reply, with no date parsing.
     */
    @SerializedName("DEH")
    var holdTime: String? = null
        private set

    @SerializedName("CI")
    var clickId: String? = null
        private set

}
