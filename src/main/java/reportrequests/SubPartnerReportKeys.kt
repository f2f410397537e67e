package reportrequests

// Result keys under the names the sub-partners report uses.

typealias GetDateRangeRequest = results.CustomPeriodResultKey

typealias GetPeriodRequest = results.PeriodParamsResultKey

typealias GetReportParamsRequest = requests.ReportFilterRequest
