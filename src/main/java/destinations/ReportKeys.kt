package destinations

// Result keys of the report-settings pickers under the names this package's callers use.

typealias ResultDestination = keys.CountryListingRequest
