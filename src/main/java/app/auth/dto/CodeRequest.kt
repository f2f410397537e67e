/*
 * Gson model that writes its single code value under the JSON key "code".
 */
package app.auth.dto

import com.google.gson.annotations.SerializedName

class CodeRequest(
    @SerializedName("code")
    private val code: String
)
