/*
 * Re-exports reports.SettingsReportsFeature under the reports.feature package.
 */
package reports.feature

typealias SettingsReportsFeature = reports.SettingsReportsFeature
