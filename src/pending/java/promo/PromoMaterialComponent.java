/*
 * Constructs the object graph behind PromoMaterialFragment. The builder passes each argument
 * through Fa.d_2.a and makes a component, whose initialize turns raw collaborators into linked
 * providers. One chain runs from the service generator to the promo API. The API then joins events
 * and settings to form a repository, and the repository joins the token store to form
 * FetchBannersUseCase. A second chain turns a save-image data source into a repository and then
 * into SaveImageUseCase. Feature objects supply filter options, picker screens, an update source
 * and a detail fetcher through lookup-per-call providers, and all of these meet in
 * PromoMaterialViewModelFactory.
 */
package promo;

import app.auth2.ServiceGenerator;
import app.banners.FetchBannersUseCase;
import app.banners.SaveImageUseCase;
import app.device2.ApplicationSettingsDataSource;
import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import app.navigation.Router;
import app.partner.PartnerPromoApi;
import app.partner.PartnerPromoRepository;
import app.partner.PromoEvents;
import app.partner.SaveImageDataSource;
import app.partner.SaveImageRepository;
import app.picker.PickerFeature;
import app.picker.screens.PickerScreenFactory;
import app.reports.api.SettingsReportsFeature;
import app.reports.filters.FilterOptionsProvider;
import reports.usecase.DetailFetcher;
import app.resources.ResourceManager;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import datasource.UpdateSource;

import com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialFragment;
import com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialFragmentMembersInjector;
import com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialViewModelFactory;

import dagger.internal.DaggerGenerated;

/**
 * Component for PromoMaterialFragment. builder().create takes twelve arguments and wires
 * one graph per call, and inject sets the fragment's view model factory and snackbar controller.
 */
@DaggerGenerated
public final class PromoMaterialComponent {
  /**
   * Hands out a new BuilderFactoryImpl on each call. It has no fields, so builders differ only by
   * identity.
   */
  public static PromoMaterialComponent2.Factory builder() {
    return new BuilderFactoryImpl();
  }

  private static final class BuilderFactoryImpl implements PromoMaterialComponent2.Factory {
    @Override
    public PromoMaterialComponent2 create(SettingsReportsFeature feature,
        ListingsFeature listingsFeature, PickerFeature pickerFeature, Router router,
        ResourceManager resourceManager, ErrorHandler errorHandler,
        PromoEvents promoEvent, ServiceGenerator generator, AuthTokenStore store,
        ApplicationSettingsDataSource dataSource, SaveImageDataSource saveImageDataSource,
        SnackbarController snackbarController) {
      // All twelve arguments go through Fa.d_2.a in parameter order before ComponentImpl is
      // constructed. Nothing is wired until every argument has been handed over.
      Fa.d_2.a(feature);
      Fa.d_2.a(listingsFeature);
      Fa.d_2.a(pickerFeature);
      Fa.d_2.a(router);
      Fa.d_2.a(resourceManager);
      Fa.d_2.a(errorHandler);
      Fa.d_2.a(promoEvent);
      Fa.d_2.a(generator);
      Fa.d_2.a(store);
      Fa.d_2.a(dataSource);
      Fa.d_2.a(saveImageDataSource);
      Fa.d_2.a(snackbarController);
      return new ComponentImpl(feature, listingsFeature, pickerFeature, router, resourceManager, errorHandler, promoEvent, generator, store, dataSource, saveImageDataSource, snackbarController);
    }
  }

  /**
   * Fields hold providers set once in initialize. Only snackbarController is final, because it is
   * the one value assigned in the constructor itself.
   */
  private static final class ComponentImpl implements PromoMaterialComponent2 {
    private final ComponentImpl component = this;

    private Fa.e_2<Router> router;

    private Fa.e_2<ResourceManager> resourceManager;

    private Fa.e_2<ErrorHandler> errorHandler;

    private Fa.e_2<FilterOptionsProvider> filterOptionsProvider;

    private Fa.e_2<PickerScreenFactory> pickerScreenFactory;

    private Fa.e_2<PromoEvents> promoEvents;

    private Fa.e_2<ServiceGenerator> serviceGenerator;

    private Fa.e_2<PartnerPromoApi> partnerPromoApi;

    private Fa.e_2<ApplicationSettingsDataSource> applicationSettingsDataSource;

    private Fa.e_2<PartnerPromoRepository> partnerPromoRepository;

    private Fa.e_2<AuthTokenStore> authTokenStore;

    private Fa.e_2<FetchBannersUseCase> fetchBannersUseCase;

    private Fa.e_2<UpdateSource> updateSource;

    private Fa.e_2<DetailFetcher> detailFetcher;

    private Fa.e_2<SaveImageDataSource> saveImageDataSource;

    private Fa.e_2<SaveImageRepository> saveImageRepository;

    private Fa.e_2<SaveImageUseCase> saveImageUseCase;

    /**
     * This unwrapped view model factory is used only as input to
     * PromoMaterialComponentFactory.create on the last line of initialize.
     */
    private PromoMaterialViewModelFactory promoMaterialViewModelFactory;

    /**
     * Read by injectFragment; the value it yields becomes the fragment's view model factory.
     */
    private Fa.e_2<EvbeRelMaterialViewModelFactory> evbeRelMaterialViewModelFactory;

    private final SnackbarController snackbarController;

    private ComponentImpl(SettingsReportsFeature feature, ListingsFeature listingsFeature,
               PickerFeature pickerFeature,
               Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
               PromoEvents promoEvent, ServiceGenerator generator, AuthTokenStore store,
               ApplicationSettingsDataSource dataSource, SaveImageDataSource saveImageDataSource,
               SnackbarController snackbarController) {
      // Assigned here, before initialize, because Java requires a final field to be set in the
      // constructor. injectFragment reads it directly.
      this.snackbarController = snackbarController;
      initialize(feature, listingsFeature, pickerFeature, router, resourceManager, errorHandler, promoEvent, generator, store, dataSource, saveImageDataSource, snackbarController);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsReportsFeature feature,
        final ListingsFeature listingsFeature, final PickerFeature pickerFeature,
        final Router router, final ResourceManager resourceManager,
        final ErrorHandler errorHandler, final PromoEvents promoEvent,
        final ServiceGenerator generator, final AuthTokenStore store,
        final ApplicationSettingsDataSource dataSource, SaveImageDataSource saveImageDataSource,
        final SnackbarController snackbarController) {
      // Assignments follow dependency order: each factory create call reads fields set above it,
      // and an unset field would pass null. For example, partnerPromoRepository needs promoEvents,
      // partnerPromoApi and applicationSettingsDataSource, and all three are assigned on earlier
      // lines.
      this.router = Fa.c_2.a(router);
      this.resourceManager = Fa.c_2.a(resourceManager);
      this.errorHandler = Fa.c_2.a(errorHandler);
      // These feature-backed providers only hold the feature object, so building them before the
      // repository chain does not affect the later lines.
      this.filterOptionsProvider = new FilterOptionsLazy(feature);
      this.pickerScreenFactory = new PickerScreenLazy(pickerFeature);
      this.promoEvents = Fa.c_2.a(promoEvent);
      this.serviceGenerator = Fa.c_2.a(generator);
      // The API provider is built from the service generator provider and is used next by
      // CompositeFactory.
      this.partnerPromoApi = app.partner.BoundInstanceFactory.create(this.serviceGenerator);
      this.applicationSettingsDataSource = Fa.c_2.a(dataSource);
      this.partnerPromoRepository = app.partner.CompositeFactory.create(this.promoEvents, this.partnerPromoApi,
              this.applicationSettingsDataSource);
      this.authTokenStore = Fa.c_2.a(store);
      // FetchBannersUseCase combines the partner promo repository with the auth token store.
      this.fetchBannersUseCase = app.banners.FetchBannersUseCaseFactory.create(this.partnerPromoRepository,
              this.authTokenStore);
      // UpdateSource comes from ListingsFeature. DetailFetcher comes from SettingsReportsFeature,
      // the same feature that supplies filter options.
      this.updateSource = new UpdateSourceLazy(listingsFeature);
      this.detailFetcher = new DetailFetcherLazy(feature);
      // Save-image chain: the data source provider becomes a SaveImageRepository provider through
      // DependentInstanceFactory, then a SaveImageUseCase provider.
      this.saveImageDataSource = Fa.c_2.a(saveImageDataSource);
      this.saveImageRepository = app.partner.DependentInstanceFactory.create(this.saveImageDataSource);
      this.saveImageUseCase = app.banners.SaveImageUseCaseFactory.create(this.saveImageRepository);
      // Nine providers go in PromoMaterialViewModelFactory.create's order: router, resources,
      // error handler, filter options, picker screens, banners use case, update source, detail
      // fetcher, save-image use case.
      this.promoMaterialViewModelFactory = PromoMaterialViewModelFactory.create(this.router, this.resourceManager, this.errorHandler, this.filterOptionsProvider, this.pickerScreenFactory, this.fetchBannersUseCase, this.updateSource, this.detailFetcher, this.saveImageUseCase);
      this.evbeRelMaterialViewModelFactory = PromoMaterialComponentFactory.create(promoMaterialViewModelFactory);
    }

    private PromoMaterialFragment injectFragment(PromoMaterialFragment instance) {
      // The wrapped provider is read with get on each injection, and then the snackbar controller
      // is set.
      PromoMaterialFragmentMembersInjector.injectDependencyD(instance, evbeRelMaterialViewModelFactory.get());
      PromoMaterialFragmentMembersInjector.injectDependencyF(instance, this.snackbarController);
      return instance;
    }

    @Override
    public void inject(PromoMaterialFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Each of the four nested providers holds a feature, reads from it on every get and passes the
     * result through Fa.d_2.c. None of them caches, so a feature that returns new objects gives a
     * new one per get.
     */
    private static final class FilterOptionsLazy implements Fa.e_2<FilterOptionsProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      FilterOptionsLazy(SettingsReportsFeature feature) {
        this.settingsReportsFeature = feature;
      }

      @Override
      public FilterOptionsProvider get() {
        return Fa.d_2.c(settingsReportsFeature.filterOptionsProvider());
      }
    }

    private static final class PickerScreenLazy implements Fa.e_2<PickerScreenFactory> {
      private final PickerFeature pickerFeature;

      PickerScreenLazy(PickerFeature feature) {
        this.pickerFeature = feature;
      }

      @Override
      public PickerScreenFactory get() {
        return Fa.d_2.c(pickerFeature.pickerScreenFactory());
      }
    }

    private static final class UpdateSourceLazy implements Fa.e_2<UpdateSource> {
      private final ListingsFeature listingsFeature;

      UpdateSourceLazy(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        return Fa.d_2.c(listingsFeature.updateSource());
      }
    }

    /**
     * Shares SettingsReportsFeature with FilterOptionsLazy but reads detailFetcher from it
     * instead.
     */
    private static final class DetailFetcherLazy implements Fa.e_2<DetailFetcher> {
      private final SettingsReportsFeature settingsReportsFeature;

      DetailFetcherLazy(SettingsReportsFeature feature) {
        this.settingsReportsFeature = feature;
      }

      @Override
      public DetailFetcher get() {
        return Fa.d_2.c(settingsReportsFeature.detailFetcher());
      }
    }
  }
}
