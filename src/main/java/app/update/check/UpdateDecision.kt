/*
 * Compares the server's version config with the running build and decides whether an update is
 * offered and whether it is forced. The result is returned as a ResolveVersionModel.
 */
package app.update.check

import app.update.ResolveVersionModel
import app.version.ResolveVersionValidResponse
import com.dordenex.settings_update.api.models.AppUpdateType

internal fun ResolveVersionValidResponse.evaluateUpdate(
    testForce: Boolean,
    buildVersionCode: Int,
    buildNumber: Long,
    debug: Boolean,
    domain: String,
    type: AppUpdateType
): ResolveVersionModel {
    // A debug build is never forced just because its build number is in forceUpdateBuilds.
    val isInForceUpdateBuilds = forceUpdateBuilds.contains(buildNumber) && !debug
    val isVersionCodeGreater = buildVersionCode > versionCode
    val shouldCheckMinorUpdate =
        buildNumber < buildVersion && type == AppUpdateType.CHECK_MINOR && !isVersionCodeGreater
    val updateUrl = "$domain/$updateURL"

    // The branches are checked in order, so testForce overrides all others. For example, with
    // minVersionCode 7 and buildVersionCode 5, the update is forced.
    return when {
        testForce -> ResolveVersionModel(buildVersion + 1, updateUrl, true)

        isInForceUpdateBuilds || buildVersionCode < minVersionCode -> {
            ResolveVersionModel(buildVersion, updateUrl, true)
        }

        // No update is returned when the build is current, no minor update applies and the type is
        // not FOR_TEST. Any other case gives an optional update.
        buildVersionCode >= versionCode && !shouldCheckMinorUpdate && type != AppUpdateType.FOR_TEST -> {
            ResolveVersionModel(0, "", false)
        }

        else -> ResolveVersionModel(buildVersion, updateUrl, false)
    }
}
