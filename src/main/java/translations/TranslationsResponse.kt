package translations

import com.google.gson.annotations.SerializedName

/**
 * The translations of one language changed since the asked time.
 */
class TranslationsResponse(
    @SerializedName("language")
    val language: String?,
    @SerializedName("lastUpdate")
    val lastUpdate: Long?,
    @SerializedName("translations")
    val translations: List<TranslationItem>?,
)

class TranslationItem(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?,
)
