/*
 * Maps feature interfaces to implementations with @Binds, so a class that injects an interface
 * receives the concrete type named here. Each interface can be bound only once in a component, and
 * a second binding for the same return type fails at compile time. AppsFlyerDependencies is the
 * exception: it goes through a @Provides method, and an interface module can hold a @Provides
 * method only in its companion object. @Binds adds no scope, so whether an instance is shared
 * depends on each implementation's own binding.
 */
package app.di8

import app.auth.preferences.TestSettingsStore
import app.di.factory.NavigationScreenFactory
import app.reports.di.AppComponentHolder
import app.starter.StarterFeature
import app.settings.api.SettingsStore
import app.testsection.TestSectionFeature
import app.theme.di.ThemeDependencies
import app.theme.di.ThemeFeatureComponentImpl
import appscreen.AppScreenFactory
import com.dordenex.app.ThemedResourceProvider
import app.testsection.TestSectionFeatureImpl
import com.dordenex.theme.domain.repository.ThemesRepository
import themes.data.ThemesRepositoryImpl
import app.appsflyer.AppsFlyerDependencies
import app.appsflyer.LocalErrorLoggerFeature
import dagger.Binds
import app.core.provider.DependencyProvider
import support.navigation.SupportFeatureImpl
import app.profile.ProfileFeature
import app.paymentmodel.ValueHolder
import dashboard.navigation.DashboardFeatureImpl
import dagger.Module
import dagger.Provides
import resources.ResourceManager
import seltetro.DelegatingSelteTroComponent
import settingsupdate.deps.Dependencies
import updater.CacheDependencies
import updater.UpdaterComponentWrapper
import app.analytics.tracking.AnalyticsTracker
import app.analytics.tracking.LocalAnalyticsTracker
import app.core.provider2.StoreProvider
import app.device2.CultureLocalDataSource
import app.device2.ValueProvider
import app.di.core.ListingsComponentImpl
import app.di4.AppComponentProvider
import app.di6.AppComponentImpl
import app.errors.ErrorDetails
import app.navigation.NavigationProvider
import app.picker.dialog.PickerFeatureImpl
import app.provider.FeatureProvider
import app.restore.ZenraLorFeatureProvider
import app.settings.AppDependencies
import app.settings.di.SettingsReportsComponentImpl
import app.settings.notification.SettingsNotificationFeature
import app.settings.notification.SettingsNotificationFeatureImpl
import app.settings.repository.ApplicationSettingsRepositoryImpl
import app.user.UserFeature
import listings.ListingsFeature
import mobileservices.MobileServicesFeature
import mobileservices.MobileServicesFeatureImpl
import notifications.api.NotificationFeature
import notifications.api.NotificationFeatureImpl
import picker.PickerFeature
import translations.di.TranslationsComponentWrapper
import app.settings2.SettingsProvider
import app.flow.FeatureComponent
import authenticator.di.AuthenticatorComponentWrapper
import auth.di.AuthComponentImpl
import twofactor.api.TwoFactorFeature
import app.reports.di2.ListingsComponentImpl as SettingsReportsFeatureImpl
import reports.SettingsReportsFeature
import app.screenstate.ScreenState
import reports.dialog.ReportsFeatureImpl
import marketing.MarketingFeature
import marketing.MarketingFeatureImpl
import app.state.StateHolder
import settings.screen.SettingsScreenProvider
import app.settings.notification.SettingsNotificationComponentImpl

/**
 * Binds the feature interfaces the screens depend on to their implementations.
 */
@Module
interface FeatureModule {

    /**
     * Every injection of AppScreenFactory gets NavigationScreenFactory, so changing this line
     * changes screen creation everywhere.
     */
    @Binds
    fun bindAppScreenFactory(impl: NavigationScreenFactory): AppScreenFactory

    @Binds
    fun bindTestSectionFeature(impl: TestSectionFeatureImpl): TestSectionFeature

    @Binds
    fun bindResourceManager(impl: ThemedResourceProvider): ResourceManager

    /**
     * Injecting SettingsStore yields TestSettingsStore in this graph; nothing here switches it by
     * build type.
     */
    @Binds
    fun bindSettingsStore(impl: TestSettingsStore): SettingsStore

    @Binds
    fun bindStarterFeature(impl: AppComponentHolder): StarterFeature

    /**
     * Dependencies here is settingsupdate.deps.Dependencies, and DelegatingSelteTroComponent must
     * implement it.
     */
    @Binds
    fun bindSelteTroFeature(impl: DelegatingSelteTroComponent): Dependencies

    @Binds
    fun bindThemeFeature(impl: ThemeFeatureComponentImpl): ThemeDependencies

    @Binds
    fun bindUpdateFeature(impl: UpdaterComponentWrapper): CacheDependencies

    @Binds
    fun bindLoginFeature(impl: AppComponentProvider): AppDependencies

    @Binds
    fun bindUserFeature(impl: SettingsReportsComponentImpl): UserFeature

    @Binds
    fun bindNotificationFeature(impl: NotificationFeatureImpl): NotificationFeature

    /**
     * This is app.di.core.ListingsComponentImpl; the aliased app.reports.di2 class further down is
     * a different type.
     */
    @Binds
    fun bindListingsFeature(impl: ListingsComponentImpl): ListingsFeature

    @Binds
    fun bindPinCodeFeature(impl: AppComponentImpl): StoreProvider

    /**
     * CultureLocalDataSource must implement ValueProvider for this binding to compile.
     */
    @Binds
    fun bindCultureLocalDataSource(impl: CultureLocalDataSource): ValueProvider

    @Binds
    fun bindTranslationsFeature(impl: TranslationsComponentWrapper): NavigationProvider

    /**
     * Binds app.settings.notification.SettingsNotificationFeature; the settings.notification
     * interface near the end is a separate type, so the two do not clash.
     */
    @Binds
    fun bindSettingsNotificationFeature(impl: SettingsNotificationFeatureImpl): SettingsNotificationFeature

    @Binds
    fun bindMobileServicesFeature(impl: MobileServicesFeatureImpl): MobileServicesFeature

    @Binds
    fun bindApplicationSettingsRepository(impl: ApplicationSettingsRepositoryImpl): ErrorDetails

    @Binds
    fun bindAnalyticsTracker(impl: LocalAnalyticsTracker): AnalyticsTracker

    @Binds
    fun bindPickerFeature(impl: PickerFeatureImpl): PickerFeature

    @Binds
    fun bindZenraLorFeature(impl: ZenraLorFeatureProvider): FeatureProvider

    @Binds
    fun bindThemesRepository(impl: ThemesRepositoryImpl): ThemesRepository

    /**
     * Fully qualified because this module binds three AppComponentImpl classes from different
     * packages, each to a different interface.
     */
    @Binds
    fun bindRegistrationFeature(impl: app.di2.AppComponentImpl): SettingsProvider

    @Binds
    fun bindAuthenticatorFeature(impl: AuthenticatorComponentWrapper): FeatureComponent

    @Binds
    fun bindTwoFactorFeature(impl: AuthComponentImpl): TwoFactorFeature

    /**
     * SettingsReportsFeatureImpl is an import alias for app.reports.di2.ListingsComponentImpl,
     * which avoids a clash with the other ListingsComponentImpl import.
     */
    @Binds
    fun bindSettingsReportsFeature(impl: SettingsReportsFeatureImpl): SettingsReportsFeature

    @Binds
    fun bindReportsFeature(impl: ReportsFeatureImpl): ScreenState

    @Binds
    fun bindDashboardFeature(impl: DashboardFeatureImpl): ValueHolder

    @Binds
    fun bindProfileFeature(impl: app.di3.AppComponentImpl): ProfileFeature

    @Binds
    fun bindSupportFeature(impl: SupportFeatureImpl): DependencyProvider

    @Binds
    fun bindSettingsFeature(impl: SettingsScreenProvider): StateHolder

    /**
     * The qualified name keeps this interface apart from the imported one with the same simple
     * name.
     */
    @Binds
    fun bindSettingsNotificationScreenFeature(impl: SettingsNotificationComponentImpl): settings.notification.SettingsNotificationFeature

    companion object {

        @Provides
        internal fun provideAppsFlyerFeature(impl: LocalErrorLoggerFeature): AppsFlyerDependencies = impl
    }

    /**
     * Placed after the companion object; the position of a binding inside the interface has no
     * effect on Dagger.
     */
    @Binds
    fun bindMarketingFeature(impl: MarketingFeatureImpl): MarketingFeature
}
