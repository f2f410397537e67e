package app.di8

import app.screenstate.ScreenConfig
import app.screenstate.ScreenState
import app.state.StateHolder
import app.wallet.WalletProvider
import dagger.Module
import dagger.Provides
import marketing.MarketingFeature
import reports.SettingsReportsFeature
import app.defaults.DefaultCurrencySource
import app.feature.di.DashboardReportPeriodProvider
import app.feature.di.ReportSettingsFlowProvider
import app.feature.di.ReportSettingsPurger
import app.feature.di.ReportSettingsVersionProvider
import app.reportsettings.ReportSettingsLocalDataSource
import app.reportsettings.ReportSettingsRepositoryImpl
import listings.ListingsFeature
import preferences.SecurePreferences

/**
 * Interim: the Reports, Marketing and Settings tab features are bound by their own areas once
 * their root screens build; until then opening one of those tabs fails with this message. Each
 * function goes away when its feature is bound in FeatureModule. The report settings feature
 * (REPORTS') is put together here from its parts in the build for the members the dashboard reads
 * (default currency and period, settings stream); the others fail when used.
 */
@Module
object TabFeaturesModule {

    private fun notBuilt(tab: String): Nothing = error("The $tab tab's root screen is not in the build yet")

    @Provides
    fun provideReportsFeature(): ScreenState = object : ScreenState {
        override val screenState: ScreenConfig get() = notBuilt("Reports")
    }

    @Provides
    fun provideMarketingFeature(): MarketingFeature = object : MarketingFeature {
        override fun provide() = notBuilt("Marketing")
        override fun dualAuthenticatorProvider() = notBuilt("Marketing")
    }

    @Provides
    fun provideSettingsFeature(): StateHolder = object : StateHolder {
        override val state: WalletProvider get() = notBuilt("Settings")
    }

    @Provides
    fun provideSettingsReportsFeature(preferences: SecurePreferences, listings: ListingsFeature): SettingsReportsFeature {
        val storage = ReportSettingsRepositoryImpl(ReportSettingsLocalDataSource(preferences))
        val currency = DefaultCurrencySource(listings.getUpdateSource(), ReportSettingsVersionProvider(storage), ReportSettingsPurger(storage))
        return object : SettingsReportsFeature {
            override fun reportFlowSource() = ReportSettingsFlowProvider(storage)
            override fun detailFetcher() = currency
            override fun dashboardPeriodProvider() = DashboardReportPeriodProvider(storage)
            override fun balanceFetcher() = notBuilt("Reports settings")
            override fun activePeriodProvider() = notBuilt("Reports settings")
            override fun totalsFetcher() = notBuilt("Reports settings")
            override fun exportStatusFetcher() = notBuilt("Reports settings")
            override fun reportPeriodProvider() = notBuilt("Reports settings")
            override fun summaryFetcher() = notBuilt("Reports settings")
            override fun defaultPeriodProvider() = notBuilt("Reports settings")
            override fun chartFetcher() = notBuilt("Reports settings")
            override fun countersFetcher() = notBuilt("Reports settings")
            override fun reportPeriodSupplier() = notBuilt("Reports settings")
            override fun historyFetcher() = notBuilt("Reports settings")
            override fun selectedPeriodProvider() = notBuilt("Reports settings")
            override fun filterOptionsProvider() = object : app.reports.filters.FilterOptionsProvider {
                override fun settingsReportsPicker() = notBuilt("Reports settings")
                override fun dashboardPeriodPicker(dashBoardReportPeriod: com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod) = notBuilt("Reports settings")
                override fun mediaTypePicker(mediaTypeId: Long, needDefaultAllItem: Boolean) = notBuilt("Reports settings")
                override fun siteCategoryPicker(siteCategoryId: Long) = notBuilt("Reports settings")
                override fun dalraDex(siteId: Long, needDefaultAllItem: Boolean, showTitle: Boolean) = notBuilt("Reports settings")
                override fun countryPicker(countryId: String, needDefaultAllItem: Boolean) = notBuilt("Reports settings")
                override fun currencyPicker(currencyId: Long) = notBuilt("Reports settings")
                override fun companyPicker(companyId: Long, currencyId: Long, needDefaultAllItem: Boolean) = notBuilt("Reports settings")
            }
            override fun refreshTrigger() = notBuilt("Reports settings")
            override fun fallbackPeriodProvider() = notBuilt("Reports settings")
            override fun exportFetcher() = notBuilt("Reports settings")
        }
    }
}
