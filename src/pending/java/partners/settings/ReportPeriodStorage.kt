package partners.settings

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import kotlinx.coroutines.flow.f_2
import partners.settings.model.ReportSettingsEvent

// Stores the selected periods and ids of the report screens.
interface ReportPeriodStorage {
    fun setPelbeMexPeriod(value: ReportPeriod)

    /**
     * Currency ids are Long here. PelbeMexRequest takes an Int, so values above Int.MAX_VALUE
     * do not fit.
     */
    fun getPelbeMexCurrencyId(): Long

    fun setDashboardReportPeriod(value: DashBoardReportPeriod)

    fun getPelbeMexPeriod(): ReportPeriod

    /**
     * Which stored values this resets depends on the implementation.
     */
    fun clear()

    fun getCountryId(): String

    fun setFullReportPeriod(value: ReportPeriod)

    fun getFullReportCurrencyId(): Long

    fun getSubPartnersReportCurrencyId(): Long

    fun setCountryId(id: String)

    fun getMarketingReportCurrencyId(): Long

    fun getSummaryReportCurrencyId(): Long

    fun getPromoReportCurrencyId(): Long

    fun setPelbeMexCurrencyId(id: Long)

    fun getFullReportPeriod(): ReportPeriod

    fun getDashboardCurrencyId(): Long

    fun setSubPartnersReportPeriod(value: ReportPeriod)

    fun setFullReportCurrencyId(id: Long)

    fun getSubPartnersReportPeriod(): ReportPeriod

    fun setSubPartnersReportCurrencyId(id: Long)

    fun setMarketingReportCurrencyId(id: Long)

    fun setSummaryReportCurrencyId(id: Long)

    fun getDashboardReportPeriod(): DashBoardReportPeriod

    /**
     * Change events are typed as ReportSettingsEvent.
     */
    fun getSettingsChanges(): f_2<ReportSettingsEvent>

    fun getMarketingReportPeriod(): ReportPeriod

    fun getSummaryReportPeriod(): ReportPeriod

    fun setPromoReportCurrencyId(id: Long)

    fun setMarketingReportPeriod(value: ReportPeriod)

    fun setDashboardCurrencyId(id: Long)

    fun setSummaryReportPeriod(value: ReportPeriod)

    fun getPromoReportPeriod(): ReportPeriod

    fun setPromoReportPeriod(value: ReportPeriod)

    /**
     * A common currency id kept alongside the currency ids of each report.
     */
    fun setCommonCurrencyId(id: Long)

    fun getCommonCurrencyId(): Long
}
