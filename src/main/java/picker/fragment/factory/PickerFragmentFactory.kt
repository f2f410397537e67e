/*
 * Implements the filter options provider by mapping each picker request to a holder class that
 * remembers the call's arguments until a fragment is needed. The factory keeps no state of its
 * own, and each method builds a new holder, so no fragment or dialog is made until the caller
 * invokes createFragment on the holder.
 */
package picker.fragment.factory

import app.reports.filters.FilterOptionsProvider
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import javax.inject.Inject
import navigation.AuthenticatorHolder

/**
 * The no-argument injectable constructor lets the dependency graph supply this class wherever a
 * FilterOptionsProvider is needed.
 */
class PickerFragmentFactory @Inject constructor() : FilterOptionsProvider {

    /**
     * Needs no arguments, because the settings reports screen is opened without any preselected
     * value.
     */
    override fun settingsReportsPicker(): AuthenticatorHolder = SettingsReportsPicker()

    override fun siteCategoryPicker(siteCategoryId: Long): AuthenticatorHolder {
        return SiteCategoryPicker(siteCategoryId)
    }

    override fun currencyPicker(currencyId: Long): AuthenticatorHolder {
        return CurrencyPicker(currencyId)
    }

    override fun mediaTypePicker(mediaTypeId: Long, needDefaultAllItem: Boolean): AuthenticatorHolder {
        return MediaTypePicker(mediaTypeId, needDefaultAllItem)
    }

    override fun companyPicker(companyId: Long, currencyId: Long, needDefaultAllItem: Boolean): AuthenticatorHolder {
        return CompanyPicker(companyId, currencyId, needDefaultAllItem)
    }

    /**
     * Passes siteId, needDefaultAllItem and showTitle in constructor order; only DalraDex moves
     * showTitle to the front when it builds the dialog.
     */
    override fun dalraDex(siteId: Long, needDefaultAllItem: Boolean, showTitle: Boolean): AuthenticatorHolder {
        return DalraDex(siteId, needDefaultAllItem, showTitle)
    }

    override fun countryPicker(countryId: String, needDefaultAllItem: Boolean): AuthenticatorHolder {
        return CountryPicker(countryId, needDefaultAllItem)
    }

    override fun dashboardPeriodPicker(dashBoardReportPeriod: DashBoardReportPeriod): AuthenticatorHolder {
        return DashboardPeriodPicker(dashBoardReportPeriod)
    }
}
