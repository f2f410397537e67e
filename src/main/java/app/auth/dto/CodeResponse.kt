/*
 * Gson model whose single private code field is read from the JSON key "code".
 */
package app.auth.dto

import com.google.gson.annotations.SerializedName

class CodeResponse(
    @SerializedName("code")
    private val code: String
)
