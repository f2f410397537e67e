package app.reports.filters

import navigation.AuthenticatorHolder
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod

/**
 * Each variant is keyed by one id, and only the country id is a String. The needDefaultAllItem and
 * showTitle flags go to the implementation as given.
 */
interface FilterOptionsProvider {
    fun all(): AuthenticatorHolder
    fun byPeriod(dashBoardReportPeriod: DashBoardReportPeriod): AuthenticatorHolder
    fun byMediaType(mediaTypeId: Long, needDefaultAllItem: Boolean): AuthenticatorHolder
    fun bySiteCategory(siteCategoryId: Long): AuthenticatorHolder
    fun bySite(siteId: Long, needDefaultAllItem: Boolean, showTitle: Boolean): AuthenticatorHolder
    fun byCountry(countryId: String, needDefaultAllItem: Boolean): AuthenticatorHolder
    fun byCurrency(currencyId: Long): AuthenticatorHolder
    fun byCompanyAndCurrency(
        companyId: Long,
        currencyId: Long,
        needDefaultAllItem: Boolean
    ): AuthenticatorHolder
}
