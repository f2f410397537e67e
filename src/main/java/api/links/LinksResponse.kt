/*
 * Gson wrapper for the list of link items under key L, which is null when absent.
 */
package api.links

import com.google.gson.annotations.SerializedName

class LinksResponse {
    @SerializedName("L")
    val links: List<LinkItemResponse>? = null
}
