package requests

import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import results.ResultKey

// Result keys of the report dialogs that the marketing-instruments and sub-partners reports listen
// under (the sub-id input and the single-date calendar).

/** The sub-id typed in the sub-id dialog. */
class SubIdRequest : ResultKey<Result<String>>

/** The date chosen in the calendar (a single date: start and end are the same). */
class RegistrationDateRequest : ResultKey<Result<PeriodParamsModel>>
