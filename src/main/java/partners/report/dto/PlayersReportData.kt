/*
 * Payload of the players report: the PR rows plus an ITOGO totals row, whose class uses the same
 * key set as a row.
 */
package partners.report.dto

import com.google.gson.annotations.SerializedName

class PlayersReportData {
    @SerializedName("PR")
    var playersReportItemResponseList: List<PlayersReportItem>? = null
        private set

    @SerializedName("ITOGO")
    var total: PlayersReportTotal? = null
        private set
}
