package results

import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel

// Result keys of the report dialogs: a dialog sends its result under its key and the report that
// opened it listens under the same key.

/** The marketing id typed in the marketing-id dialog. */
class MarketingIdResultKey : ResultKey<Result<String>>

/** The period (and its dates) chosen in the period dialog. */
class PeriodParamsResultKey : ResultKey<Result<PeriodParamsModel>>
