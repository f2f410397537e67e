package pickers

// Result keys of the report-settings pickers under the names this package's callers use.

typealias CompanyListingRequest = keys.CompanyListingRequest

typealias CountryListingRequest = keys.CountryListingRequest

typealias GalleryPickRequest = keys.GalleryPickRequest

typealias GetCurrencyListingRequest = keys.GetCurrencyListingRequest
