/*
 * Gson fills three nullable fields from the JSON keys I, ST and STI, and the getters expose them
 * read-only, so any absent key reads as null.
 */
package api.model

import com.google.gson.annotations.SerializedName

class SnippetItem {

    @SerializedName("I")
    private var id: Long? = null

    @SerializedName("ST")
    private var name: String? = null

    @SerializedName("STI")
    private var typeId: Long? = null

    fun getId(): Long? {
        return id
    }

    fun getName(): String? {
        return name
    }

    fun getTypeId(): Long? {
        return typeId
    }
}
