/*
 * Builds a Dagger map from a class to a ComponentProvider out of 79 @Binds @IntoMap entries, each
 * keyed by the class of the object it binds. Code holding the map finds a provider by looking up
 * its exact class. The map creates nothing of its own: each entry reuses whatever binding Dagger
 * has for that concrete type. Dagger checks at compile time that every parameter type is a
 * ComponentProvider and that no key repeats, and the order of the methods has no effect.
 */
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
import app.di.registration.RegistrationComponentProvider
import app.di.registration.RegistrationStepsComponentProvider
import app.di.registration.RegistrationCompleteModule
import app.testsection.TestSectionComponentProvider
import app.testsection.TestSectionInputDialogProvider
import settings_update.di.AppUpdateComponentProvider
import settings_update.di.NotificationComponentProvider
import settings_update.di.UpdateAvailableComponentProvider
import settings_update.di.WhatsNewComponentProvider
import app.theme.di.ThemeFeatureComponentFactory
import marketing.sites.di.MarketingSitesComponentProvider
import marketing.sites.di.MarketingAddedSitesComponentProvider
import marketing.sites.di.MarketingHiddenSitesComponentProvider
import affiliatelinks.di.MarketingAffiliateLinksFactory
import app.marketing.di.MarketingComponentFactory2
import marketing.sites.di.MarketingCreateSitesComponentProvider
import affiliatelinks.di.CreateAffiliateLinksFactory
import promocodes.di.MarketingCreatePromoCodeComponentProvider
import promo.PromoMaterialComponentProvider
import promo.DetailedBannerComponentProvider
import promo.MediaNameComponentProvider
import promo.MediaSizeComponentProvider
import affiliatelinks.di.AddedAffiliateLinksFactory
import affiliatelinks.di.HiddenAffiliateLinksFactory
import affiliatelinks.di.AffiliateLinkBottomDialogFactory
import promocodes.di.PromoCodesComponentProvider
import promocodes.di.PromoCodesSnackbarComponentProvider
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
import support.di.SupportComponentProvider
import app.profile.di.ProfileComponentProvider
import app.profile.di.ChangePasswordComponentProvider
import dashboard.di.DashboardComponentProvider
import com.dordenex.app.ui.main.MainComponentProvider
import di.ThemeComponent
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import viewmodel.ComponentProvider
import viewmodel.ComponentProviderKey
import app.reports.di3.ReportsComponentProvider
import app.reports.di3.FullReportComponentProvider
import app.reports.di3.SummaryReportComponentProvider
import authenticator.di.AuthenticatorComponentProvider
import app.login.di.LoginComponentBuilder
import app.twofactor.di.TwoFactorComponentProvider
import app.pincode.component.PinCodeComponentProvider
import app.pincode.component.BiometryComponentProvider

/**
 * Fills the creators map: one entry per screen or service that builds its own component.
 */
@Module
interface ComponentProvidersModule {

    /**
     * Declares the map, so it can be injected even if no entry were contributed; Dagger merges
     * every entry below into this one map. Injecting Map<K, ComponentProvider> builds all entries
     * at once, while Map<K, Provider<ComponentProvider>> defers each one until it is asked for.
     */
    @Multibinds
    fun creators(): Map<Class<out ComponentProvider>, ComponentProvider>

    /**
     * Key and bound type are the same class, so callers look it up with
     * ThemeFeatureComponentFactory::class.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(ThemeFeatureComponentFactory::class)
    fun bindThemeFeatureComponentFactory(provider: ThemeFeatureComponentFactory): ComponentProvider

    /**
     * Compiles only if ThemeComponent implements ComponentProvider; the map stores it under its
     * own class.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(ThemeComponent::class)
    fun bindThemeComponent(provider: ThemeComponent): ComponentProvider

    /**
     * Lookups match the exact class object, so a subtype or supertype of
     * ActionDialogComponentBuilder misses this entry.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(ActionDialogComponentBuilder::class)
    fun bindActionDialogComponentBuilder(provider: ActionDialogComponentBuilder): ComponentProvider

    /**
     * No scope here; RootComponentProvider's own binding decides whether repeated lookups share
     * one instance.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(RootComponentProvider::class)
    fun bindRootComponentProvider(provider: RootComponentProvider): ComponentProvider

    /**
     * StarterPresenter enters the map on the same terms as the component builders.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(StarterPresenter::class)
    fun bindStarterPresenter(provider: StarterPresenter): ComponentProvider

    /**
     * Dialog builders share this map with screen providers; only the class key tells them apart.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(CountryDialogComponentBuilder::class)
    fun bindCountryDialogComponentBuilder(provider: CountryDialogComponentBuilder): ComponentProvider

    /**
     * The key is a class object, not a string, so no name text has to match between here and the
     * lookup.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(LanguageDialogComponentBuilder::class)
    fun bindLanguageDialogComponentBuilder(provider: LanguageDialogComponentBuilder): ComponentProvider

    /**
     * Deleting this method removes the entry, and Map.get with this key then returns null.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MessengerDialogComponentBuilder::class)
    fun bindMessengerDialogComponentBuilder(provider: MessengerDialogComponentBuilder): ComponentProvider

    /**
     * Through a Provider-valued map, PaymentDialogComponentBuilder is created only when that
     * provider is called.
     */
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

    /**
     * Compiled into every build; nothing in this module gates the test section entry.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(TestSectionComponentProvider::class)
    fun bindTestSectionComponentProvider(provider: TestSectionComponentProvider): ComponentProvider

    /**
     * Keyed apart from TestSectionComponentProvider, so the section and its input dialog resolve
     * separately.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(TestSectionInputDialogProvider::class)
    fun bindTestSectionInputDialogProvider(provider: TestSectionInputDialogProvider): ComponentProvider

    /**
     * Only a lookup with AppUpdateComponentProvider::class reaches this entry.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(AppUpdateComponentProvider::class)
    fun bindAppUpdateComponentProvider(provider: AppUpdateComponentProvider): ComponentProvider

    /**
     * This NotificationComponentProvider comes from settings_update.di, not from another
     * notification package.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(NotificationComponentProvider::class)
    fun bindNotificationComponentProvider(provider: NotificationComponentProvider): ComponentProvider

    /**
     * Distinct from AppUpdateComponentProvider, even though both come from settings_update.di.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(UpdateAvailableComponentProvider::class)
    fun bindUpdateAvailableComponentProvider(provider: UpdateAvailableComponentProvider): ComponentProvider

    /**
     * Like the other settings_update.di entries, bound without a qualifier or scope.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(WhatsNewComponentProvider::class)
    fun bindWhatsNewComponentProvider(provider: WhatsNewComponentProvider): ComponentProvider

    /**
     * Registration has three keys here; this one is RegistrationComponentProvider itself.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(RegistrationComponentProvider::class)
    fun bindRegistrationComponentProvider(provider: RegistrationComponentProvider): ComponentProvider

    /**
     * Keyed apart from RegistrationComponentProvider; neither entry reaches the other.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(RegistrationStepsComponentProvider::class)
    fun bindRegistrationStepsComponentProvider(provider: RegistrationStepsComponentProvider): ComponentProvider

    /**
     * As the parameter type, RegistrationCompleteModule must implement ComponentProvider.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(RegistrationCompleteModule::class)
    fun bindRegistrationCompleteModule(provider: RegistrationCompleteModule): ComponentProvider

    /**
     * One of four marketing.sites.di providers, each under its own key.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MarketingSitesComponentProvider::class)
    fun bindMarketingSitesComponentProvider(provider: MarketingSitesComponentProvider): ComponentProvider

    /**
     * This entry and the hidden-sites one below are unrelated, despite their similar names.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MarketingAddedSitesComponentProvider::class)
    fun bindMarketingAddedSitesComponentProvider(provider: MarketingAddedSitesComponentProvider): ComponentProvider

    /**
     * Removing any one marketing-site entry leaves the others working; no entry here depends on
     * another.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MarketingHiddenSitesComponentProvider::class)
    fun bindMarketingHiddenSitesComponentProvider(provider: MarketingHiddenSitesComponentProvider): ComponentProvider

    /**
     * First of five affiliatelinks.di factories in this map.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MarketingAffiliateLinksFactory::class)
    fun bindMarketingAffiliateLinksFactory(provider: MarketingAffiliateLinksFactory): ComponentProvider

    /**
     * Has its own key; a lookup with MarketingAffiliateLinksFactory::class never returns it.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(AddedAffiliateLinksFactory::class)
    fun bindAddedAffiliateLinksFactory(provider: AddedAffiliateLinksFactory): ComponentProvider

    /**
     * Keyed apart from the added-links factory above.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(HiddenAffiliateLinksFactory::class)
    fun bindHiddenAffiliateLinksFactory(provider: HiddenAffiliateLinksFactory): ComponentProvider

    /**
     * This bottom dialog factory sits beside the screen factories; callers choose it by its class
     * key.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(AffiliateLinkBottomDialogFactory::class)
    fun bindAffiliateLinkBottomDialogFactory(provider: AffiliateLinkBottomDialogFactory): ComponentProvider

    /**
     * The promo code creation provider is bound further down under its own key.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(PromoCodesComponentProvider::class)
    fun bindPromoCodesComponentProvider(provider: PromoCodesComponentProvider): ComponentProvider

    /**
     * The snackbar provider is independent of PromoCodesComponentProvider in this map.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(PromoCodesSnackbarComponentProvider::class)
    fun bindPromoCodesSnackbarComponentProvider(provider: PromoCodesSnackbarComponentProvider): ComponentProvider

    /**
     * Authenticator, login, two-factor, PIN and biometry entries follow, and each is looked up
     * separately.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(AuthenticatorComponentProvider::class)
    fun bindAuthenticatorComponentProvider(provider: AuthenticatorComponentProvider): ComponentProvider

    /**
     * The map stores builders and providers alike as ComponentProvider values.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(LoginComponentBuilder::class)
    fun bindLoginComponentBuilder(provider: LoginComponentBuilder): ComponentProvider

    /**
     * The build fails if any dependency of TwoFactorComponentProvider has no binding in the
     * component.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(TwoFactorComponentProvider::class)
    fun bindTwoFactorComponentProvider(provider: TwoFactorComponentProvider): ComponentProvider

    /**
     * This provider is app.pincode.component's, separate from the PIN screen factory bound in
     * PinCodeScreenModule.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(PinCodeComponentProvider::class)
    fun bindPinCodeComponentProvider(provider: PinCodeComponentProvider): ComponentProvider

    /**
     * Biometry has its own key, separate from the PIN code entry above.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(BiometryComponentProvider::class)
    fun bindBiometryComponentProvider(provider: BiometryComponentProvider): ComponentProvider

    /**
     * Written fully qualified because seltetro.SelteTroComponentProvider is not imported.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(seltetro.SelteTroComponentProvider::class)
    fun bindSelteTroComponentProvider(provider: seltetro.SelteTroComponentProvider): ComponentProvider

    /**
     * First of ten app.picker.di providers, one key each.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(CurrencyComponentProvider::class)
    fun bindCurrencyComponentProvider(provider: CurrencyComponentProvider): ComponentProvider

    /**
     * Picker lookups use the specific class; there is no shared picker key.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(CompanyComponentProvider::class)
    fun bindCompanyComponentProvider(provider: CompanyComponentProvider): ComponentProvider

    /**
     * This picker provider and CountryDialogComponentBuilder, bound above, are separate keys.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(CountryComponentProvider::class)
    fun bindCountryComponentProvider(provider: CountryComponentProvider): ComponentProvider

    /**
     * Distinct from SiteCategoryComponentProvider in the next entry.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(SiteComponentProvider::class)
    fun bindSiteComponentProvider(provider: SiteComponentProvider): ComponentProvider

    /**
     * Keyed apart from SiteComponentProvider, so each resolves with its own dependencies.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(SiteCategoryComponentProvider::class)
    fun bindSiteCategoryComponentProvider(provider: SiteCategoryComponentProvider): ComponentProvider

    /**
     * The promo media name and media size providers are separate keys further down.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MediaTypeComponentProvider::class)
    fun bindMediaTypeComponentProvider(provider: MediaTypeComponentProvider): ComponentProvider

    /**
     * Three period pickers follow, each under its own key.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(DashboardPeriodComponentProvider::class)
    fun bindDashboardPeriodComponentProvider(provider: DashboardPeriodComponentProvider): ComponentProvider

    /**
     * The reports package has its own period dialog key below.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(PaymentHistoryPeriodComponentProvider::class)
    fun bindPaymentHistoryPeriodComponentProvider(provider: PaymentHistoryPeriodComponentProvider): ComponentProvider

    /**
     * Separate from the dashboard and payment history period keys.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(SettingsReportPeriodComponentProvider::class)
    fun bindSettingsReportPeriodComponentProvider(provider: SettingsReportPeriodComponentProvider): ComponentProvider

    /**
     * Ends the app.picker.di group.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(SettingsReportsComponentProvider::class)
    fun bindSettingsReportsComponentProvider(provider: SettingsReportsComponentProvider): ComponentProvider

    /**
     * MainComponentProvider is imported from the ui.main package, and lookups need that exact
     * class.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MainComponentProvider::class)
    fun bindMainComponentProvider(provider: MainComponentProvider): ComponentProvider

    /**
     * Qualified to tell app.tabcontainer.ComponentProvider apart from viewmodel.ComponentProvider,
     * the map's value type.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.tabcontainer.ComponentProvider::class)
    fun bindTabContainerComponentProvider(provider: app.tabcontainer.ComponentProvider): ComponentProvider

    /**
     * The dashboard period picker above is keyed separately.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(DashboardComponentProvider::class)
    fun bindDashboardComponentProvider(provider: DashboardComponentProvider): ComponentProvider

    /**
     * This entry and the change-password one below are independent keys.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(ProfileComponentProvider::class)
    fun bindProfileComponentProvider(provider: ProfileComponentProvider): ComponentProvider

    /**
     * Can be looked up without going through the profile entry.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(ChangePasswordComponentProvider::class)
    fun bindChangePasswordComponentProvider(provider: ChangePasswordComponentProvider): ComponentProvider

    /**
     * Keyed by SupportComponentProvider from support.di.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(SupportComponentProvider::class)
    fun bindSupportComponentProvider(provider: SupportComponentProvider): ComponentProvider

    /**
     * Shares its simple name with the next entry; the notification.di package makes it a distinct
     * key.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(notification.di.MessagingComponentProvider::class)
    fun bindGoogleMessagingComponentProvider(provider: notification.di.MessagingComponentProvider): ComponentProvider

    /**
     * As a different class object, this key does not collide with the previous one.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.messaging.di.MessagingComponentProvider::class)
    fun bindHuaweiMessagingComponentProvider(provider: app.messaging.di.MessagingComponentProvider): ComponentProvider

    /**
     * Heads the app.reports.di3 entries; each report type gets its own key.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(ReportsComponentProvider::class)
    fun bindReportsComponentProvider(provider: ReportsComponentProvider): ComponentProvider

    /**
     * MarketingComponentFactory2 comes from app.marketing.di, not from marketing.sites.di.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MarketingComponentFactory2::class)
    fun bindMarketingComponentFactory2(provider: MarketingComponentFactory2): ComponentProvider

    /**
     * Separate from the other three marketing.sites.di keys.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MarketingCreateSitesComponentProvider::class)
    fun bindMarketingCreateSitesComponentProvider(provider: MarketingCreateSitesComponentProvider): ComponentProvider

    /**
     * The fifth affiliatelinks.di factory, alongside the four bound earlier.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(CreateAffiliateLinksFactory::class)
    fun bindCreateAffiliateLinksFactory(provider: CreateAffiliateLinksFactory): ComponentProvider

    /**
     * Keyed apart from PromoCodesComponentProvider, though both live in promocodes.di.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MarketingCreatePromoCodeComponentProvider::class)
    fun bindMarketingCreatePromoCodeComponentProvider(provider: MarketingCreatePromoCodeComponentProvider): ComponentProvider

    /**
     * Four promo package providers start here, each under its own key.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(PromoMaterialComponentProvider::class)
    fun bindPromoMaterialComponentProvider(provider: PromoMaterialComponentProvider): ComponentProvider

    /**
     * Keyed independently of the promo material entry.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(DetailedBannerComponentProvider::class)
    fun bindDetailedBannerComponentProvider(provider: DetailedBannerComponentProvider): ComponentProvider

    /**
     * Separate from the picker's MediaTypeComponentProvider.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MediaNameComponentProvider::class)
    fun bindMediaNameComponentProvider(provider: MediaNameComponentProvider): ComponentProvider

    /**
     * Closes the promo group.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(MediaSizeComponentProvider::class)
    fun bindMediaSizeComponentProvider(provider: MediaSizeComponentProvider): ComponentProvider

    /**
     * Qualified because settings.di.SettingsComponentProvider is not imported.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(settings.di.SettingsComponentProvider::class)
    fun bindSettingsComponentProvider(provider: settings.di.SettingsComponentProvider): ComponentProvider

    /**
     * This provider and SummaryReportComponentProvider are separate app.reports.di3 keys.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(FullReportComponentProvider::class)
    fun bindFullReportComponentProvider(provider: FullReportComponentProvider): ComponentProvider

    /**
     * Independent of the full report entry.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(SummaryReportComponentProvider::class)
    fun bindSummaryReportComponentProvider(provider: SummaryReportComponentProvider): ComponentProvider

    /**
     * Fully qualified, like the other app.reports.di3 entries below that are not imported.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.reports.di3.PlayersReportComponentProvider::class)
    fun bindPlayersReportComponentProvider(provider: app.reports.di3.PlayersReportComponentProvider): ComponentProvider

    /**
     * NotificationSettingsHolder must implement ComponentProvider for this binding to compile.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.notifications.di.NotificationSettingsHolder::class)
    fun bindNotificationSettingsHolder(provider: app.notifications.di.NotificationSettingsHolder): ComponentProvider

    /**
     * The payment history pager and the payment history provider below use separate keys.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.reports.di3.PaymentHistoryPagerComponentProvider::class)
    fun bindPaymentHistoryPagerComponentProvider(provider: app.reports.di3.PaymentHistoryPagerComponentProvider): ComponentProvider

    /**
     * Reachable without the pager's entry.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.reports.di3.PaymentHistoryComponentProvider::class)
    fun bindPaymentHistoryComponentProvider(provider: app.reports.di3.PaymentHistoryComponentProvider): ComponentProvider

    /**
     * Another app.reports.di3 key; lookups elsewhere must use this exact class.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.reports.di3.TicketStatusComponentProvider::class)
    fun bindTicketStatusComponentProvider(provider: app.reports.di3.TicketStatusComponentProvider): ComponentProvider

    /**
     * Lives in app.reports.di3, not in the marketing packages.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.reports.di3.MarketingInstrumentsComponentProvider::class)
    fun bindMarketingInstrumentsComponentProvider(provider: app.reports.di3.MarketingInstrumentsComponentProvider): ComponentProvider

    /**
     * Keyed by its own app.reports.di3 class.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.reports.di3.SubpartnersReportComponentProvider::class)
    fun bindSubpartnersReportComponentProvider(provider: app.reports.di3.SubpartnersReportComponentProvider): ComponentProvider

    /**
     * This period dialog key is separate from the picker period keys.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(app.reports.di3.PeriodDialogComponentProvider::class)
    fun bindPeriodDialogComponentProvider(provider: app.reports.di3.PeriodDialogComponentProvider): ComponentProvider

    /**
     * Six mileTia dialog builders follow, each under its own class key.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(mileTia.CalendarDialogComponentBuilder::class)
    fun bindCalendarDialogComponentBuilder(provider: mileTia.CalendarDialogComponentBuilder): ComponentProvider

    /**
     * Distinct from the SubId and PlayerId dialog builders.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(mileTia.MarketingIdDialogComponentBuilder::class)
    fun bindMarketingIdDialogComponentBuilder(provider: mileTia.MarketingIdDialogComponentBuilder): ComponentProvider

    /**
     * Nothing here ties this builder to a particular report.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(mileTia.FilterDialogComponentBuilder::class)
    fun bindFilterDialogComponentBuilder(provider: mileTia.FilterDialogComponentBuilder): ComponentProvider

    /**
     * Keyed separately, though it shares the mileTia package with the others.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(mileTia.SubIdDialogComponentBuilder::class)
    fun bindSubIdDialogComponentBuilder(provider: mileTia.SubIdDialogComponentBuilder): ComponentProvider

    /**
     * A separate key from SubIdDialogComponentBuilder.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(mileTia.PlayerIdDialogComponentBuilder::class)
    fun bindPlayerIdDialogComponentBuilder(provider: mileTia.PlayerIdDialogComponentBuilder): ComponentProvider

    /**
     * Adding another entry needs a new class key, since a repeated key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ComponentProviderKey(mileTia.TwoOptionsDialogComponentBuilder::class)
    fun bindTwoOptionsDialogComponentBuilder(provider: mileTia.TwoOptionsDialogComponentBuilder): ComponentProvider
}
