package remote

import com.google.gson.annotations.SerializedName

/**
 * The summary report's statistics for the requested period and filters; missing keys stay null.
 */
class SummaryDto(
    @SerializedName("V") val views: Int?,
    @SerializedName("C") val clicks: Int?,
    @SerializedName("DL") val directLinks: Int?,
    @SerializedName("CTR") val ctr: Double?,
    @SerializedName("R") val registrations: Int?,
    @SerializedName("RCR") val regsToClicksRatio: Double?,
    @SerializedName("HD") val registrationsWithDeposit: Int?,
    @SerializedName("RDR") val regsWithDepositsToRegsRatio: Double?,
    @SerializedName("NDS") val totalNewDepositSum: Double?,
    @SerializedName("NAD") val newDepositors: Int?,
    @SerializedName("AWD") val accountsWithDeposit: Int?,
    @SerializedName("SD") val depositSum: Double?,
    @SerializedName("P") val profit: Double?,
    @SerializedName("DC") val depositsCount: Int?,
    @SerializedName("AP") val activePlayers: Int?,
    @SerializedName("APBP") val averagePlayerProfit: Double?,
    @SerializedName("B") val bonus: Double?,
    @SerializedName("CS") val comissionRS: Double?,
    @SerializedName("CPA") val cpa: Double?,
    @SerializedName("RC") val referalComission: Double?,
    @SerializedName("IC") val overallComission: Double?,
)
