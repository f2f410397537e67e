/*
 * Gives this package the reports package's SettingsReportsFeature under the same name.
 */
package app.reports.api

typealias SettingsReportsFeature = reports.SettingsReportsFeature
