/*
 * Holds a build version, an update URL and whether the update is forced.
 */
package app.update

data class ResolveVersionModel(
    val buildVersion: Int,
    val updateUrl: String,
    val isForce: Boolean
)
