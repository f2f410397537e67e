package screens

// The calendar dialog's result key under the name the calendar sends it by.

typealias PeriodScreen = results.CustomPeriodResultKey
