/*
 * Sealed root of the settings row models, extending DiffItem.
 */
package app.ui.settings

import adapter.DiffItem

sealed interface SettingsItem : DiffItem
