/*
 * Outer Gson wrapper of the players report, with the report data under D next to a T row count.
 */
package partners.report.dto

import com.google.gson.annotations.SerializedName

class PlayersReportEnvelope {

    @SerializedName("T")
    private var rowCount: Int? = null

    @SerializedName("D")
    var playersReportTotalResponse: PlayersReportData? = null
        private set
}
