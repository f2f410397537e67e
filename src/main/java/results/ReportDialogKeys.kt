package results

import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel

// Result keys of the report dialogs: a dialog sends its result under its key and the report that
// opened it listens under the same key.

/** The marketing id typed in the marketing-id dialog. */
class MarketingIdResultKey : ResultKey<Result<String>>

/** The period (and its dates) chosen in the period dialog. */
class PeriodParamsResultKey : ResultKey<Result<PeriodParamsModel>>

/** The date range (or the single date) chosen in the calendar dialog, always as a CUSTOM period. */
class CustomPeriodResultKey : ResultKey<Result<PeriodParamsModel>>

/** The sub-id typed in the sub-id dialog. */
class SubIdResultKey : ResultKey<Result<String>>

/** The player id typed in the player-id dialog. */
class PlayerIdResultKey : ResultKey<Result<String>>

/** The option chosen in the yes/no dialog: true for yes. */
class TwoOptionsResultKey : ResultKey<Result<Boolean>>
