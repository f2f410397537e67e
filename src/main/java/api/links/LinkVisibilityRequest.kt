/*
 * Body for changing a link's visibility, where the flag is serialized under the key hide.
 */
package api.links

import com.google.gson.annotations.SerializedName

class LinkVisibilityRequest(
    @SerializedName("id")
    private val linkId: Int,
    @SerializedName("hide")
    private val visibility: Boolean
)
