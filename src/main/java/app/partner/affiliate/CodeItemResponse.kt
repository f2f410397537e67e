/*
 * Gson target for embed codes; toCodeItemModel requires iFrame and turns a null directLink or
 * script into an empty string.
 */
package app.partner.affiliate

import com.google.gson.annotations.SerializedName

class CodeItemResponse {
    @SerializedName("DL")
    var directLink: String? = null
        private set

    @SerializedName("IF")
    var iFrame: String? = null
        private set

    @SerializedName("S")
    var script: String? = null
        private set
}
