/*
 * Gson maps the JSON key RI to a nullable integer.
 */
package api.model

import com.google.gson.annotations.SerializedName

class ReferenceId {

    @SerializedName("RI")
    private var refId: Int? = null

    fun getRefId(): Int? {
        return refId
    }
}
