package listings

// Result keys of the report-settings pickers under the names this package's callers use.

typealias GalleryPickRequest = keys.GalleryPickRequest

typealias GetCurrencyListingRequest = keys.GetCurrencyListingRequest
