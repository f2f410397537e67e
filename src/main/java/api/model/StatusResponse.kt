/*
 * Gson maps the JSON key status to a nullable integer.
 */
package api.model

import com.google.gson.annotations.SerializedName

class StatusResponse {

    @SerializedName("status")
    private var status: Int? = null

    fun getStatus(): Int? {
        return status
    }
}
