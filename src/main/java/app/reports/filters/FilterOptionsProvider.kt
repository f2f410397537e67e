/*
 * Declares the picker screens for report filters, each returned as an AuthenticatorHolder and each
 * given the ids and flags that screen needs. Eight abstract methods carry the behaviour. Every
 * other method is a default that passes its arguments unchanged to one of those eight. An
 * implementer therefore only has to supply the eight, and every alias name follows whatever they
 * return.
 */
package app.reports.filters

import navigation.AuthenticatorHolder
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod

interface FilterOptionsProvider {
    fun settingsReportsPicker(): AuthenticatorHolder
    fun dashboardPeriodPicker(dashBoardReportPeriod: DashBoardReportPeriod): AuthenticatorHolder
    /**
     * Several pickers take needDefaultAllItem, and the aliases pass it through untouched, so each
     * call site decides it for its own screen.
     */
    fun mediaTypePicker(mediaTypeId: Long, needDefaultAllItem: Boolean): AuthenticatorHolder
    fun siteCategoryPicker(siteCategoryId: Long): AuthenticatorHolder
    fun dalraDex(siteId: Long, needDefaultAllItem: Boolean, showTitle: Boolean): AuthenticatorHolder
    /**
     * This is the only picker keyed by a String id; every other id in this interface is a Long.
     */
    fun countryPicker(countryId: String, needDefaultAllItem: Boolean): AuthenticatorHolder
    fun currencyPicker(currencyId: Long): AuthenticatorHolder
    /**
     * Takes a currency id alongside the company id, and both aliases below keep the order
     * companyId, currencyId, needDefaultAllItem.
     */
    fun companyPicker(
        companyId: Long,
        currencyId: Long,
        needDefaultAllItem: Boolean
    ): AuthenticatorHolder

    // The same screens under the names the callers use.
    fun all(): AuthenticatorHolder = settingsReportsPicker()
    /**
     * byPeriod and periodScreen both reach dashboardPeriodPicker, so overriding that one method
     * changes both.
     */
    fun byPeriod(dashBoardReportPeriod: DashBoardReportPeriod): AuthenticatorHolder = dashboardPeriodPicker(dashBoardReportPeriod)
    fun periodScreen(dashBoardReportPeriod: DashBoardReportPeriod): AuthenticatorHolder = dashboardPeriodPicker(dashBoardReportPeriod)
    fun byMediaType(mediaTypeId: Long, needDefaultAllItem: Boolean): AuthenticatorHolder = mediaTypePicker(mediaTypeId, needDefaultAllItem)
    fun bySiteCategory(siteCategoryId: Long): AuthenticatorHolder = siteCategoryPicker(siteCategoryId)
    /**
     * bySite, siteFilter and createSiteDialog all route to dalraDex in the same argument order.
     * needDefaultAllItem and showTitle are both Boolean, so swapping them at a call site still
     * compiles.
     */
    fun bySite(siteId: Long, needDefaultAllItem: Boolean, showTitle: Boolean): AuthenticatorHolder = dalraDex(siteId, needDefaultAllItem, showTitle)
    fun siteFilter(siteId: Long, needDefaultAllItem: Boolean, showTitle: Boolean): AuthenticatorHolder = dalraDex(siteId, needDefaultAllItem, showTitle)
    fun byCountry(countryId: String, needDefaultAllItem: Boolean): AuthenticatorHolder = countryPicker(countryId, needDefaultAllItem)
    fun countryFilter(countryId: String, needDefaultAllItem: Boolean): AuthenticatorHolder = countryPicker(countryId, needDefaultAllItem)
    /**
     * byCurrency, currencyFilter, currencyScreen and createCurrencyDialog all end in
     * currencyPicker.
     */
    fun byCurrency(currencyId: Long): AuthenticatorHolder = currencyPicker(currencyId)
    fun currencyFilter(currencyId: Long): AuthenticatorHolder = currencyPicker(currencyId)
    fun currencyScreen(currencyId: Long): AuthenticatorHolder = currencyPicker(currencyId)
    fun byCompanyAndCurrency(
        companyId: Long,
        currencyId: Long,
        needDefaultAllItem: Boolean
    ): AuthenticatorHolder = companyPicker(companyId, currencyId, needDefaultAllItem)
    fun companyFilter(companyId: Long, currencyId: Long, needDefaultAllItem: Boolean): AuthenticatorHolder =
        companyPicker(companyId, currencyId, needDefaultAllItem)
    fun createSiteDialog(siteId: Long, needDefaultAllItem: Boolean, showTitle: Boolean): AuthenticatorHolder = dalraDex(siteId, needDefaultAllItem, showTitle)
    fun createCurrencyDialog(currencyId: Long): AuthenticatorHolder = currencyPicker(currencyId)
}
