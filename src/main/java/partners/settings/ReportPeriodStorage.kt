package partners.settings

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import kotlinx.coroutines.flow.Flow
import dashboard.settings.DashBoardSettingsModel

// Stores the selected periods and ids of the report screens.
interface ReportPeriodStorage {
    val events: Flow<DashBoardSettingsModel>

    fun getCampaignId(): Long

    fun saveDashboardPeriod(period: DashBoardReportPeriod)

    fun getUpdateTime(): Long

    fun saveSummaryPeriod(period: ReportPeriod)

    fun getMerchantId(): Long

    fun getLanguageId(): Long

    fun getDashBoardPeriod(): DashBoardReportPeriod

    fun getDefaultPeriod(): ReportPeriod

    fun saveLanguageId(languageId: Long)

    fun getPreviousTime(): Long

    fun getCacheTime(): Long

    fun getStartTime(): Long

    fun getFavoritePeriod(): ReportPeriod

    fun getUserId(): String

    fun setUserId(id: String)

    fun setStartTime(id: Long)

    fun getPreviousPeriod(): ReportPeriod

    fun getSelectedTime(): Long

    fun setCacheTime(id: Long)

    fun savePromoMaterialsPromoType(id: Long)

    fun getSavedPeriod(): ReportPeriod

    fun getSelectedPeriod(): ReportPeriod

    fun getReportPeriod(): ReportPeriod

    fun setSavedPeriod(value: ReportPeriod)

    fun setPreviousPeriod(value: ReportPeriod)

    fun setSelectedPeriod(value: ReportPeriod)

    fun setReportPeriod(value: ReportPeriod)

    fun setPreviousTime(id: Long)

    fun setLastSyncTime(id: Long)

    fun setDefaultPeriod(value: ReportPeriod)

    fun setEndTime(id: Long)

    fun setUpdateTime(id: Long)

    fun clearSelectedPeriod()
}
