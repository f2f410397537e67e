/*
 * Gson model of a report job status: a numeric S state, an H hash and an E error text, each null
 * when its key is absent.
 */
package partners.report.dto

import com.google.gson.annotations.SerializedName

class StatusResponse {

    @SerializedName("S")
    var state: Int? = null
        private set

    @SerializedName("H")
    var hash: String? = null
        private set

    @SerializedName("E")
    var error: String? = null
        private set
}
