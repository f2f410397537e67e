package app.reportsettings

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import partners.settings.ReportPeriodStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import dashboard.settings.DashBoardSettingsModel

/**
 * Implements ReportPeriodStorage purely by delegation; the key behind each member is set by the
 * data source method it calls, not by the member's name.
 */
class ReportSettingsRepositoryImpl @Inject constructor(
    private val localDataSource: ReportSettingsLocalDataSource,
) : ReportPeriodStorage {
    override fun getCampaignId(): Long = localDataSource.getCampaignId()

    override fun saveDashboardPeriod(period: DashBoardReportPeriod) {
        localDataSource.saveDashboardPeriod(period)
    }
    /**
     * Reads the site category id; setUpdateTime writes the same key.
     */
    override fun getUpdateTime(): Long = localDataSource.getSiteCategoryId()

    override fun saveSummaryPeriod(period: ReportPeriod) {
        localDataSource.saveSummaryPeriod(period)
    }

    override fun getMerchantId(): Long = localDataSource.getMerchantId()

    override fun getLanguageId(): Long = localDataSource.getLanguageId()

    override fun getDashBoardPeriod(): DashBoardReportPeriod = localDataSource.getDashboardPeriod()

    override val events: Flow<DashBoardSettingsModel>
        get() = localDataSource.state

    override fun getDefaultPeriod(): ReportPeriod = localDataSource.getReportsPeriod()

    override fun saveLanguageId(languageId: Long) {
        localDataSource.saveLanguageId(languageId)
    }

    /**
     * Reads the players reports campaign id, written by setPreviousTime.
     */
    override fun getPreviousTime(): Long = localDataSource.getPlayersReportsCampaignId()

    /**
     * Promo type id written by savePromoMaterialsPromoType; getStartTime reads the promo site id
     * written by setStartTime.
     */
    override fun getCacheTime(): Long = localDataSource.getPromoMaterialsPromoTypeId()
    override fun getStartTime(): Long = localDataSource.getPromoMaterialsSiteId()

    override fun getFavoritePeriod(): ReportPeriod = localDataSource.getSummaryPeriod()

    /**
     * Players reports country, "" when unset; setUserId writes it.
     */
    override fun getUserId(): String = localDataSource.getPlayersReportsCountry()

    override fun setUserId(id: String) {
        localDataSource.savePlayersReportsCountry(id)
    }

    override fun setStartTime(id: Long) {
        localDataSource.savePromoMaterialsSite(id)
    }

    override fun getPreviousPeriod(): ReportPeriod = localDataSource.getPlayersReportsPeriod()

    /**
     * Affiliate site id, written by setLastSyncTime.
     */
    override fun getSelectedTime(): Long = localDataSource.getAffiliateSiteId()

    /**
     * Writes the campaign id that getCampaignId reads, not the key getCacheTime reads.
     */
    override fun setCacheTime(id: Long) {
        localDataSource.saveCampaignId(id)
    }

    override fun savePromoMaterialsPromoType(id: Long) {
        localDataSource.savePromoMaterialsPromoType(id)
    }

    override fun getSavedPeriod(): ReportPeriod = localDataSource.getSubPartnersPeriod()

    override fun getSelectedPeriod(): ReportPeriod = localDataSource.getPromoMaterialsPeriod()

    override fun getReportPeriod(): ReportPeriod = localDataSource.getPaymentsPeriod()

    override fun setSavedPeriod(value: ReportPeriod) {
        localDataSource.saveSubPartnersPeriod(value)
    }

    override fun setPreviousPeriod(value: ReportPeriod) {
        localDataSource.savePlayersReportsPeriod(value)
    }

    override fun setSelectedPeriod(value: ReportPeriod) {
        localDataSource.savePromoMaterialsPeriod(value)
    }

    override fun setReportPeriod(value: ReportPeriod) {
        localDataSource.savePaymentsPeriod(value)
    }

    override fun setPreviousTime(id: Long) {
        localDataSource.savePlayersReportsCampaign(id)
    }

    override fun setLastSyncTime(id: Long) {
        localDataSource.saveAffiliateSite(id)
    }

    override fun setDefaultPeriod(value: ReportPeriod) {
        localDataSource.saveReportsPeriod(value)
    }

    /**
     * Writes the merchant id and so also emits on events; getMerchantId reads it back.
     */
    override fun setEndTime(id: Long) {
        localDataSource.saveMerchantId(id)
    }

    override fun setUpdateTime(id: Long) {
        localDataSource.saveSiteCategory(id)
    }

    /**
     * Clears every stored setting, not only a period.
     */
    override fun clearSelectedPeriod() {
        localDataSource.clearAll()
    }

}
