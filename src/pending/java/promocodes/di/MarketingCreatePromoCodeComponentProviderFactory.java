/*
 * Dagger factory for MarketingCreatePromoCodeComponentProvider, built from nine dependencies. It
 * holds nine providers. get() resolves each of them and passes the values to newInstance.
 * newInstance also lets a caller that already holds the nine values build one directly. The
 * factory caches nothing, so each get() resolves all nine providers again and returns a new
 * instance. The order of the arguments is the same in the constructor, create, newInstance and
 * get().
 */
package promocodes.di;

import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.device2.ApplicationSettingsDataSource;
import errors.ErrorHandler;
import listings.ListingsFeature;
import app.auth2.ServiceGenerator;
import app.partner.PromoEvents;
import reports.SettingsReportsFeature;
import resources.ResourceManager;
import app.snackbar.SnackbarController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarketingCreatePromoCodeComponentProviderFactory implements Factory<MarketingCreatePromoCodeComponentProvider> {
  /**
   * Supplies the ResourceManager that newInstance receives as its first argument, api.
   */
  private final javax.inject.Provider<ResourceManager> apiProvider;

  private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<SettingsReportsFeature> settingsReportsFeatureProvider;

  private final javax.inject.Provider<ListingsFeature> listingsFeatureProvider;

  private final javax.inject.Provider<PromoEvents> marketingLocalDataSourceProvider;

  private final javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider;

  private final javax.inject.Provider<AuthTokenStore> tokenRepositoryProvider;

  private final javax.inject.Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider;

  private final javax.inject.Provider<SnackbarController> snackbarManagerProvider;

  /**
   * Only stores the nine providers; none is called until get().
   */
  public MarketingCreatePromoCodeComponentProviderFactory(javax.inject.Provider<ResourceManager> apiProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider,
      javax.inject.Provider<SettingsReportsFeature> settingsReportsFeatureProvider,
      javax.inject.Provider<ListingsFeature> listingsFeatureProvider,
      javax.inject.Provider<PromoEvents> marketingLocalDataSourceProvider,
      javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider,
      javax.inject.Provider<AuthTokenStore> tokenRepositoryProvider,
      javax.inject.Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider,
      javax.inject.Provider<SnackbarController> snackbarManagerProvider) {
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsReportsFeatureProvider = settingsReportsFeatureProvider;
    this.listingsFeatureProvider = listingsFeatureProvider;
    this.marketingLocalDataSourceProvider = marketingLocalDataSourceProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.applicationSettingsDataSourceProvider = applicationSettingsDataSourceProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  public static MarketingCreatePromoCodeComponentProviderFactory create(
      javax.inject.Provider<ResourceManager> apiProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider,
      javax.inject.Provider<SettingsReportsFeature> settingsReportsFeatureProvider,
      javax.inject.Provider<ListingsFeature> listingsFeatureProvider,
      javax.inject.Provider<PromoEvents> marketingLocalDataSourceProvider,
      javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider,
      javax.inject.Provider<AuthTokenStore> tokenRepositoryProvider,
      javax.inject.Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider,
      javax.inject.Provider<SnackbarController> snackbarManagerProvider) {
    // Static entry point with the same argument order as the constructor; it does nothing beyond
    // calling it.
    return new MarketingCreatePromoCodeComponentProviderFactory(apiProvider, errorHandlerProvider, settingsReportsFeatureProvider, listingsFeatureProvider, marketingLocalDataSourceProvider, serviceGeneratorProvider, tokenRepositoryProvider, applicationSettingsDataSourceProvider, snackbarManagerProvider);
  }

  /**
   * Builds an instance from values already resolved, without touching any provider. The nine
   * arguments are forwarded in the same order to the MarketingCreatePromoCodeComponentProvider
   * constructor.
   */
  public static MarketingCreatePromoCodeComponentProvider newInstance(ResourceManager api,
      ErrorHandler errorHandler, SettingsReportsFeature settingsReportsFeature,
      ListingsFeature listingsFeature, PromoEvents marketingLocalDataSource,
      ServiceGenerator serviceGenerator, AuthTokenStore tokenRepository,
      ApplicationSettingsDataSource applicationSettingsDataSource,
      SnackbarController snackbarManager) {
    return new MarketingCreatePromoCodeComponentProvider(api, errorHandler, settingsReportsFeature, listingsFeature, marketingLocalDataSource, serviceGenerator, tokenRepository, applicationSettingsDataSource, snackbarManager);
  }

  @Override
  public MarketingCreatePromoCodeComponentProvider get() {
    // The nine get() calls run left to right, from apiProvider to snackbarManagerProvider. If one
    // throws, the later providers are not called and nothing is built.
    return newInstance(apiProvider.get(), errorHandlerProvider.get(), settingsReportsFeatureProvider.get(), listingsFeatureProvider.get(), marketingLocalDataSourceProvider.get(), serviceGeneratorProvider.get(), tokenRepositoryProvider.get(), applicationSettingsDataSourceProvider.get(), snackbarManagerProvider.get());
  }
}
