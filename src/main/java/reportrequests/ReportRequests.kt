package reportrequests

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import listings.models.CurrencyListingModel
import results.ResultKey

/**
 * The key under which the currency picker answers: the chosen currency.
 */
class GetCurrencyListingRequest : ResultKey<Result<CurrencyListingModel>>

/**
 * The key under which the dashboard period picker answers: the chosen period.
 */
class GetReportPeriodRequest : ResultKey<Result<DashBoardReportPeriod>>
