/*
 * Re-exports reports.SettingsReportsFeature in the settings package under the same name.
 */
package settings

typealias SettingsReportsFeature = reports.SettingsReportsFeature
