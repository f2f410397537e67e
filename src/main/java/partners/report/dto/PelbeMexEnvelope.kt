package partners.report.dto

import com.google.gson.annotations.SerializedName

/**
 * Only "D" can be read from outside. The "T" row count has no public getter.
 */
class PelbeMexEnvelope {

    @SerializedName("T")
    private var rowCount: Int? = null

    @SerializedName("D")
    var pelbeMexTotalResponse: PelbeMexData? = null
        private set
}
