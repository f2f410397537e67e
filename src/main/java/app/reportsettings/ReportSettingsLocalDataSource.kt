/*
 * Keeps the user's report and dashboard filter choices in SecurePreferences under fixed string
 * keys, and reads each back with a fallback: -1 for ids, an empty string for the players country,
 * and a fixed ReportPeriod or DashBoardReportPeriod for periods. Periods are stored as their enum
 * names through the private to-key and from-key mappers; a missing or unknown string maps to null,
 * and each getter replaces that null with its default. Only the merchant id and the dashboard
 * period also feed a MutableStateFlow. That flow is seeded from preferences when the object is
 * built, and each of those two saves updates the flow before writing to preferences. clearAll
 * removes every key but leaves the flow unchanged.
 */
package app.reportsettings

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import dashboard.settings.DashBoardSettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import preferences.SecurePreferences

/**
 * Класс для хранения настроек и фильтров отчетов в локальном хранилище
 */
class ReportSettingsLocalDataSource(
    private val privatePreferencesWrapper: SecurePreferences,
) {

    //содержит последнюю сохраненную конфигурацию для dashboard
    private val _state = MutableStateFlow(
        DashBoardSettingsModel(
            currencyId = getMerchantId(),
            dashBoardReportPeriod = getDashboardPeriod()
        )
    )

    /**
     * локальные настройки для dashboard
     */
    val state: Flow<DashBoardSettingsModel>
        get() = _state


    /**
     * получение сохраненной партнерки
     */
    fun getCampaignId(): Long = privatePreferencesWrapper.readLong(SP_DEFAULT_CAMPAIGN, -1)

    /**
     * получение айди мерчанта
     */
    fun getMerchantId(): Long = privatePreferencesWrapper.readLong(SP_DEFAULT_MERCHANT, -1)

    /**
     * получение сохраненного периода для dashboard
     */
    fun getDashboardPeriod(): DashBoardReportPeriod =
        dashboardPeriodFromKey(privatePreferencesWrapper.readString(SP_DEFAULT_DASHBOARD_PERIOD, ""))
            ?: DashBoardReportPeriod.YESTERDAY

    /**
     * получение сохраненного периода для reports
     */
    fun getReportsPeriod(): ReportPeriod =
        reportPeriodFromKey(SP_DEFAULT_REPORTS_PERIOD)
            ?: ReportPeriod.YESTERDAY

    /**
     * получение предыдущего значения языка
     */
    fun getLanguageId(): Long = privatePreferencesWrapper.readLong(SP_DEFAULT_LANGUAGE, -1)

    /**
     * получение сохраненного периода для платежей
     */
    fun getPaymentsPeriod(): ReportPeriod = reportPeriodFromKey(SP_DEFAULT_PAYMENTS_PERIOD)
        ?: ReportPeriod.CURRENT_MONTH

    /**
     * Returns -1 when no players-reports campaign has been saved or after clearAll has run; the
     * key constant is spelled PALYERS, and savePlayersReportsCampaign writes that same constant.
     */
    fun getPlayersReportsCampaignId() =
        privatePreferencesWrapper.readLong(SP_DEFAULT_PALYERS_REPORTS_CAMPAIGN, -1)

    /**
     * The country is stored and returned as a plain string with no mapping either way, so an empty
     * string is returned when nothing has been saved.
     */
    fun getPlayersReportsCountry() =
        privatePreferencesWrapper.readString(SP_DEFAULT_PALYERS_REPORTS_COUNTRY, "")

    /**
     * Falls back to YESTERDAY when the key is missing, holds an unknown string or holds "CUSTOM",
     * because reportPeriodFromKey returns null in all three cases.
     */
    fun getPlayersReportsPeriod() =
        reportPeriodFromKey(SP_DEFAULT_PLAYERS_REPORTS_PERIOD)
            ?: ReportPeriod.YESTERDAY

    /**
     * Like every ReportPeriod getter here except getPaymentsPeriod, this one defaults to
     * YESTERDAY; only payments default to CURRENT_MONTH.
     */
    fun getPromoMaterialsPeriod() =
        reportPeriodFromKey(SP_DEFAULT_PROMO_MATERIALS_PERIOD)
            ?: ReportPeriod.YESTERDAY

    /**
     * -1 means nothing is saved; the same sentinel is used by every Long getter in this class.
     */
    fun getPromoMaterialsSiteId() =
        privatePreferencesWrapper.readLong(SP_DEFAULT_PROMO_MATERIALS_SITE, -1)

    fun getPromoMaterialsPromoTypeId() =
        privatePreferencesWrapper.readLong(SP_DEFAULT_PROMO_MATERIALS_PROMO_TYPE, -1)

    fun getAffiliateSiteId() =
        privatePreferencesWrapper.readLong(SP_DEFAULT_AFFILATE_SITE, -1)

    fun getSiteCategoryId() =
        privatePreferencesWrapper.readLong(SP_DEFAULT_SITE_CATEGORY, -1)

    fun getSubPartnersPeriod() =
        reportPeriodFromKey(SP_DEFAULT_SUB_PARTNERS_PERIOD)
            ?: ReportPeriod.YESTERDAY

    fun getSummaryPeriod() =
        reportPeriodFromKey(SP_DEFAULT_SUMMARY_PERIOD)
            ?: ReportPeriod.YESTERDAY


    /**
     * сохраняем выбранную партнерку
     *
     * @param id - айди партнерки
     */
    fun saveCampaignId(id: Long) {
        // Writes only to preferences; the campaign id is not part of DashBoardSettingsModel, so
        // collectors of state receive nothing from this call.
        privatePreferencesWrapper.writeLong(SP_DEFAULT_CAMPAIGN, id)
    }

    /**
     * сохраняем айди мерчанта и обновляем состояние dashboard
     *
     * @param id - айди мерчанта
     */
    fun saveMerchantId(id: Long) {
        // Updating the flow first lets collectors see the new id, carried in the currencyId field,
        // at once; update applies the copy atomically, and saving the id already held emits
        // nothing, because StateFlow skips equal values.
        _state.update {currentTabState ->
            currentTabState.copy(currencyId = id)
        }

        // The preference write is what survives a restart: the next construction seeds _state from
        // this key through getMerchantId.
        privatePreferencesWrapper.writeLong(SP_DEFAULT_MERCHANT, id)
    }

    /**
     * сохраняем выбранный период для dashboard и обновляем состояние dashboard
     *
     * @param period - период, выбранный пользователем
     */
    fun saveDashboardPeriod(period: DashBoardReportPeriod) {
        // Same order as saveMerchantId: the flow changes first, then the value is persisted so
        // that the constructor restores it next time.
        _state.update {currentTabState ->
            currentTabState.copy(dashBoardReportPeriod = period)
        }

        // Stored as the enum name; for example, ALL_TIME is written as "ALL_TIME" and
        // dashboardPeriodFromKey maps it back to ALL_TIME.
        privatePreferencesWrapper.writeString(SP_DEFAULT_DASHBOARD_PERIOD, dashboardPeriodToKey(period))
    }

    /**
     * сохраняем выбранный период для reports
     */
    fun saveReportsPeriod(period: ReportPeriod) {
        // Plain preference write; the reports period is not part of the state flow.
        privatePreferencesWrapper.writeString(SP_DEFAULT_REPORTS_PERIOD, reportPeriodToKey(period))
    }

    /**
     * сохраняем выбранный язык
     */
    fun saveLanguageId(languageId: Long) {
        privatePreferencesWrapper.writeLong(SP_DEFAULT_LANGUAGE, languageId)
    }

    /**
     * сохраняем выбранный период для платежей
     *
     * @param period - период, выбранный пользователем
     */
    fun savePaymentsPeriod(period: ReportPeriod) {
        // Example: saving CUSTOM writes "CUSTOM", but reportPeriodFromKey maps that to null, so
        // the next getPaymentsPeriod returns CURRENT_MONTH.
        privatePreferencesWrapper.writeString(SP_DEFAULT_PAYMENTS_PERIOD, reportPeriodToKey(period))
    }

    fun savePlayersReportsCampaign(id: Long) {
        // Uses the PALYERS-spelled key that getPlayersReportsCampaignId reads and clearAll
        // removes.
        privatePreferencesWrapper.writeLong(SP_DEFAULT_PALYERS_REPORTS_CAMPAIGN, id)
    }

    fun savePlayersReportsCountry(id: String) {
        // The string is written unchanged; no validation or trimming is applied.
        privatePreferencesWrapper.writeString(SP_DEFAULT_PALYERS_REPORTS_COUNTRY, id)
    }

    fun savePlayersReportsPeriod(period: ReportPeriod) {
        // As with every ReportPeriod save, CUSTOM is written but reads back as the getter's
        // default, YESTERDAY here.
        privatePreferencesWrapper.writeString(SP_DEFAULT_PLAYERS_REPORTS_PERIOD, reportPeriodToKey(period))
    }

    fun savePromoMaterialsPeriod(period: ReportPeriod) {
        privatePreferencesWrapper.writeString(SP_DEFAULT_PROMO_MATERIALS_PERIOD, reportPeriodToKey(period))
    }
    fun savePromoMaterialsSite(id: Long) {
        // Read back by getPromoMaterialsSiteId; -1 is returned until this is called.
        privatePreferencesWrapper.writeLong(SP_DEFAULT_PROMO_MATERIALS_SITE, id)
    }

    fun savePromoMaterialsPromoType(id: Long) {
        privatePreferencesWrapper.writeLong(SP_DEFAULT_PROMO_MATERIALS_PROMO_TYPE, id)
    }

    fun saveAffiliateSite(id: Long) {
        // The key constant is spelled AFFILATE; getAffiliateSiteId and clearAll use the same
        // constant.
        privatePreferencesWrapper.writeLong(SP_DEFAULT_AFFILATE_SITE, id)
    }

    fun saveSiteCategory(id: Long) {
        privatePreferencesWrapper.writeLong(SP_DEFAULT_SITE_CATEGORY, id)
    }

    fun saveSubPartnersPeriod(period: ReportPeriod) {
        // Read back by getSubPartnersPeriod, with YESTERDAY returned for CUSTOM or when the key is
        // missing.
        privatePreferencesWrapper.writeString(SP_DEFAULT_SUB_PARTNERS_PERIOD, reportPeriodToKey(period))
    }

    fun saveSummaryPeriod(period: ReportPeriod) {
        // Read back by getSummaryPeriod, which also defaults to YESTERDAY.
        privatePreferencesWrapper.writeString(SP_DEFAULT_SUMMARY_PERIOD, reportPeriodToKey(period))
    }

    /**
     * Removes all sixteen keys declared in the companion, so every getter afterwards returns its
     * default. _state is not touched, so collectors keep the last merchant id and dashboard period
     * until the next save or a new instance.
     */
    fun clearAll() {
        privatePreferencesWrapper.remove(SP_DEFAULT_MERCHANT)
        privatePreferencesWrapper.remove(SP_DEFAULT_DASHBOARD_PERIOD)
        privatePreferencesWrapper.remove(SP_DEFAULT_SUB_PARTNERS_PERIOD)
        privatePreferencesWrapper.remove(SP_DEFAULT_CAMPAIGN)
        privatePreferencesWrapper.remove(SP_DEFAULT_LANGUAGE)
        privatePreferencesWrapper.remove(SP_DEFAULT_PAYMENTS_PERIOD)
        privatePreferencesWrapper.remove(SP_DEFAULT_PALYERS_REPORTS_CAMPAIGN)
        privatePreferencesWrapper.remove(SP_DEFAULT_PALYERS_REPORTS_COUNTRY)
        privatePreferencesWrapper.remove(SP_DEFAULT_PLAYERS_REPORTS_PERIOD)
        privatePreferencesWrapper.remove(SP_DEFAULT_PROMO_MATERIALS_PROMO_TYPE)
        privatePreferencesWrapper.remove(SP_DEFAULT_PROMO_MATERIALS_PERIOD)
        privatePreferencesWrapper.remove(SP_DEFAULT_PROMO_MATERIALS_SITE)
        privatePreferencesWrapper.remove(SP_DEFAULT_REPORTS_PERIOD)
        privatePreferencesWrapper.remove(SP_DEFAULT_AFFILATE_SITE)
        privatePreferencesWrapper.remove(SP_DEFAULT_SITE_CATEGORY)
        privatePreferencesWrapper.remove(SP_DEFAULT_SUMMARY_PERIOD)
    }

    /**
     * The when has no else and returns a value, so it must be exhaustive: adding a
     * DashBoardReportPeriod constant stops compilation here until it gets a key. Each string must
     * match dashboardPeriodFromKey, or saved values stop reading back.
     */
    private fun dashboardPeriodToKey(period: DashBoardReportPeriod): String {
        return when(period) {
            DashBoardReportPeriod.TODAY -> "TODAY"
            DashBoardReportPeriod.CURRENT_MONTH -> "CURRENT_MONTH"
            DashBoardReportPeriod.LAST_MONTH -> "LAST_MONTH"
            DashBoardReportPeriod.YESTERDAY -> "YESTERDAY"
            DashBoardReportPeriod.ALL_TIME -> "ALL_TIME"
        }
    }

    /**
     * Exhaustive over ReportPeriod like dashboardPeriodToKey; CUSTOM gets a key here but has no
     * branch in reportPeriodFromKey.
     */
    private fun reportPeriodToKey(period: ReportPeriod): String {
        return when(period) {
            ReportPeriod.TODAY -> "TODAY"
            ReportPeriod.YESTERDAY -> "YESTERDAY"
            ReportPeriod.CURRENT_MONTH -> "CURRENT_MONTH"
            ReportPeriod.LAST_MONTH -> "LAST_MONTH"
            ReportPeriod.CURRENT_YEAR -> "CURRENT_YEAR"
            ReportPeriod.CUSTOM -> "CUSTOM"
        }
    }

    /**
     * Takes the stored string itself; the default passed by getDashboardPeriod matches no branch,
     * so a missing value yields null and then YESTERDAY.
     */
    private fun dashboardPeriodFromKey(value: String): DashBoardReportPeriod? {
        return when(value) {
            "TODAY" -> DashBoardReportPeriod.TODAY
            "CURRENT_MONTH" -> DashBoardReportPeriod.CURRENT_MONTH
            "LAST_MONTH" -> DashBoardReportPeriod.LAST_MONTH
            "YESTERDAY" -> DashBoardReportPeriod.YESTERDAY
            "ALL_TIME" -> DashBoardReportPeriod.ALL_TIME
            else -> null
        }
    }

    // читает сохраненное значение по ключу; CUSTOM не восстанавливается
    private fun reportPeriodFromKey(value: String): ReportPeriod? {
        // Unlike dashboardPeriodFromKey, this takes the preference key and performs the read
        // itself, so callers pass SP_DEFAULT_* constants, not stored values.
        return when(privatePreferencesWrapper.readString(value, "")) {
            "TODAY" -> ReportPeriod.TODAY
            "YESTERDAY" -> ReportPeriod.YESTERDAY
            "CURRENT_MONTH" -> ReportPeriod.CURRENT_MONTH
            "LAST_MONTH" -> ReportPeriod.LAST_MONTH
            "CURRENT_YEAR" -> ReportPeriod.CURRENT_YEAR
            else -> null
        }
    }

    /**
     * Each value is the actual preference key, and the getters, setters and clearAll reach data
     * only through these strings, so renaming one leaves values saved under the old name
     * unreadable.
     */
    companion object {
        /**
         * Сохраненная активная партнерка
         */
        private const val SP_DEFAULT_CAMPAIGN = "SP_DEFAULT_CAMPAIGN"

        /**
         * Сохраненный мерчант
         */
        private const val SP_DEFAULT_MERCHANT = "SP_DEFAULT_MERCHANT"

        /**
         * Переменная для хранения последнего выбранного периода для главного дашборда
         */
        private const val SP_DEFAULT_DASHBOARD_PERIOD = "SP_DEFAULT_DASHBOARD_PERIOD"

        /**
         * переменная для хранения последнего выбранного периода для sub partners
         */
        private const val SP_DEFAULT_SUB_PARTNERS_PERIOD = "SP_DEFAULT_SUB_PARTNERS_PERIOD"

        /**
         * переменная для хранения последнего выбранного периода для отчетов
         */
        private const val SP_DEFAULT_REPORTS_PERIOD = "SP_DEFAULT_REPORTS_PERIOD"

        /**
         * переменная для запоминания предыдущего языка
         */
        private const val SP_DEFAULT_LANGUAGE = "SP_DEFAULT_LANGUAGE"

        /**
         * Переменная для хранения последнего выбранного периода для платежей
         */
        private const val SP_DEFAULT_PAYMENTS_PERIOD = "SP_DEFAULT_PAYMENTS_PERIOD"


        /**
         * Сохраненная активная партнерка для отчетов по игрокам
         */
        private const val SP_DEFAULT_PALYERS_REPORTS_CAMPAIGN = "SP_DEFAULT_PALYERS_REPORTS_CAMPAIGN"
        /**
         * Сохраненная активная страна для отчетов по игрокам
         */
        private const val SP_DEFAULT_PALYERS_REPORTS_COUNTRY = "SP_DEFAULT_PALYERS_REPORTS_COUNTRY"
        /**
         * Сохраненный активный период для отчетов по игрокам
         */
        private const val SP_DEFAULT_PLAYERS_REPORTS_PERIOD = "SP_DEFAULT_PLAYERS_REPORTS_PERIOD"
        /**
         * Сохраненный активный период для маркетинговых материалов
         */
        private const val SP_DEFAULT_PROMO_MATERIALS_PERIOD = "SP_DEFAULT_PROMO_MATERIALS_PERIOD"

        /**
         * Сохраненный активный site id для маркетинговых материалов
         */
        private const val SP_DEFAULT_PROMO_MATERIALS_SITE = "SP_DEFAULT_PROMO_MATERIALS_SITE"
        /**
         * Сохраненный активный promo type id для маркетинговых материалов
         */
        private const val SP_DEFAULT_PROMO_MATERIALS_PROMO_TYPE = "SP_DEFAULT_PROMO_MATERIALS_PROMO_TYPE"

        /**
         * Сохраненный активный affiliate site id
         */
        private const val SP_DEFAULT_AFFILATE_SITE = "SP_DEFAULT_AFFILATE_SITE"

        /**
         * Сохраненный активный site category id
         */
        private const val SP_DEFAULT_SITE_CATEGORY = "SP_DEFAULT_SITE_CATEGORY"

        /**
         * Сохраненный активный период для сводки
         */
        private const val SP_DEFAULT_SUMMARY_PERIOD = "SP_DEFAULT_SUMMARY_PERIOD"
    }
}
