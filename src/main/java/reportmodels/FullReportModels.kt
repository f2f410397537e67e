package reportmodels

// The full report's models under the names its view model uses.

typealias FullReportParams = reports.models.FullReportParams

typealias FullReportSiteModel = reports.models.FullReportSiteModel

typealias GenerateReportModel = reports.models.FullReportResponse
