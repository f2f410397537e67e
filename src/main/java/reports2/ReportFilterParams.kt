/*
 * Gives ReportFilterParamsModel the shorter name ReportFilterParams for callers in this package.
 */
package reports2

typealias ReportFilterParams = ReportFilterParamsModel
