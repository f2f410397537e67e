package app.partner.affiliate

import com.google.gson.annotations.SerializedName

/**
 * Root class for code responses
 */
class CodeResponse {
    /**
     * Stays null when the "C" key is absent from the response.
     */
    @SerializedName("C")
    var generateCodeItemResponse: CodeItemResponse? = null
        private set
}
