/*
 * Builds the object graph for MarketingCreatePromoCodeFragment and injects two fields into it: a
 * view model factory and a snackbar controller. createComponent checks all ten inputs and builds
 * the implementation, whose constructor stores the snackbar controller and then runs initialize
 * once. initialize wraps plain inputs in InstanceFactory, and it adapts SettingsReportsFeature and
 * ListingsFeature accessors into lazy providers. It then chains these into the partner promo
 * repository, the country presenter, the syncer and finally the view model factory.
 * inject(fragment) reads only the finished viewModelProvider and the stored snackbar controller.
 */
package promocodes.di;

import auth.token.AuthTokenStore;
import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.CreatePromoCodeFragmentMembersInjector;
import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.CreatePromoCodeViewModelFactory;
import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.MarketingCreatePromoCodeFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import datasource.UpdateSource;
import app.device2.ApplicationSettingsDataSource;
import errors.ErrorHandler;
import app.factories.CountryPresenter;
import app.factories.CountryPresenterFactory;
import app.reports.filters.FilterOptionsProvider;
import listings.ListingsFeature;
import app.marketing.MarketingSyncer;
import marketing.MarketingSyncerFactory;
import navigation.Router;
import app.auth2.ServiceGenerator;
import app.partner.BoundInstanceFactory;
import app.partner.CompositeFactory;
import app.partner.PartnerPromoApi;
import partner.PartnerPromoRepository;
import app.partner.PromoEvents;
import reports.usecase.DetailFetcher;
import reports.usecase.ExportStatusFetcher;
import reports.usecase.SummaryFetcher;
import reports.SettingsReportsFeature;
import resources.ResourceManager;
import app.snackbar.SnackbarController;

@DaggerGenerated
public final class DaggerCreatePromoCodeComponent {
  public static MarketingCreatePromoCodeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MarketingCreatePromoCodeComponent.Factory {
    @Override
    public MarketingCreatePromoCodeComponent createComponent(SettingsReportsFeature api,
        ListingsFeature client, Router config, ResourceManager token, ErrorHandler errorHandler,
        PromoEvents marketingLocalDataSource, ServiceGenerator service,
        AuthTokenStore tokenRepository, ApplicationSettingsDataSource applicationSettingsDataSource,
        SnackbarController snackbarManager) {
      // All ten inputs are checked before the component is built, so a null argument fails with
      // NullPointerException at creation rather than inside a later get().
      Preconditions.checkNotNull(api);
      Preconditions.checkNotNull(client);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(token);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(marketingLocalDataSource);
      Preconditions.checkNotNull(service);
      Preconditions.checkNotNull(tokenRepository);
      Preconditions.checkNotNull(applicationSettingsDataSource);
      Preconditions.checkNotNull(snackbarManager);
      return new CreatePromoCodeComponentImpl(api, client, config, token, errorHandler, marketingLocalDataSource, service, tokenRepository, applicationSettingsDataSource, snackbarManager);
    }
  }

  private static final class CreatePromoCodeComponentImpl implements MarketingCreatePromoCodeComponent {
    /**
     * Holds the SnackbarController given to createComponent. It is injected into the fragment as
     * is, without a provider.
     */
    private final SnackbarController routerHolder;

    private final CreatePromoCodeComponentImpl createPromoCodeComponentImpl = this;

    private Provider<Router> routerProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<FilterOptionsProvider> filterOptionsProvider;

    private Provider<ExportStatusFetcher> exportStatusFetcherProvider;

    private Provider<DetailFetcher> detailFetcherProvider;

    private Provider<SummaryFetcher> summaryFetcherProvider;

    private Provider<UpdateSource> updateSourceProvider;

    private Provider<PromoEvents> promoEventsProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<PartnerPromoApi> partnerPromoApiProvider;

    private Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider;

    private Provider<PartnerPromoRepository> partnerPromoRepositoryProvider;

    private Provider<AuthTokenStore> authTokenStoreProvider;

    private Provider<CountryPresenter> countryPresenterProvider;

    private Provider<MarketingSyncer> marketingSyncerProvider;

    private CreatePromoCodeViewModelFactory createPromoCodeViewModelFactory;

    private Provider<MarketingCreatePromoCodeAssistedFactory> viewModelProvider;

    private CreatePromoCodeComponentImpl(SettingsReportsFeature api, ListingsFeature client,
        Router config, ResourceManager token, ErrorHandler errorHandler,
        PromoEvents marketingLocalDataSource, ServiceGenerator service,
        AuthTokenStore tokenRepository, ApplicationSettingsDataSource applicationSettingsDataSource,
        SnackbarController snackbarManager) {
      this.routerHolder = snackbarManager;

      initialize(api, client, config, token, errorHandler, marketingLocalDataSource, service, tokenRepository, applicationSettingsDataSource, snackbarManager);

    }

    /**
     * Each line may read only provider fields assigned above it. partnerPromoApiProvider needs
     * serviceGeneratorProvider, and partnerPromoRepositoryProvider needs the promo events, partner
     * API and settings providers. The country presenter and syncer need that repository provider,
     * and the view model factory needs ten providers. Moving a consumer above its input would pass
     * it a null field.
     */
    private void initialize(final SettingsReportsFeature api, final ListingsFeature client,
        final Router config, final ResourceManager token, final ErrorHandler errorHandler,
        final PromoEvents marketingLocalDataSource, final ServiceGenerator service,
        final AuthTokenStore tokenRepository, final ApplicationSettingsDataSource applicationSettingsDataSource,
        final SnackbarController snackbarManager) {
      this.routerProvider = InstanceFactory.create(config);
      this.resourceManagerProvider = InstanceFactory.create(token);
      this.errorHandlerProvider = InstanceFactory.create(errorHandler);
      // The four SettingsReportsFeature adapters and the ListingsFeature adapter below call api or
      // client on each get() and never during initialize. A null from one of those accessors
      // therefore throws only when that provider is read.
      this.filterOptionsProvider = new ProfileProvider(api);
      this.exportStatusFetcherProvider = new RepositoryProvider(api);
      this.detailFetcherProvider = new StoreProvider(api);
      this.summaryFetcherProvider = new ApiProvider(api);
      this.updateSourceProvider = new CurrencyProvider(client);
      this.promoEventsProvider = InstanceFactory.create(marketingLocalDataSource);
      this.serviceGeneratorProvider = InstanceFactory.create(service);
      this.partnerPromoApiProvider = BoundInstanceFactory.create(serviceGeneratorProvider);
      this.applicationSettingsDataSourceProvider = InstanceFactory.create(applicationSettingsDataSource);
      // This single provider object is passed to both CountryPresenterFactory and
      // MarketingSyncerFactory below, so both are built from the same repository provider.
      this.partnerPromoRepositoryProvider = CompositeFactory.create(promoEventsProvider, partnerPromoApiProvider, applicationSettingsDataSourceProvider);
      this.authTokenStoreProvider = InstanceFactory.create(tokenRepository);
      // The country presenter combines the partner repository provider with the auth token store
      // provider; the syncer on the next line uses the repository provider alone.
      this.countryPresenterProvider = CountryPresenterFactory.create(partnerPromoRepositoryProvider, authTokenStoreProvider);
      this.marketingSyncerProvider = MarketingSyncerFactory.create(partnerPromoRepositoryProvider);
      // The ten providers are passed in this order: router, resources, error handler, the four
      // reports adapters, update source, country presenter, syncer. The order must match the
      // parameters of CreatePromoCodeViewModelFactory.create.
      this.createPromoCodeViewModelFactory = CreatePromoCodeViewModelFactory.create(routerProvider, resourceManagerProvider, errorHandlerProvider, filterOptionsProvider, exportStatusFetcherProvider, detailFetcherProvider, summaryFetcherProvider, updateSourceProvider, countryPresenterProvider, marketingSyncerProvider);
      // Wraps the factory so that viewModelProvider.get() always yields the same
      // CreatePromoCodeViewModelProvider.
      this.viewModelProvider = CreatePromoCodeViewModelProvider.create(createPromoCodeViewModelFactory);
    }

    @Override
    public void inject(MarketingCreatePromoCodeFragment fragment) {
      injectFragment(fragment);
    }

    private MarketingCreatePromoCodeFragment injectFragment(
        MarketingCreatePromoCodeFragment instance) {
      // Every fragment injected by this component receives the same assisted factory and the same
      // snackbar controller instance.
      CreatePromoCodeFragmentMembersInjector.injectViewModelFactory(instance, viewModelProvider.get());
      CreatePromoCodeFragmentMembersInjector.injectSnackbarController(instance, routerHolder);
      return instance;
    }

    /**
     * Each nested provider here holds one feature object and forwards get() to a single accessor
     * on it. checkNotNullFromComponent throws NullPointerException when the accessor returns null,
     * instead of injecting null.
     */
    private static final class ProfileProvider implements Provider<FilterOptionsProvider> {
      private final SettingsReportsFeature api;

      ProfileProvider(SettingsReportsFeature api) {
        this.api = api;
      }

      @Override
      public FilterOptionsProvider get() {
        return Preconditions.checkNotNullFromComponent(api.filterOptionsProvider());
      }
    }

    /**
     * Calls exportStatusFetcher() on api for every get(); nothing is cached between calls.
     */
    private static final class RepositoryProvider implements Provider<ExportStatusFetcher> {
      private final SettingsReportsFeature api;

      RepositoryProvider(SettingsReportsFeature api) {
        this.api = api;
      }

      @Override
      public ExportStatusFetcher get() {
        return Preconditions.checkNotNullFromComponent(api.exportStatusFetcher());
      }
    }

    /**
     * Calls detailFetcher() on api for every get(); nothing is cached between calls.
     */
    private static final class StoreProvider implements Provider<DetailFetcher> {
      private final SettingsReportsFeature api;

      StoreProvider(SettingsReportsFeature api) {
        this.api = api;
      }

      @Override
      public DetailFetcher get() {
        return Preconditions.checkNotNullFromComponent(api.detailFetcher());
      }
    }

    /**
     * Calls summaryFetcher() on api for every get(); nothing is cached between calls.
     */
    private static final class ApiProvider implements Provider<SummaryFetcher> {
      private final SettingsReportsFeature api;

      ApiProvider(SettingsReportsFeature api) {
        this.api = api;
      }

      @Override
      public SummaryFetcher get() {
        return Preconditions.checkNotNullFromComponent(api.summaryFetcher());
      }
    }

    /**
     * Reads updateSource() from the ListingsFeature, not from SettingsReportsFeature, for every
     * get().
     */
    private static final class CurrencyProvider implements Provider<UpdateSource> {
      private final ListingsFeature client;

      CurrencyProvider(ListingsFeature client) {
        this.client = client;
      }

      @Override
      public UpdateSource get() {
        return Preconditions.checkNotNullFromComponent(client.updateSource());
      }
    }
  }
}
