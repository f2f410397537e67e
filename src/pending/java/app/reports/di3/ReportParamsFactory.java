/*
 * Builds a SubpartnersReportComponentProvider from seven dependencies held as providers. Each get
 * asks every provider once, in constructor order, and passes the seven results to newInstance,
 * which calls the constructor. Every get therefore yields a new object built from whatever the
 * providers return at that moment. The static create and newInstance let callers skip the
 * constructor, or the providers altogether.
 */
package app.reports.di3;

import app.auth2.ServiceGenerator;
import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import app.reports.settings.SettingsReportsFeature;
import app.resources.ResourceManager;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import app.reports.di3.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportParamsFactory implements Factory<SubpartnersReportComponentProvider> {
  /**
   * Source of the ResourceManager; unlike the other fields, its name does not say what it
   * provides.
   */
  private final Provider<ResourceManager> provider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SettingsReportsFeature> settingsReportsFeatureProvider;

  private final Provider<ListingsFeature> listingsFeatureProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<SnackbarController> snackbarManagerProvider;

  public ReportParamsFactory(Provider<ResourceManager> provider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SettingsReportsFeature> settingsReportsFeatureProvider,
      Provider<ListingsFeature> listingsFeatureProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SnackbarController> snackbarManagerProvider) {
    // The providers are only stored here; none is called until get runs.
    this.provider = provider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsReportsFeatureProvider = settingsReportsFeatureProvider;
    this.listingsFeatureProvider = listingsFeatureProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  public static ReportParamsFactory create(Provider<ResourceManager> provider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SettingsReportsFeature> settingsReportsFeatureProvider,
      Provider<ListingsFeature> listingsFeatureProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<SnackbarController> snackbarManagerProvider) {
    return new ReportParamsFactory(provider, errorHandlerProvider, settingsReportsFeatureProvider, listingsFeatureProvider, authTokenStoreProvider, serviceGeneratorProvider, snackbarManagerProvider);
  }

  /**
   * Parameters must stay in the order of the SubpartnersReportComponentProvider constructor, and
   * get passes its values in this same order.
   */
  public static SubpartnersReportComponentProvider newInstance(ResourceManager resourceManager,
      ErrorHandler errorHandler, SettingsReportsFeature settingsFeature,
      ListingsFeature listingsFeature, AuthTokenStore authTokenStoreParam,
      ServiceGenerator serviceGeneratorParam, SnackbarController snackbarManagerParam) {
    return new SubpartnersReportComponentProvider(resourceManager, errorHandler, settingsFeature, listingsFeature, authTokenStoreParam, serviceGeneratorParam, snackbarManagerParam);
  }

  @Override
  public SubpartnersReportComponentProvider get() {
    // Java evaluates arguments left to right, so the seven gets run in this order, and a provider
    // that throws stops the ones after it from being asked.
    return newInstance(provider.get(), errorHandlerProvider.get(), settingsReportsFeatureProvider.get(), listingsFeatureProvider.get(), authTokenStoreProvider.get(), serviceGeneratorProvider.get(), snackbarManagerProvider.get());
  }
}
