/*
 * Immutable data class grouping themes, support flag, testing logins and domain.
 */
package app.config2

import com.dordenex.core.models.ThemeEnum

data class CommonConfig(
    val availableThemes: List<ThemeEnum>,
    val hasSupport: Boolean,
    val loginsForTesting: List<String>,
    val siteDomain: String,
)
