/*
 * Holds one row of full-report metrics as Gson reads them from short JSON keys, with read-only
 * getters and no setters, so values come only from deserialisation. Every field is nullable and
 * stays null when its key is missing, so callers must handle null rather than assume zero. The
 * same shape serves both the per-site rows and the total row of FullReportWithTotalResponse.
 */
package fullreport.model

import com.google.gson.annotations.SerializedName

class FullReportSiteResponse {

    /**
     * Gson sets these private vars by reflection, so the null initialisers are only defaults for
     * keys the JSON omits.
     */
    @SerializedName("AWD")
    private var accountsWithDeposits: Int? = null

    @SerializedName("AP")
    private var activePlayers: Int? = null

    @SerializedName("APBP")
    private var averageProfitPerPlayer: Double? = null

    @SerializedName("B")
    private var bonuses: Double? = null

    @SerializedName("C")
    private var clicks: Int? = null

    @SerializedName("IC")
    private var commissionAmount: Double? = null

    @SerializedName("CPA")
    private var commissionCpa: Double? = null

    @SerializedName("CS")
    private var commissionRs: Double? = null

    @SerializedName("P")
    private var companyProfit: Double? = null

    @SerializedName("SD")
    private var depositsAmount: Double? = null

    @SerializedName("DC")
    private var depositsCount: Int? = null

    @SerializedName("DL")
    private var directLinks: Int? = null

    @SerializedName("NDS")
    private var newDeposits: Double? = null

    @SerializedName("NAD")
    private var newUsers: Int? = null

    @SerializedName("R")
    private var registrations: Int? = null

    @SerializedName("HD")
    private var registrationsWithDeposits: Int? = null

    /**
     * siteId and siteName tie the row to its site; both remain null whenever their keys are
     * missing.
     */
    @SerializedName("SI")
    private var siteId: Int? = null

    @SerializedName("NS")
    private var siteName: String? = null

    @SerializedName("UAI")
    private var uniqueInstallation: Int? = null

    /**
     * Unlike the Int counters around it, this value is read as a Double.
     */
    @SerializedName("CTR")
    private var viewAndClicks: Double? = null

    @SerializedName("V")
    private var views: Int? = null


    /**
     * Each getter hands back the stored value as is, null included; no getter computes or defaults
     * anything.
     */
    fun getAccountsWithDeposits(): Int? =
        accountsWithDeposits

    fun getActivePlayers(): Int? =
        activePlayers

    fun getAverageProfitPerPlayer(): Double? =
        averageProfitPerPlayer

    fun getBonuses(): Double? =
        bonuses

    fun getClicks(): Int? =
        clicks

    fun getCommissionAmount(): Double? =
        commissionAmount

    fun getCommissionCpa(): Double? =
        commissionCpa

    fun getCommissionRs(): Double? =
        commissionRs

    fun getCompanyProfit(): Double? =
        companyProfit

    fun getDepositsAmount(): Double? =
        depositsAmount

    fun getDepositsCount(): Int? =
        depositsCount

    fun getDirectLinks(): Int? =
        directLinks

    fun getNewDeposits(): Double? =
        newDeposits

    fun getNewUsers(): Int? =
        newUsers

    fun getRegistrations(): Int? =
        registrations

    fun getRegistrationsWithDeposits(): Int? =
        registrationsWithDeposits

    fun getSiteId(): Int? =
        siteId

    fun getSiteName(): String? =
        siteName

    fun getUniqueInstallation(): Int? =
        uniqueInstallation

    fun getViewAndClicks(): Double? =
        viewAndClicks

    fun getViews(): Int? =
        views

}
