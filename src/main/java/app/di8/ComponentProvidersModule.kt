package app.di8

import app.presentation.factories.ActionDialogComponentBuilder
import app.di.RootComponentProvider
import starter.component.StarterPresenter
import app.presentation.factories.CountryDialogComponentBuilder
import app.presentation.factories.LanguageDialogComponentBuilder
import app.presentation.factories.MessengerDialogComponentBuilder
import app.presentation.factories.PaymentDialogComponentBuilder
import app.presentation.factories.PhoneCodeDialogComponentBuilder
import app.zenralor.di.ZenraLorComponentProvider
import app.testsection.TestSectionComponentProvider
import app.testsection.TestSectionInputDialogProvider
import settings_update.di.AppUpdateComponentProvider
import settings_update.di.NotificationComponentProvider
import settings_update.di.UpdateAvailableComponentProvider
import settings_update.di.WhatsNewComponentProvider
import app.theme.di.ThemeFeatureComponentFactory
import dagger.Binds
import app.picker.di.CurrencyComponentProvider
import app.picker.di.CompanyComponentProvider
import app.picker.di.CountryComponentProvider
import app.picker.di.SiteComponentProvider
import app.picker.di.SiteCategoryComponentProvider
import app.picker.di.MediaTypeComponentProvider
import app.picker.di.DashboardPeriodComponentProvider
import app.picker.di.PaymentHistoryPeriodComponentProvider
import app.picker.di.SettingsReportPeriodComponentProvider
import app.picker.di.SettingsReportsComponentProvider
import di.ThemeComponent
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import viewmodel.ComponentProvider
import viewmodel.ComponentProviderKey

/**
 * Fills the creators map: one entry per screen or service that builds its own component.
 */
@Module
interface ComponentProvidersModule {

    @Multibinds
    fun creators(): Map<Class<out ComponentProvider>, ComponentProvider>

    @Binds
    @IntoMap
    @ComponentProviderKey(ThemeFeatureComponentFactory::class)
    fun bindThemeFeatureComponentFactory(provider: ThemeFeatureComponentFactory): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(ThemeComponent::class)
    fun bindThemeComponent(provider: ThemeComponent): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(ActionDialogComponentBuilder::class)
    fun bindActionDialogComponentBuilder(provider: ActionDialogComponentBuilder): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(RootComponentProvider::class)
    fun bindRootComponentProvider(provider: RootComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(StarterPresenter::class)
    fun bindStarterPresenter(provider: StarterPresenter): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(CountryDialogComponentBuilder::class)
    fun bindCountryDialogComponentBuilder(provider: CountryDialogComponentBuilder): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(LanguageDialogComponentBuilder::class)
    fun bindLanguageDialogComponentBuilder(provider: LanguageDialogComponentBuilder): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(MessengerDialogComponentBuilder::class)
    fun bindMessengerDialogComponentBuilder(provider: MessengerDialogComponentBuilder): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(PaymentDialogComponentBuilder::class)
    fun bindPaymentDialogComponentBuilder(provider: PaymentDialogComponentBuilder): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(PhoneCodeDialogComponentBuilder::class)
    fun bindPhoneCodeDialogComponentBuilder(provider: PhoneCodeDialogComponentBuilder): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(ZenraLorComponentProvider::class)
    fun bindZenraLorComponentProvider(provider: ZenraLorComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(TestSectionComponentProvider::class)
    fun bindTestSectionComponentProvider(provider: TestSectionComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(TestSectionInputDialogProvider::class)
    fun bindTestSectionInputDialogProvider(provider: TestSectionInputDialogProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(AppUpdateComponentProvider::class)
    fun bindAppUpdateComponentProvider(provider: AppUpdateComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(NotificationComponentProvider::class)
    fun bindNotificationComponentProvider(provider: NotificationComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(UpdateAvailableComponentProvider::class)
    fun bindUpdateAvailableComponentProvider(provider: UpdateAvailableComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(WhatsNewComponentProvider::class)
    fun bindWhatsNewComponentProvider(provider: WhatsNewComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(CurrencyComponentProvider::class)
    fun bindCurrencyComponentProvider(provider: CurrencyComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(CompanyComponentProvider::class)
    fun bindCompanyComponentProvider(provider: CompanyComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(CountryComponentProvider::class)
    fun bindCountryComponentProvider(provider: CountryComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(SiteComponentProvider::class)
    fun bindSiteComponentProvider(provider: SiteComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(SiteCategoryComponentProvider::class)
    fun bindSiteCategoryComponentProvider(provider: SiteCategoryComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(MediaTypeComponentProvider::class)
    fun bindMediaTypeComponentProvider(provider: MediaTypeComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(DashboardPeriodComponentProvider::class)
    fun bindDashboardPeriodComponentProvider(provider: DashboardPeriodComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(PaymentHistoryPeriodComponentProvider::class)
    fun bindPaymentHistoryPeriodComponentProvider(provider: PaymentHistoryPeriodComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(SettingsReportPeriodComponentProvider::class)
    fun bindSettingsReportPeriodComponentProvider(provider: SettingsReportPeriodComponentProvider): ComponentProvider

    @Binds
    @IntoMap
    @ComponentProviderKey(SettingsReportsComponentProvider::class)
    fun bindSettingsReportsComponentProvider(provider: SettingsReportsComponentProvider): ComponentProvider
}
