/*
 * Gives this package formatting's ReportParamsFormatter under the same name.
 */
package app.reports.format

typealias ReportParamsFormatter = formatting.ReportParamsFormatter
