/*
 * Gson request body that carries a single integer under the key period.
 */
package request.dto

import com.google.gson.annotations.SerializedName

class PeriodRequest(
    @SerializedName("period")
    private val period: Int
)
