/*
 * Exposes a StorageProvider instance through a property named settings.
 */
package app.settings2

import app.navigation2.StorageProvider

interface SettingsProvider {
    val settings: StorageProvider
}
