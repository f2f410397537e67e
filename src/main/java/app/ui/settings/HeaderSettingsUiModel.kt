/*
 * Model for a settings section header that carries only a title.
 */
package app.ui.settings

data class HeaderSettingsUiModel(
    val title: String,
) : SettingsItem
