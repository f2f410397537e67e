package requests

// Result keys of the report-settings pickers under the names this package's callers use.

typealias ReportPeriodPickRequest = keys.ReportPeriodRequest

typealias ReportPeriodRequest = keys.ReportPeriodRequest

typealias GalleryPickRequest = keys.GalleryPickRequest

typealias GetCurrencyListingRequest = keys.GetCurrencyListingRequest
