package app.reference.model

import com.google.gson.annotations.SerializedName

/**
 * A country's flag picture (GET /mobile/Data/GetCountryFlags).
 */
data class CountryFlag(
    @SerializedName("countryId") val countryId: Long? = null,
    @SerializedName("path") val path: String? = null,
)
