/*
 * Gson-mapped status reply with an error text, a hash and an integer state, each null when its key
 * is absent.
 */
package fullreport.model

import com.google.gson.annotations.SerializedName

class ReportStatusResponse {

    @SerializedName("E")
    private var error: String? = null

    @SerializedName("H")
    private var hash: String? = null

    @SerializedName("S")
    private var state: Int? = null

    fun getError(): String? = error

    fun getHash(): String? = hash

    fun getState(): Int? = state

}
