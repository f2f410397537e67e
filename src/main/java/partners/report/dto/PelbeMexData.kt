package partners.report.dto

import com.google.gson.annotations.SerializedName

/**
 * Rows under "PR" and totals under "ITOGO". Either one is null when its key is absent.
 */
class PelbeMexData {
    @SerializedName("PR")
    var pelbeMexItemResponseList: List<PelbeMexItem>? = null
        private set

    @SerializedName("ITOGO")
    var total: PelbeMexTotal? = null
        private set
}
