package settings2

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import listings.models.CompanyListingModel
import listings.models.CountryListingModel
import listings.models.CurrencyListingModel
import listings.models.LanguageListingModel
import listings.models.MediaInfo
import listings.models.PromoMediaType
import listings.models.SiteCategory

/**
 * Holds one default selection for each listing and report filter, and createDefault builds the
 * starting set. None of the sixteen constructor parameters has a default, so building one directly
 * means supplying every field. Because this is a data class, copy() can change a single default
 * and keep the rest, and equality compares all the fields. The dashboard period uses
 * DashBoardReportPeriod, while the other six periods share ReportPeriod. So a value meant for one
 * of those six can't be assigned to the dashboard field.
 */
data class SettingsListingsModel(
    val defaultCurrency: CurrencyListingModel,
    val defaultSite: MediaInfo,
    val defaultCompany: CompanyListingModel,
    val defaultDashboardPeriod: DashBoardReportPeriod,
    val defaultFullPeriod: ReportPeriod,
    val defaultSubPartnersPeriod: ReportPeriod,
    val defaultSiteCategory: SiteCategory,
    val defaultLanguage: LanguageListingModel,
    val defaultPromoPeriod: ReportPeriod,
    val defaultPromoMediaType: PromoMediaType,
    val defaultPromoSite: MediaInfo,
    val defaultPlayerPeriod: ReportPeriod,
    val defaultPlayerCompany: CompanyListingModel,
    val defaultPlayerCountry: CountryListingModel,
    val defaultSummaryPeriod: ReportPeriod,
    val defaultPaymentPeriod: ReportPeriod,
) {
    /**
     * Call createDefault through the class name, as SettingsListingsModel.createDefault(). Each
     * call builds a new model, so changing one via copy() leaves other callers' defaults
     * untouched.
     */
    companion object {
        /**
         * Every period defaults to YESTERDAY except payments, which use CURRENT_MONTH. Both
         * company fields start from CompanyListingModel.empty(), where the other listings use
         * createDefault(). The site and promo site each get their own MediaInfo.empty()
         * call.
         */
        fun createDefault() = SettingsListingsModel(
            defaultCurrency = CurrencyListingModel.empty(),
            defaultSite = MediaInfo.empty(),
            defaultCompany = CompanyListingModel.empty(),
            defaultDashboardPeriod = DashBoardReportPeriod.YESTERDAY,
            defaultFullPeriod = ReportPeriod.YESTERDAY,
            defaultSubPartnersPeriod = ReportPeriod.YESTERDAY,
            defaultSiteCategory = SiteCategory.empty(),
            defaultLanguage = LanguageListingModel.empty(),
            defaultPromoPeriod = ReportPeriod.YESTERDAY,
            defaultPromoMediaType = PromoMediaType.empty(),
            defaultPromoSite = MediaInfo.empty(),
            defaultPlayerPeriod = ReportPeriod.YESTERDAY,
            defaultPlayerCompany = CompanyListingModel.empty(),
            defaultPlayerCountry = CountryListingModel.empty(),
            defaultSummaryPeriod = ReportPeriod.YESTERDAY,
            defaultPaymentPeriod = ReportPeriod.CURRENT_MONTH
        )
    }
}
