package reports.model

// The full report's models under the names the data layer uses.

typealias FullReportParams = reports.models.FullReportParams

typealias FullReportResponse = reports.models.FullReportResponse

typealias ReportDataModel = reports.models.ReportDataModel
