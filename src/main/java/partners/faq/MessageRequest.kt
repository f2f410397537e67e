/*
 * Request body that Gson serializes to a JSON object with a single message key.
 */
package partners.faq

import com.google.gson.annotations.SerializedName

internal class MessageRequest(
    @SerializedName("message") private val message: String
)
