package keys

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import listings.models.CountryListingModel
import listings.models.PromoMediaType
import results.ResultKey

// Result keys of the report-settings pickers: a picker sends its choice under its key and the
// screen that opened it listens under the same key.

/** A report period picked in the report-period picker. */
class ReportPeriodRequest : ResultKey<Result<ReportPeriod>>

/** A dashboard period picked in the dashboard-period picker. */
class DashboardPeriodRequest : ResultKey<Result<DashBoardReportPeriod>>

/** The payment-history period picked in its picker. */
class NavigationEvent : ResultKey<Result<ReportPeriod>>

typealias CompanyListingRequest = requests.GetCompanyListingRequest

class CountryListingRequest : ResultKey<Result<CountryListingModel>>

/** A site picked in the site picker. */
typealias GalleryPickRequest = requests.GalleryPickRequest

typealias GetCurrencyListingRequest = requests.GetCurrencyListingRequest

class MediaTypeListingRequest : ResultKey<Result<PromoMediaType>>

typealias SiteCategoryListingRequest = sitecategories.SiteCategoryScreen
