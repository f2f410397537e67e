/*
 * Wires the listings use cases from six supplied objects using Dagger's component pattern.
 * newFactory returns a factory whose create passes each argument through Preconditions.a and
 * stores them in a component. Each getter then builds a fresh object graph on every call, because
 * nothing is cached. The refresher and loader sit on a RepositoryBundle built over a
 * CultureRemoteService. The listings, summary and categories fetchers sit on a ServiceBundle built
 * over a ReferenceDataService. Both remote services take the same ServiceGenerator.
 */
package app.di.core;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.device2.ValueProvider;
import app.listings.repository.RepositoryBundle;
import app.listings.repository.ServiceBundle;
import app.listings.usecase.CategoriesFetcher;
import app.listings.usecase.ListingLoader;
import app.listings.usecase.ListingsFetcher;
import app.listings.usecase.ListingsRefresher;
import app.listings.usecase.SummaryFetcher;
import app.reference.CultureRemoteService;
import app.reference.LocaleFlagsState;
import app.reference.PartnerListingCache;
import app.reference.ReferenceDataService;
import auth.token.AuthTokenStore;
import datasource.Action;
import datasource.GroupListSource;
import datasource.ItemListSource;
import datasource.ItemSource;
import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ComponentFactoryHolder {
  /**
   * Each call returns a new factory that holds no state, so the components it creates share
   * nothing except the arguments passed to create.
   */
  public static ListingsComponent.AppComponentFactory newFactory() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements ListingsComponent.AppComponentFactory {
    @Override
    public ListingsComponent create(
        PartnerListingCache configFeature,
        LocaleFlagsState session,
        AuthTokenStore tokenStore,
        ServiceGenerator apiFactory,
        ApplicationSettingsDataSource serviceModuleBackend,
        ValueProvider networkModuleBackend) {
      Preconditions.a(configFeature);
      Preconditions.a(session);
      Preconditions.a(tokenStore);
      Preconditions.a(apiFactory);
      Preconditions.a(serviceModuleBackend);
      Preconditions.a(networkModuleBackend);
      // The field names do not follow the parameter names: apiFactory ends up in router,
      // tokenStore in dispatcherProvider, and so on, so match by type when editing the
      // constructor.
      return new ComponentImpl(configFeature, session, tokenStore, apiFactory, serviceModuleBackend, networkModuleBackend);
    }
  }

  private static final class ComponentImpl implements ListingsComponent {
    private final ComponentImpl self = this;

    private final ServiceGenerator router;

    private final PartnerListingCache configProvider;

    private final ValueProvider networkConfig;

    private final AuthTokenStore dispatcherProvider;

    private final LocaleFlagsState sessionProvider;

    private final ApplicationSettingsDataSource repositoryProvider;

    /**
     * Builds a new RepositoryBundle, so two getAction calls yield refreshers over distinct bundles
     * and distinct CultureRemoteService instances.
     */
    private ListingsRefresher provideListingsRefresher() {
      return new ListingsRefresher(provideRepositoryBundle());
    }

    private ReferenceDataService provideReferenceDataService() {
      return new ReferenceDataService(router);
    }

    /**
     * Runs once per fetcher request, so each fetcher gets its own ReferenceDataService, while
     * sessionProvider and repositoryProvider are the same instances that were passed to create.
     */
    private ServiceBundle provideServiceBundle() {
      return new ServiceBundle(provideReferenceDataService(), sessionProvider, repositoryProvider);
    }

    private ListingsFetcher provideListingsFetcher() {
      return new ListingsFetcher(provideServiceBundle());
    }

    private SummaryFetcher provideSummaryFetcher() {
      return new SummaryFetcher(provideServiceBundle());
    }

    private CategoriesFetcher provideCategoriesFetcher() {
      return new CategoriesFetcher(provideServiceBundle());
    }

    private ListingLoader provideListingLoader() {
      // The loader receives the AuthTokenStore held in dispatcherProvider alongside a newly built
      // repository bundle.
      return new ListingLoader(provideRepositoryBundle(), dispatcherProvider);
    }

    private CultureRemoteService provideSessionStore() {
      return new CultureRemoteService(router);
    }

    /**
     * configProvider and networkConfig are the same PartnerListingCache and ValueProvider objects
     * in every bundle; only the CultureRemoteService is new each time.
     */
    private RepositoryBundle provideRepositoryBundle() {
      return new RepositoryBundle(provideSessionStore(), configProvider, networkConfig);
    }

    /**
     * Exposes the refresher under the Action interface; each getter below likewise presents one
     * use case through a datasource interface.
     */
    @Override
    public Action getAction() {
      return provideListingsRefresher();
    }

    @Override
    public ItemListSource getItemListSource() {
      return provideListingsFetcher();
    }

    @Override
    public UpdateSource getUpdateSource() {
      return provideListingLoader();
    }

    @Override
    public GroupListSource getGroupListSource() {
      return provideCategoriesFetcher();
    }

    @Override
    public ItemSource getItemSource() {
      return provideSummaryFetcher();
    }

    private ComponentImpl(PartnerListingCache configFeatureParam,
        LocaleFlagsState sessionParam, AuthTokenStore tokenStoreParam, ServiceGenerator apiFactoryParam,
        ApplicationSettingsDataSource serviceModuleBackendParam,
        ValueProvider networkModuleBackendParam) {
      this.router = apiFactoryParam;
      this.configProvider = configFeatureParam;
      this.networkConfig = networkModuleBackendParam;
      this.dispatcherProvider = tokenStoreParam;
      this.sessionProvider = sessionParam;
      this.repositoryProvider = serviceModuleBackendParam;
    }
  }
}
