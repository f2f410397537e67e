package requests

// The report dialogs' result keys under the names the filter sheet and the reports use.

typealias MarketingIdRequest = results.MarketingIdResultKey

typealias GetMarketingIdRequest = results.MarketingIdResultKey

typealias SubIdRequest = results.SubIdResultKey

typealias GetSubIdRequest = results.SubIdResultKey

typealias PlayerIdRequest = results.PlayerIdResultKey

typealias GetPlayerIdRequest = results.PlayerIdResultKey

// The calendar answers a single date (the registration date) under the same key as a range.
typealias RegistrationDateRequest = results.CustomPeriodResultKey

typealias BooleanFilterRequest = results.TwoOptionsResultKey
