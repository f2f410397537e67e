/*
 * Converts a raw VersionResponse into a ResolveVersionValidResponse. It throws
 * BadDataResponseException if any required field is null.
 */
package app.update.check

import app.version.ResolveVersionValidResponse
import app.version.VersionResponse
import com.dordenex.onexservice.exeptions.BadDataResponseException

internal fun VersionResponse.toUpdateConfig(): ResolveVersionValidResponse =
    ResolveVersionValidResponse(
        minVersionCode = minVersionCode ?: throw BadDataResponseException(),
        versionCode = versionCode ?: throw BadDataResponseException(),
        buildVersion = buildVersion ?: throw BadDataResponseException(),
        forceUpdateBuilds = forceUpdateBuilds ?: emptyList(),
        updateURL = updateURL ?: throw BadDataResponseException(),
        available = available ?: throw BadDataResponseException(),
    )
