/*
 * Gson target for a version response whose fields are all nullable, with private setters so no
 * code outside the class can assign them. The JSON keys forceUpdate and minVersion are read into
 * forceUpdateBuilds and minVersionCode.
 */
package app.version

import com.google.gson.annotations.SerializedName

class VersionResponse {
    @SerializedName("available")
    var available: Boolean? = null
        private set

    @SerializedName("buildVersion")
    var buildVersion: Int? = null
        private set

    @SerializedName("forceUpdate")
    var forceUpdateBuilds: List<Long>? = null
        private set

    @SerializedName("minVersion")
    var minVersionCode: Int? = null
        private set

    @SerializedName("updateURL")
    var updateURL: String? = null
        private set

    @SerializedName("versionCode")
    var versionCode: Int? = null
        private set
}
