/*
 * Builds the object graph for DetailedBannerBottomDialog and injects it. builder() returns a
 * factory whose create takes ten collaborators, passes each through Fa.d_2.a, and constructs a
 * component. The component's constructor stores the snackbar controller, then initialize links
 * providers in two chains. Image saving runs from data source to repository to use case.
 * Embed-code fetching runs from service generator to API to repository to use case. Both chains
 * feed DetailedBannerViewModelFactory, which is wrapped as the dialog's view model factory; inject
 * then writes that factory and the snackbar controller into the dialog.
 */
package promo;

import app.auth2.ServiceGenerator;
import app.banners.FetchEmbedCodesUseCase;
import app.banners.SaveImageUseCase;
import app.device2.ApplicationSettingsDataSource;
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
import app.resources.ResourceManager;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerBottomDialog;
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerDialogMembersInjector;
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerViewModelFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DetailedBannerComponent {
  /**
   * Returns a new BuilderImpl on each call. BuilderImpl has no fields, so one instance could serve
   * any number of create calls.
   */
  public static DetailedBannerComponent2.Factory builder() {
    return new BuilderImpl();
  }

  private static final class BuilderImpl implements DetailedBannerComponent2.Factory {
    @Override
    public DetailedBannerComponent2 create(SettingsReportsFeature feature,
        PickerFeature pickerFeature, Router router, SaveImageDataSource saveImageDataSource,
        ResourceManager resourceManager, AuthTokenStore authTokenStore,
        PromoEvents promoEvents, ServiceGenerator generator,
        ApplicationSettingsDataSource applicationSettingsDataSource,
        SnackbarController snackbarController) {
      // All ten arguments go through Fa.d_2.a one by one, in parameter order, before the component
      // is constructed. Each create call yields a new DetailedBannerComponentImpl, so no two calls
      // share a graph.
      Fa.d_2.a(feature);
      Fa.d_2.a(pickerFeature);
      Fa.d_2.a(router);
      Fa.d_2.a(saveImageDataSource);
      Fa.d_2.a(resourceManager);
      Fa.d_2.a(authTokenStore);
      Fa.d_2.a(promoEvents);
      Fa.d_2.a(generator);
      Fa.d_2.a(applicationSettingsDataSource);
      Fa.d_2.a(snackbarController);
      return new DetailedBannerComponentImpl(feature, pickerFeature, router, saveImageDataSource, resourceManager, authTokenStore, promoEvents, generator, applicationSettingsDataSource, snackbarController);
    }
  }

  /**
   * Holds one wiring of the graph. The providers are stored in fields so that inject reuses the
   * chain that initialize builds once.
   */
  private static final class DetailedBannerComponentImpl implements DetailedBannerComponent2 {
    private final DetailedBannerComponentImpl component = this;

    /**
     * These provider fields are assigned only in initialize, a method rather than the constructor
     * body, which is why Java cannot let them be final.
     */
    private Fa.e_2<SaveImageDataSource> saveImageDataSource;

    private Fa.e_2<SaveImageRepository> saveImageRepository;

    private Fa.e_2<SaveImageUseCase> saveImageUseCase;

    private Fa.e_2<ResourceManager> resourceManager;

    private Fa.e_2<Router> router;

    private Fa.e_2<PromoEvents> promoEvents;

    private Fa.e_2<ServiceGenerator> serviceGenerator;

    private Fa.e_2<PartnerPromoApi> partnerPromoApi;

    private Fa.e_2<ApplicationSettingsDataSource> applicationSettingsDataSource;

    private Fa.e_2<PartnerPromoRepository> partnerPromoRepository;

    private Fa.e_2<AuthTokenStore> authTokenStore;

    private Fa.e_2<FetchEmbedCodesUseCase> fetchEmbedCodesUseCase;

    private Fa.e_2<FilterOptionsProvider> filterOptionsProvider;

    private Fa.e_2<PickerScreenFactory> pickerScreenFactory;

    /**
     * Held directly rather than behind a provider, and used as the input to
     * promo.DetailedBannerViewModelFactory2.create.
     */
    private DetailedBannerViewModelFactory detailedBannerFactory;

    /**
     * Read in injectDialog; the value its get returns is what the dialog receives as its view
     * model factory.
     */
    private Fa.e_2<DetailedBannerDialogViewModelFactory> viewModelFactory;

    /**
     * Final and set in the constructor, so every dialog this component injects receives the same
     * controller instance.
     */
    private final SnackbarController snackbarController;

    private DetailedBannerComponentImpl(SettingsReportsFeature feature,
        PickerFeature pickerFeature, Router router, SaveImageDataSource saveImageDataSource,
        ResourceManager resourceManager, AuthTokenStore authTokenStore,
        PromoEvents promoEvents, ServiceGenerator generator,
        ApplicationSettingsDataSource applicationSettingsDataSource,
        SnackbarController snackbarController) {
      // Kept as a raw field rather than a provider; injectDialog reads it directly.
      this.snackbarController = snackbarController;
      initialize(feature, pickerFeature, router, saveImageDataSource, resourceManager, authTokenStore, promoEvents, generator, applicationSettingsDataSource, snackbarController);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsReportsFeature feature,
        final PickerFeature pickerFeature, final Router router, SaveImageDataSource saveImageDataSource,
        final ResourceManager resourceManager, final AuthTokenStore authTokenStore,
        final PromoEvents promoEvents, final ServiceGenerator generator,
        final ApplicationSettingsDataSource applicationSettingsDataSource, final SnackbarController snackbarController) {
      // Order matters here. Each factory create call reads provider fields assigned on earlier
      // lines, and a field that is not yet assigned is still null. Moving the repository line
      // above the data source line, for example, would pass null into DependentInstanceFactory.
      this.saveImageDataSource = Fa.c_2.a(saveImageDataSource);
      // Image-saving chain: the data source provider feeds DependentInstanceFactory to give a
      // SaveImageRepository provider, which SaveImageUseCaseFactory turns into a SaveImageUseCase
      // provider.
      this.saveImageRepository = app.partner.DependentInstanceFactory.create(this.saveImageDataSource);
      this.saveImageUseCase = app.banners.SaveImageUseCaseFactory.create(this.saveImageRepository);
      this.resourceManager = Fa.c_2.a(resourceManager);
      this.router = Fa.c_2.a(router);
      this.promoEvents = Fa.c_2.a(promoEvents);
      this.serviceGenerator = Fa.c_2.a(generator);
      // The promo API provider is built from the service generator provider. The repository two
      // lines below then combines the events, API and application settings providers.
      this.partnerPromoApi = app.partner.BoundInstanceFactory.create(this.serviceGenerator);
      this.applicationSettingsDataSource = Fa.c_2.a(applicationSettingsDataSource);
      this.partnerPromoRepository = app.partner.CompositeFactory.create(this.promoEvents, this.partnerPromoApi, this.applicationSettingsDataSource);
      this.authTokenStore = Fa.c_2.a(authTokenStore);
      // FetchEmbedCodesUseCase needs both the partner promo repository and the auth token store,
      // so both fields must already be set at this point.
      this.fetchEmbedCodesUseCase = app.banners.FetchEmbedCodesUseCaseFactory.create(this.partnerPromoRepository, this.authTokenStore);
      // Filter options and the picker screen factory come from the feature objects through small
      // nested provider classes. Each get asks the feature again instead of storing a value.
      this.filterOptionsProvider = new ServiceProvider(feature);
      this.pickerScreenFactory = new LoaderProvider(pickerFeature);
      // Combines the save-image and embed-code use cases with the resource manager, router, filter
      // options and picker providers into one view model factory, which the next line wraps for
      // injection.
      this.detailedBannerFactory = DetailedBannerViewModelFactory.create(this.saveImageUseCase, this.resourceManager, this.router, this.fetchEmbedCodesUseCase, this.filterOptionsProvider, this.pickerScreenFactory);
      this.viewModelFactory = promo.DetailedBannerViewModelFactory2.create(this.detailedBannerFactory);
    }

    /**
     * Calls viewModelFactory.get() once per injection and then sets the snackbar controller. The
     * same instance is returned so the call can be chained.
     */
    private DetailedBannerBottomDialog injectDialog(DetailedBannerBottomDialog instance) {
      com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerDialogMembersInjector.injectDependencyE(instance, viewModelFactory.get());
      DetailedBannerDialogMembersInjector.injectDependencyF(instance, this.snackbarController);
      return instance;
    }

    @Override
    public void inject(DetailedBannerBottomDialog dialog) {
      injectDialog(dialog);
    }

    /**
     * Looks up filter options on SettingsReportsFeature at every get and passes the result through
     * Fa.d_2.c. It caches nothing.
     */
    private static final class ServiceProvider implements Fa.e_2<FilterOptionsProvider> {
      private final SettingsReportsFeature settingsReportsFeature;

      ServiceProvider(SettingsReportsFeature feature) {
        this.settingsReportsFeature = feature;
      }

      @Override
      public FilterOptionsProvider get() {
        return Fa.d_2.c(settingsReportsFeature.filterOptionsProvider());
      }
    }

    /**
     * Follows the same lookup-per-call pattern as ServiceProvider, reading pickerScreenFactory
     * from PickerFeature at every get.
     */
    private static final class LoaderProvider implements Fa.e_2<PickerScreenFactory> {
      private final PickerFeature pickerFeature;

      LoaderProvider(PickerFeature feature) {
        this.pickerFeature = feature;
      }

      @Override
      public PickerScreenFactory get() {
        return Fa.d_2.c(pickerFeature.pickerScreenFactory());
      }
    }
  }
}
