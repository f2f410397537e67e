package settingsresults

// The report-settings pickers' result keys under the names the report view models use.

typealias CurrencyFilterFactory = keys.GetCurrencyListingRequest

typealias SiteFilterFactory = keys.GalleryPickRequest
