package reportrequests

// Result keys under the names the sub-partners report uses.

typealias GetDateRangeRequest = requests.RegistrationDateRequest

typealias GetPeriodRequest = results.PeriodParamsResultKey

typealias GetReportParamsRequest = requests.ReportFilterRequest
