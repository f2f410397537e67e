/*
 * Gson model that reads the numeric S status field; it stays null when the key is absent.
 */
package partners.faq

import com.google.gson.annotations.SerializedName

internal class StatusResponse {

    @SerializedName("S")
    var status: Int? = null
        private set
}
