/*
 * Device number, token, OS and numeric vendor under fixed Gson JSON keys; the fields are private,
 * so other Kotlin code cannot read them back.
 */
package app.device

import com.google.gson.annotations.SerializedName

class DeviceInfo(
    @SerializedName("deviceNumber")
    private val deviceNumber: String,
    @SerializedName("deviceToken")
    private val deviceToken: String,
    @SerializedName("os")
    private val os: String,
    @SerializedName("vendor")
    private val vendor: Int
)
