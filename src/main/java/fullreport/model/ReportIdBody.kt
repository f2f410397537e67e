/*
 * Request body that Gson serialises as a single id field.
 */
package fullreport.model

import com.google.gson.annotations.SerializedName

class ReportIdBody(
    @SerializedName("id")
    private val id: String
)
