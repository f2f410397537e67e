package app.reference.model

import com.google.gson.annotations.SerializedName

/**
 * A language's flag picture (GET /mobile/Data/GetLanguageFlags).
 */
data class LanguageFlag(
    @SerializedName("languageId") val languageId: Int? = null,
    @SerializedName("path") val path: String? = null,
)
