/*
 * Turns saved report settings into the flat row list of the report settings screen, in the order
 * the calls run. A title row opens each group, followed by one ReportUiModel per setting. Its hint
 * comes from resolveTitle, and its text is the stored value or a period title. A row is enabled
 * when its value differs from that type's empty() model, and some rows also need a currency.
 * Corner types mark each row's place in its group: a lone row uses ALL, and longer groups run TOP,
 * then NONE, then BOTTOM.
 */
package com.dordenex.settings_reports.impl.presentation.report_settings

import androidx.annotation.StringRes
import com.dordenex.settings_reports.impl.domain.model.SettingsReportsType
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import diff.DiffItem
import settings.report.ui.ReportUiModel
import settings.report.ui.TitleUiModel
import listings.models.CompanyListingModel
import listings.models.CountryListingModel
import listings.models.CurrencyListingModel
import listings.models.LanguageListingModel
import listings.models.MediaInfo
import listings.models.PromoMediaType
import listings.models.SiteCategory
import lanvorio.DashBoardReportPeriodMapper
import lanvorio.ReportPeriodMapper
import resources.ResourceManager
import settings2.SettingsListingsModel

/**
 * Reads every default from settingsListingsModel once and builds a new list on each call.
 */
fun createSettingsItems(
    resourceManager: ResourceManager,
    settingsListingsModel: SettingsListingsModel
): List<DiffItem> = buildList {

    addHeader(this, resourceManager, R.string.reports_settings_all)

    // These aliases keep each row's corner type readable; a group of three takes top, middle and
    // bottom in that order.
    val top = CellCornersType.TOP
    val middle = CellCornersType.NONE
    val bottom = CellCornersType.BOTTOM

    // Enabled only when a default currency has been chosen, that is, when it is not equal to
    // CurrencyListingModel.empty().
    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.CURRENCY,
        settingsListingsModel.defaultCurrency.currency,
        settingsListingsModel.defaultCurrency != CurrencyListingModel.empty(),
        top
    )

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.SITE,
        settingsListingsModel.defaultSite.name,
        settingsListingsModel.defaultSite != MediaInfo.empty(),
        middle
    )

    // Company depends on currency: with a company chosen but the currency still empty, this row is
    // disabled.
    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.COMPANY,
        settingsListingsModel.defaultCompany.company,
        settingsListingsModel.defaultCompany != CompanyListingModel.empty() &&
                settingsListingsModel.defaultCurrency != CurrencyListingModel.empty(),
        bottom
    )

    // Used for the groups below that hold a single row, rounding all four corners.
    val all = CellCornersType.ALL

    addHeader(this, resourceManager, R.string.reports_settings_dashboard)

    // Period rows are always enabled because a period always maps to a title resource.
    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.DASHBOARD_PERIOD,
        resourceManager.getString(
            DashBoardReportPeriodMapper.toTitleRes(settingsListingsModel.defaultDashboardPeriod)
        ),
        true,
        all
    )

    addHeader(this, resourceManager, R.string.payment_history)

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.PAYMENT_HISTORY_PERIOD,
        resourceManager.getString(
            ReportPeriodMapper.toTitleRes(settingsListingsModel.defaultPaymentPeriod)
        ),
        true,
        all
    )

    addHeader(this, resourceManager, R.string.reports_settings_full)

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.FULL_PERIOD,
        resourceManager.getString(
            ReportPeriodMapper.toTitleRes(settingsListingsModel.defaultFullPeriod)
        ),
        true,
        all
    )

    addHeader(this, resourceManager, R.string.reports_settings_subpartners)

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.SUB_PARTNERS_PERIOD,
        resourceManager.getString(
            ReportPeriodMapper.toTitleRes(settingsListingsModel.defaultSubPartnersPeriod)
        ),
        true,
        all
    )

    addHeader(this, resourceManager, R.string.reports_settings_add_site)

    // The site category and language rows form one two-row group, so they take top and bottom.
    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.ADD_SITE_CATEGORY,
        settingsListingsModel.defaultSiteCategory.value,
        settingsListingsModel.defaultSiteCategory != SiteCategory.empty(),
        top
    )

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.ADD_SITE_LANGUAGE,
        settingsListingsModel.defaultLanguage.language,
        settingsListingsModel.defaultLanguage != LanguageListingModel.empty(),
        bottom
    )

    addHeader(this, resourceManager, R.string.marketing_instruments)

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.PROMO_MATERIALS_PERIOD,
        resourceManager.getString(
            ReportPeriodMapper.toTitleRes(settingsListingsModel.defaultPromoPeriod)
        ),
        true,
        top
    )

    // The "--" test also enables the row when the model equals empty() but its name is exactly
    // "--".
    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.PROMO_MATERIALS_MEDIA_TYPE,
        settingsListingsModel.defaultPromoMediaType.name,
        settingsListingsModel.defaultPromoMediaType != PromoMediaType.empty() ||
                settingsListingsModel.defaultPromoMediaType.name == "--",
        middle
    )

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.PROMO_MATERIALS_SITE,
        settingsListingsModel.defaultPromoSite.name,
        settingsListingsModel.defaultPromoSite != MediaInfo.empty() ||
                settingsListingsModel.defaultPromoSite.name == "--",
        bottom
    )

    addHeader(this, resourceManager, R.string.reports_settings_players)

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.PLAYERS_PERIOD,
        resourceManager.getString(
            ReportPeriodMapper.toTitleRes(settingsListingsModel.defaultPlayerPeriod)
        ),
        true,
        top
    )

    // The parentheses matter: a company that is set, or named "--", still gives a disabled row
    // while the currency is empty.
    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.PLAYERS_COMPANY,
        settingsListingsModel.defaultPlayerCompany.company,
        (settingsListingsModel.defaultPlayerCompany != CompanyListingModel.empty() ||
                settingsListingsModel.defaultPlayerCompany.company == "--") &&
                settingsListingsModel.defaultCurrency != CurrencyListingModel.empty(),
        middle
    )

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.PLAYERS_COUNTRY,
        settingsListingsModel.defaultPlayerCountry.value,
        settingsListingsModel.defaultPlayerCountry != CountryListingModel.empty() ||
                settingsListingsModel.defaultPlayerCountry.value == "--",
        bottom
    )

    addHeader(this, resourceManager, R.string.reports_settings_brief_summary)

    addReportItem(
        this,
        resourceManager,
        SettingsReportsType.BRIEF_SUMMARY_PERIOD,
        resourceManager.getString(
            ReportPeriodMapper.toTitleRes(settingsListingsModel.defaultSummaryPeriod)
        ),
        true,
        all
    )

}

/**
 * Appends to the list in place; only the hint is derived here, while the caller decides the text
 * and the enabled state.
 */
private fun addReportItem(
    list: MutableList<DiffItem>,
    resourceManager: ResourceManager,
    reportsType: SettingsReportsType,
    text: String,
    enabled: Boolean,
    cornersType: CellCornersType,
) {
    list.add(
        ReportUiModel(
            type = reportsType,
            hint = resolveTitle(reportsType, resourceManager),
            text = text,
            enabled = enabled,
            cellCornersType = cornersType
        )
    )
}

/**
 * Resolves the title string at build time, so the row holds plain text rather than a resource id.
 */
private fun addHeader(
    list: MutableList<DiffItem>,
    resourceManager: ResourceManager,
    @StringRes titleRes: Int
) {
    list.add(TitleUiModel(resourceManager.getString(titleRes)))
}

/**
 * Because this when has no else branch, every SettingsReportsType must be listed, or the code will
 * not compile.
 */
private fun resolveTitle(
    type: SettingsReportsType,
    resourceManager: ResourceManager
): String {
    val res = when (type) {
        SettingsReportsType.CURRENCY -> R.string.currency_title

        SettingsReportsType.SITE -> R.string.reports_settings_partner_site

        SettingsReportsType.COMPANY -> R.string.reports_settings_company_title

        // All period settings share one hint; the group header above each row is what tells them
        // apart.
        SettingsReportsType.DASHBOARD_PERIOD,
        SettingsReportsType.FULL_PERIOD,
        SettingsReportsType.SUB_PARTNERS_PERIOD,
        SettingsReportsType.PROMO_MATERIALS_PERIOD,
        SettingsReportsType.BRIEF_SUMMARY_PERIOD,
        SettingsReportsType.PLAYERS_PERIOD,
        SettingsReportsType.PAYMENT_HISTORY_PERIOD -> R.string.reports_settings_period

        SettingsReportsType.ADD_SITE_CATEGORY -> R.string.reports_settings_site_category

        SettingsReportsType.ADD_SITE_LANGUAGE -> R.string.reports_settings_language

        SettingsReportsType.PROMO_MATERIALS_MEDIA_TYPE -> R.string.reports_settings_media_type

        SettingsReportsType.PROMO_MATERIALS_SITE -> R.string.reports_settings_site

        // Shares its hint with COMPANY, so both company rows read the same label.
        SettingsReportsType.PLAYERS_COMPANY -> R.string.reports_settings_company_title

        SettingsReportsType.PLAYERS_COUNTRY -> R.string.reports_settings_country
    }

    return resourceManager.getString(res)
}
