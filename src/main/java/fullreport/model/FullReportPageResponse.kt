/*
 * Gson-mapped page of the full report: the report body under key D and a row count under key T,
 * each null when missing.
 */
package fullreport.model

import com.google.gson.annotations.SerializedName

class FullReportPageResponse {

    @SerializedName("D")
    private var fullReportWithTotalResponse: FullReportWithTotalResponse? = null

    @SerializedName("T")
    private var rowCount: Int? = null

    fun getFullReportWithTotalResponse(): FullReportWithTotalResponse? = fullReportWithTotalResponse

    fun getRowCount(): Int? = rowCount

}
