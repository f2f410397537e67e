package stats

import com.dordenex.onexservice.data.models.ErrorsCode
import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed partner API answer. Errors maps a field name to its message.
 */
class AuthComponent(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ErrorCode")
    val errorCode: ErrorsCode?,
    @SerializedName("StatusCode")
    val statusCode: Int?,
    @SerializedName("Errors")
    val errors: Map<String, String>?,
)
