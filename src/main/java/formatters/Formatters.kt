/*
 * Exposes formatting's formatters here; DateFormatter is the same ReportParamsFormatter object.
 */
package formatters

typealias ReportParamsFormatter = formatting.ReportParamsFormatter

typealias DateFormatter = formatting.ReportParamsFormatter

typealias MoneyFormatter = formatting.MoneyFormatter
