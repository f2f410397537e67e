/*
 * Request body that sends the hash under the JSON key id, not under hash.
 */
package partners.report.dto

import com.google.gson.annotations.SerializedName

class HashRequest(
    @SerializedName("id") private val hash: String
)
