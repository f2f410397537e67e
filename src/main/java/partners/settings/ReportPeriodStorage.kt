/*
 * Contract for keeping the report screens' filter choices as get and save pairs for each screen,
 * plus a flow of dashboard settings and a single clearAll call.
 */
package partners.settings

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import kotlinx.coroutines.flow.Flow
import dashboard.settings.DashBoardSettingsModel

// Stores the selected periods and ids of the report screens.
interface ReportPeriodStorage {
    /**
     * Flow of DashBoardSettingsModel values; when and how it emits is left to the implementation.
     */
    val events: Flow<DashBoardSettingsModel>

    fun getCampaignId(): Long

    fun saveDashboardPeriod(period: DashBoardReportPeriod)

    fun getSiteCategoryId(): Long

    fun saveSummaryPeriod(period: ReportPeriod)

    fun getMerchantId(): Long

    fun getLanguageId(): Long

    /**
     * The dashboard has its own DashBoardReportPeriod type, apart from the ReportPeriod that every
     * other screen uses.
     */
    fun getDashBoardPeriod(): DashBoardReportPeriod

    fun getReportsPeriod(): ReportPeriod

    fun saveLanguageId(languageId: Long)

    /**
     * Getters take no default argument, so each implementation decides what to return before
     * anything has been saved.
     */
    fun getPlayersReportsCampaignId(): Long

    fun getPromoMaterialsPromoTypeId(): Long

    fun getPromoMaterialsSiteId(): Long

    fun getSummaryPeriod(): ReportPeriod

    /**
     * The players report country is stored as a String, unlike the other filter ids, which are
     * Long.
     */
    fun getPlayersReportsCountry(): String

    fun savePlayersReportsCountry(id: String)

    fun savePromoMaterialsSite(id: Long)

    fun getPlayersReportsPeriod(): ReportPeriod

    fun getAffiliateSiteId(): Long

    fun saveCampaignId(id: Long)

    fun savePromoMaterialsPromoType(id: Long)

    fun getSubPartnersPeriod(): ReportPeriod

    fun getPromoMaterialsPeriod(): ReportPeriod

    fun getPaymentsPeriod(): ReportPeriod

    fun saveSubPartnersPeriod(value: ReportPeriod)

    fun savePlayersReportsPeriod(value: ReportPeriod)

    fun savePromoMaterialsPeriod(value: ReportPeriod)

    fun savePaymentsPeriod(value: ReportPeriod)

    fun savePlayersReportsCampaign(id: Long)

    fun saveAffiliateSite(id: Long)

    fun saveReportsPeriod(value: ReportPeriod)

    fun saveMerchantId(id: Long)

    fun saveSiteCategory(id: Long)

    fun clearAll()
}
