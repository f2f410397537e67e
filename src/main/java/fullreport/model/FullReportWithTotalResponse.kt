/*
 * Gson-mapped report body: a list of per-site rows under FR and a separate total row of the same
 * type under ITOGO, either of which may be null.
 */
package fullreport.model

import com.google.gson.annotations.SerializedName

class FullReportWithTotalResponse {

    @SerializedName("FR")
    private var fullReportSiteResponseList: List<FullReportSiteResponse>? = null

    @SerializedName("ITOGO")
    private var total: FullReportSiteResponse? = null

    fun getFullReportSiteResponseList(): List<FullReportSiteResponse>? =
        fullReportSiteResponseList

    fun getTotal(): FullReportSiteResponse? =
        total

}
