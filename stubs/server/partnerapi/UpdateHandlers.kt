// Stand-in for the partner's API server: app update information and the update package. The app
// reads both from URLs it is given (its update URL setting), so this server offers them at fixed
// paths of its own; a test sets PartnerApiServer.updateInfo / updatePackage.
package partnerapi

import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/** The fields of the app's VersionResponse; updateURL is a path under the server (the app prefixes its domain); null means APK_PATH. */
data class UpdateInfo(
    val available: Boolean,
    val versionCode: Int,
    val buildVersion: Int = versionCode,
    val minVersion: Int = 0,
    val forceUpdate: List<Long> = emptyList(),
    val updateURL: String? = null
)

object UpdateHandlers {
    const val INFO_PATH = "/mobile/update/version.json"
    const val APK_PATH = "/mobile/update/app.apk"

    /** GET INFO_PATH (the app's update URL setting points here): the VersionResponse JSON itself (no envelope). */
    fun info(server: PartnerApiServer, call: Call): MockResponse {
        val info = server.updateInfo ?: throw ApiFailure.notFound("No update is published")
        return Wire.json(
            200,
            linkedMapOf(
                "available" to info.available,
                "buildVersion" to info.buildVersion,
                "forceUpdate" to info.forceUpdate,
                "minVersion" to info.minVersion,
                "updateURL" to (info.updateURL ?: APK_PATH.removePrefix("/")),
                "versionCode" to info.versionCode
            )
        )
    }

    /** GET APK_PATH: the package, honouring "Range: bytes=N-" so an interrupted download resumes. */
    fun apk(server: PartnerApiServer, call: Call): MockResponse {
        val bytes = server.updatePackage ?: throw ApiFailure.notFound("No update package")
        val start = call.header("Range")?.let { Regex("bytes=(\\d+)-").find(it)?.groupValues?.get(1)?.toIntOrNull() } ?: 0
        if (start >= bytes.size && bytes.isNotEmpty()) {
            return MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */${bytes.size}")
        }
        val response = MockResponse()
            .setHeader("Content-Type", "application/vnd.android.package-archive")
            .setHeader("Accept-Ranges", "bytes")
            .setBody(Buffer().write(bytes, start, bytes.size - start))
        return if (start > 0) {
            response.setResponseCode(206).setHeader("Content-Range", "bytes $start-${bytes.size - 1}/${bytes.size}")
        } else {
            response.setResponseCode(200)
        }
    }
}
