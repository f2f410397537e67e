/*
 * Re-exports reports.SettingsReportsFeature so code in app.settings.reports can name it
 * unqualified.
 */
package app.settings.reports

typealias SettingsReportsFeature = reports.SettingsReportsFeature
