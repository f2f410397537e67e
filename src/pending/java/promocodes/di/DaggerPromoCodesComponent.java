/*
 * Builds the dependency graph for PromoCodesFragment and injects it with the snackbar controller
 * and an assisted view-model factory. factory() hands out a Factory, whose createComponent checks
 * the eight inputs and builds a PromoCodesComponentImpl. That constructor stores the snackbar
 * controller and then runs initialize, which wraps the inputs in providers and chains them into a
 * PromoCodesViewModelFactory. inject then sets both fields on the fragment. Because initialize
 * runs inside the constructor, every provider field is assigned before any caller can reach
 * inject.
 */
package promocodes.di;

import auth.token.AuthTokenStore;
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesFragment;
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesMembersInjector;
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.device2.ApplicationSettingsDataSource;
import errors.ErrorHandler;
import app.factories.LanguagePresenter;
import app.factories.LanguagePresenterFactory;
import app.marketing.UpdatesFlowProvider;
import marketing.UpdatesFlowProviderFactory;
import navigation.Router;
import app.auth2.ServiceGenerator;
import app.partner.BoundInstanceFactory;
import app.partner.CompositeFactory;
import app.partner.PartnerPromoApi;
import partner.PartnerPromoRepository;
import app.partner.PromoEvents;
import resources.ResourceManager;
import app.snackbar.SnackbarController;

@DaggerGenerated
public final class DaggerPromoCodesComponent {
  /**
   * Each call returns a fresh stateless Factory, so every createComponent call builds a graph that
   * shares no provider objects with other components.
   */
  public static EvbeRelCodesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The parameter names token and aternalStore do not match their types: token is the
   * ResourceManager and aternalStore is the AuthTokenStore. Keep this pairing when editing the
   * calls below.
   */
  private static final class Factory implements EvbeRelCodesComponent.Factory {
    @Override
    public EvbeRelCodesComponent createComponent(Router config, ResourceManager token,
        ErrorHandler errorHandler, PromoEvents marketingLocalDataSource,
        ServiceGenerator service, AuthTokenStore aternalStore,
        ApplicationSettingsDataSource applicationSettingsDataSource,
        SnackbarController snackbarManager) {
      // All eight inputs are checked up front, so a missing dependency fails at creation rather
      // than during injection.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(token);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(marketingLocalDataSource);
      Preconditions.checkNotNull(service);
      Preconditions.checkNotNull(aternalStore);
      Preconditions.checkNotNull(applicationSettingsDataSource);
      Preconditions.checkNotNull(snackbarManager);
      // Arguments are passed positionally in the same order as the constructor's parameters, so
      // reordering either list silently swaps same-typed values only if types coincide. Here all
      // eight types differ, so a mismatch would fail to compile.
      return new PromoCodesComponentImpl(config, token, errorHandler, marketingLocalDataSource, service, aternalStore, applicationSettingsDataSource, snackbarManager);
    }
  }

  /**
   * Holds the promo-code list graph. No provider here is wrapped in a caching provider, so a get()
   * may build a new object each time.
   */
  private static final class PromoCodesComponentImpl implements EvbeRelCodesComponent {
    /**
     * The snackbar controller bypasses the provider chain and is handed to the fragment as the
     * very instance passed at creation.
     */
    private final SnackbarController snackbarManager;

    private final PromoCodesComponentImpl promoCodesComponentImpl = this;

    private Provider<Router> routerProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<PromoEvents> promoEventsProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    /**
     * This is the only API provider not built from a constructor argument. It is derived from
     * serviceGeneratorProvider.
     */
    private Provider<PartnerPromoApi> partnerPromoApiProvider;

    private Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider;

    private Provider<PartnerPromoRepository> partnerPromoRepositoryProvider;

    private Provider<AuthTokenStore> authTokenStoreProvider;

    private Provider<LanguagePresenter> languagePresenterProvider;

    private Provider<UpdatesFlowProvider> updatesFlowProvider;

    /**
     * This is kept as the concrete factory rather than a Provider, because
     * PromoCodesViewModelProvider.create takes the factory object itself.
     */
    private PromoCodesViewModelFactory promoCodesViewModelFactory;

    private Provider<PromoCodesAssistedFactory> viewModelProvider;

    private PromoCodesComponentImpl(Router config, ResourceManager token, ErrorHandler errorHandler,
        PromoEvents marketingLocalDataSource, ServiceGenerator service,
        AuthTokenStore aternalStore, ApplicationSettingsDataSource applicationSettingsDataSource,
        SnackbarController snackbarManager) {
      this.snackbarManager = snackbarManager;

      // Every argument is forwarded to initialize, including snackbarManager, although the field
      // assigned just above is what injection uses.
      initialize(config, token, errorHandler, marketingLocalDataSource, service, aternalStore, applicationSettingsDataSource, snackbarManager);

    }

    /**
     * Order matters. The factories capture the provider fields assigned above them. The service
     * feeds PartnerPromoApi. Events, the API and the settings feed PartnerPromoRepository. That
     * repository provider feeds both LanguagePresenter, with the token store, and
     * UpdatesFlowProvider.
     */
    private void initialize(final Router config, final ResourceManager token,
        final ErrorHandler errorHandler, final PromoEvents marketingLocalDataSource,
        final ServiceGenerator service, final AuthTokenStore aternalStore,
        final ApplicationSettingsDataSource applicationSettingsDataSource,
        final SnackbarController snackbarManager) {
      // InstanceFactory wraps the exact argument, so each of these providers returns that same
      // object on every get().
      this.routerProvider = InstanceFactory.create(config);
      this.resourceManagerProvider = InstanceFactory.create(token);
      this.errorHandlerProvider = InstanceFactory.create(errorHandler);
      this.promoEventsProvider = InstanceFactory.create(marketingLocalDataSource);
      this.serviceGeneratorProvider = InstanceFactory.create(service);
      // This must come after the service provider is assigned. If the two lines were swapped, the
      // null field value would be captured instead.
      this.partnerPromoApiProvider = BoundInstanceFactory.create(serviceGeneratorProvider);
      this.applicationSettingsDataSourceProvider = InstanceFactory.create(applicationSettingsDataSource);
      // The repository is built from three providers, so it can only be created once the events,
      // API and settings providers above are all assigned.
      this.partnerPromoRepositoryProvider = CompositeFactory.create(promoEventsProvider, partnerPromoApiProvider, applicationSettingsDataSourceProvider);
      this.authTokenStoreProvider = InstanceFactory.create(aternalStore);
      this.languagePresenterProvider = LanguagePresenterFactory.create(partnerPromoRepositoryProvider, authTokenStoreProvider);
      this.updatesFlowProvider = UpdatesFlowProviderFactory.create(partnerPromoRepositoryProvider);
      // The five providers are captured here, not their values, so the router, resources, error
      // handler, presenter and updates flow are obtained only when the factory is used.
      this.promoCodesViewModelFactory = PromoCodesViewModelFactory.create(routerProvider, resourceManagerProvider, errorHandlerProvider, languagePresenterProvider, updatesFlowProvider);
      // The result wraps a single adapter around promoCodesViewModelFactory, which is why the
      // field on the previous line must already be set.
      this.viewModelProvider = PromoCodesViewModelProvider.create(promoCodesViewModelFactory);
    }

    @Override
    public void inject(PromoCodesFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * viewModelProvider comes from InstanceFactory, so every injected fragment gets the same
     * assisted factory object. The view model is created later from a SavedStateHandle.
     */
    private PromoCodesFragment injectFragment(PromoCodesFragment instance) {
      PromoCodesMembersInjector.injectSnackbarController(instance, snackbarManager);
      // The snackbar is set first and then the factory. The two calls are independent, so their
      // order does not affect the fragment.
      PromoCodesMembersInjector.injectViewModelFactory(instance, viewModelProvider.get());
      return instance;
    }
  }
}
