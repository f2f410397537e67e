/*
 * Gson fills the snippet list from JSON key SN, null when the key is absent.
 */
package api.model

import com.google.gson.annotations.SerializedName

class SearchResponse {

    @SerializedName("SN")
    private var snippet: List<SnippetItem>? = null


    fun getSnippet(): List<SnippetItem>? {
        return snippet
    }
}
