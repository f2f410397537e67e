/*
 * Gson envelope holding the nested directLink object, which stays null when the key is absent.
 */
package api.links

import com.google.gson.annotations.SerializedName

class DirectLinkWrapper {
    @SerializedName("directLink")
    val directLink: LinkResponse? = null
}
