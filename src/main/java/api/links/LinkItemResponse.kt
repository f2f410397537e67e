package api.links

import com.google.gson.annotations.SerializedName

class LinkItemResponse {
    @SerializedName("I")
    val id: Int? = null

    @SerializedName("S")
    val site: String? = null

    @SerializedName("STI")
    val siteId: Int? = null

    @SerializedName("SI")
    val subId: String? = null

    @SerializedName("P")
    val targetPage: String? = null

    @SerializedName("L")
    val link: String? = null

    @SerializedName("M")
    val currency: String? = null

    /**
     * A null here becomes false after mapping.
     */
    @SerializedName("V")
    val visible: Boolean? = null
}
