package reportresults

// The report dialogs' result keys under the names the report view models use.

typealias MarketingIdResultKey = results.MarketingIdResultKey

typealias PeriodResultKey = results.PeriodParamsResultKey
