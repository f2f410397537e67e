package stats

import com.google.gson.annotations.SerializedName

/**
 * Envelope of every partner API answer: the payload is under "Data".
 */
class ApiResult<T>(
    @SerializedName("Data")
    val data: T,
)
