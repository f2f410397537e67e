package app.partner.site

import app.marketing.SiteLink
import com.dordenex.onexservice.exeptions.BadDataResponseException
import com.google.gson.annotations.SerializedName

/**
 * The site the server added: its id and address.
 */
class AddSiteResponse {
    @SerializedName("I")
    val id: Int? = null

    @SerializedName("S")
    val url: String? = null
}

internal fun AddSiteResponse.toSiteLink() = SiteLink(
    id = id ?: throw BadDataResponseException(),
    url = url ?: "",
)
