/*
 * Exposes reports.SettingsReportsFeature to the settings.reports package under the same name.
 */
package settings.reports

typealias SettingsReportsFeature = reports.SettingsReportsFeature
