/*
 * Non-null version fields: minimum and current codes, build, force-update builds, update link and
 * availability.
 */
package app.version

data class ResolveVersionValidResponse(
    val minVersionCode: Int,
    val versionCode: Int,
    val buildVersion: Int,
    val forceUpdateBuilds: List<Long>,
    val updateURL: String,
    val available: Boolean
)
