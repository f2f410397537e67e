/*
 * Same alias as in app.settings.reports, for imports from app.settingsreports.
 */
package app.settingsreports

typealias SettingsReportsFeature = reports.SettingsReportsFeature
