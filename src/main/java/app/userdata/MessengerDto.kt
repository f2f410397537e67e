/*
 * Maps a JSON messenger object with Gson; any absent field stays null.
 */
package app.userdata

import com.google.gson.annotations.SerializedName

data class MessengerDto(
    @SerializedName("credentials") val credentials: String? = null,
    @SerializedName("id") val id: Int? = null,
)
