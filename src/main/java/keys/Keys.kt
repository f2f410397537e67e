package keys

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import listings.models.CompanyListingModel
import listings.models.CountryListingModel
import listings.models.CurrencyListingModel
import listings.models.MediaInfo
import listings.models.PromoMediaType
import listings.models.SiteCategory
import results.ResultKey

// Result keys of the report-settings pickers: a picker sends its choice under its key and the
// screen that opened it listens under the same key.

/** A report period picked in the report-period picker. */
class ReportPeriodRequest : ResultKey<Result<ReportPeriod>>

/** A dashboard period picked in the dashboard-period picker. */
class DashboardPeriodRequest : ResultKey<Result<DashBoardReportPeriod>>

/** The payment-history period picked in its picker. */
class NavigationEvent : ResultKey<Result<ReportPeriod>>

class CompanyListingRequest : ResultKey<Result<CompanyListingModel>>

class CountryListingRequest : ResultKey<Result<CountryListingModel>>

/** A site picked in the site picker. */
class GalleryPickRequest : ResultKey<Result<MediaInfo>>

class GetCurrencyListingRequest : ResultKey<Result<CurrencyListingModel>>

class MediaTypeListingRequest : ResultKey<Result<PromoMediaType>>

class SiteCategoryListingRequest : ResultKey<Result<SiteCategory>>
