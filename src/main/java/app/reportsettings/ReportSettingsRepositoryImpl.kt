/*
 * Implements ReportPeriodStorage by passing every call one to one to
 * ReportSettingsLocalDataSource, with no caching, validation or threading of its own. Unset
 * defaults (-1 for ids, fixed fallback periods) and the dashboard flow therefore all come from the
 * data source. events is that source's state flow, so it emits only when the merchant id or
 * dashboard period is saved.
 */
package app.reportsettings

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import partners.settings.ReportPeriodStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import dashboard.settings.DashBoardSettingsModel

/**
 * Holds no state besides the data source; separate data source instances each keep their own state
 * flow, so dashboard events reach only collectors of the instance that saved.
 */
class ReportSettingsRepositoryImpl @Inject constructor(
    private val localDataSource: ReportSettingsLocalDataSource,
) : ReportPeriodStorage {
    /**
     * Returns -1 when no campaign has been saved.
     */
    override fun getCampaignId(): Long = localDataSource.getCampaignId()

    /**
     * Besides persisting, this pushes the new period into events before the preference write.
     */
    override fun saveDashboardPeriod(period: DashBoardReportPeriod) {
        localDataSource.saveDashboardPeriod(period)
    }
    /**
     * Reads the site category id; saveSiteCategory writes the same key.
     */
    override fun getSiteCategoryId(): Long = localDataSource.getSiteCategoryId()

    override fun saveSummaryPeriod(period: ReportPeriod) {
        localDataSource.saveSummaryPeriod(period)
    }

    /**
     * The merchant id also appears in events as DashBoardSettingsModel.currencyId.
     */
    override fun getMerchantId(): Long = localDataSource.getMerchantId()

    override fun getLanguageId(): Long = localDataSource.getLanguageId()

    override fun getDashBoardPeriod(): DashBoardReportPeriod = localDataSource.getDashboardPeriod()

    /**
     * Returns the data source's StateFlow typed as Flow; a new collector gets the current model
     * immediately, then one emission per changed merchant id or dashboard period.
     */
    override val events: Flow<DashBoardSettingsModel>
        get() = localDataSource.state

    override fun getReportsPeriod(): ReportPeriod = localDataSource.getReportsPeriod()

    override fun saveLanguageId(languageId: Long) {
        localDataSource.saveLanguageId(languageId)
    }

    /**
     * Reads the players reports campaign id, written by savePlayersReportsCampaign.
     */
    override fun getPlayersReportsCampaignId(): Long = localDataSource.getPlayersReportsCampaignId()

    /**
     * Promo type id written by savePromoMaterialsPromoType; getPromoMaterialsSiteId reads the
     * promo site id written by savePromoMaterialsSite.
     */
    override fun getPromoMaterialsPromoTypeId(): Long = localDataSource.getPromoMaterialsPromoTypeId()
    override fun getPromoMaterialsSiteId(): Long = localDataSource.getPromoMaterialsSiteId()

    /**
     * Defaults to YESTERDAY when unset or saved as CUSTOM.
     */
    override fun getSummaryPeriod(): ReportPeriod = localDataSource.getSummaryPeriod()

    /**
     * Players reports country, "" when unset; savePlayersReportsCountry writes it.
     */
    override fun getPlayersReportsCountry(): String = localDataSource.getPlayersReportsCountry()

    override fun savePlayersReportsCountry(id: String) {
        localDataSource.savePlayersReportsCountry(id)
    }

    override fun savePromoMaterialsSite(id: Long) {
        localDataSource.savePromoMaterialsSite(id)
    }

    override fun getPlayersReportsPeriod(): ReportPeriod = localDataSource.getPlayersReportsPeriod()

    /**
     * Affiliate site id, written by saveAffiliateSite.
     */
    override fun getAffiliateSiteId(): Long = localDataSource.getAffiliateSiteId()

    /**
     * Writes the campaign id that getCampaignId reads, not the key getPromoMaterialsPromoTypeId reads.
     */
    override fun saveCampaignId(id: Long) {
        localDataSource.saveCampaignId(id)
    }

    override fun savePromoMaterialsPromoType(id: Long) {
        localDataSource.savePromoMaterialsPromoType(id)
    }

    override fun getSubPartnersPeriod(): ReportPeriod = localDataSource.getSubPartnersPeriod()

    override fun getPromoMaterialsPeriod(): ReportPeriod = localDataSource.getPromoMaterialsPeriod()

    /**
     * The only period getter whose default is CURRENT_MONTH instead of YESTERDAY.
     */
    override fun getPaymentsPeriod(): ReportPeriod = localDataSource.getPaymentsPeriod()

    override fun saveSubPartnersPeriod(value: ReportPeriod) {
        localDataSource.saveSubPartnersPeriod(value)
    }

    override fun savePlayersReportsPeriod(value: ReportPeriod) {
        localDataSource.savePlayersReportsPeriod(value)
    }

    override fun savePromoMaterialsPeriod(value: ReportPeriod) {
        localDataSource.savePromoMaterialsPeriod(value)
    }

    /**
     * A CUSTOM period is written but reads back as CURRENT_MONTH.
     */
    override fun savePaymentsPeriod(value: ReportPeriod) {
        localDataSource.savePaymentsPeriod(value)
    }

    override fun savePlayersReportsCampaign(id: Long) {
        localDataSource.savePlayersReportsCampaign(id)
    }

    override fun saveAffiliateSite(id: Long) {
        localDataSource.saveAffiliateSite(id)
    }

    override fun saveReportsPeriod(value: ReportPeriod) {
        localDataSource.saveReportsPeriod(value)
    }

    /**
     * Updates events first, then persists the id.
     */
    override fun saveMerchantId(id: Long) {
        localDataSource.saveMerchantId(id)
    }

    override fun saveSiteCategory(id: Long) {
        localDataSource.saveSiteCategory(id)
    }

    /**
     * Removes every stored key; events keeps its last value until the next merchant or dashboard
     * period save.
     */
    override fun clearAll() {
        localDataSource.clearAll()
    }

}
