/*
 * Creates PaymentHistoryPagerComponentProvider objects from seven injected providers. The
 * constructor and create() only store them, and get() resolves each provider and forwards the
 * values to newInstance(), so every get() builds a new PaymentHistoryPagerComponentProvider. In
 * this file the parameters run feature objects first, then resources, error handler, service
 * generator, token store and snackbar controller, and that order is kept consistent across every
 * method.
 */
package app.reports.di3;

import errors.ErrorHandler;
import app.auth2.ServiceGenerator;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import app.reports.di3.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import resources.ResourceManager;
import listings.ListingsFeature;
import settings.SettingsReportsFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryPagerComponentProviderFactory implements Factory<PaymentHistoryPagerComponentProvider> {
  /**
   * Provider objects are stored instead of values, so each dependency is looked up only when get()
   * runs.
   */
  private final Provider<SettingsReportsFeature> settingsReportsFeature;

  private final Provider<ListingsFeature> listingsFeature;

  private final Provider<ResourceManager> resourceManager;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<ServiceGenerator> serviceGenerator;

  private final Provider<AuthTokenStore> tokenRepository;

  private final Provider<SnackbarController> snackbarManager;

  public PaymentHistoryPagerComponentProviderFactory(Provider<SettingsReportsFeature> settingsReportsFeature,
      Provider<ListingsFeature> listingsFeature, Provider<ResourceManager> resourceManager,
      Provider<ErrorHandler> errorHandler, Provider<ServiceGenerator> serviceGenerator,
      Provider<AuthTokenStore> tokenRepository, Provider<SnackbarController> snackbarManager) {
    this.settingsReportsFeature = settingsReportsFeature;
    this.listingsFeature = listingsFeature;
    this.resourceManager = resourceManager;
    this.errorHandler = errorHandler;
    this.serviceGenerator = serviceGenerator;
    this.tokenRepository = tokenRepository;
    this.snackbarManager = snackbarManager;
  }

  /**
   * Builds the factory with the same parameter order as the constructor; a static entry point in
   * place of calling the constructor directly.
   */
  public static PaymentHistoryPagerComponentProviderFactory create(Provider<SettingsReportsFeature> settingsReportsFeature,
      Provider<ListingsFeature> listingsFeature, Provider<ResourceManager> resourceManager,
      Provider<ErrorHandler> errorHandler, Provider<ServiceGenerator> serviceGenerator,
      Provider<AuthTokenStore> tokenRepository, Provider<SnackbarController> snackbarManager) {
    return new PaymentHistoryPagerComponentProviderFactory(settingsReportsFeature, listingsFeature, resourceManager, errorHandler, serviceGenerator, tokenRepository, snackbarManager);
  }

  /**
   * The order must match PaymentHistoryPagerComponentProvider's constructor, and here
   * serviceGenerator comes before tokenRepository; get() resolves the providers in this same
   * order.
   */
  public static PaymentHistoryPagerComponentProvider newInstance(
      SettingsReportsFeature settingsReportsFeature, ListingsFeature listingsFeature,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      ServiceGenerator serviceGenerator, AuthTokenStore tokenRepository,
      SnackbarController snackbarManager) {
    return new PaymentHistoryPagerComponentProvider(settingsReportsFeature, listingsFeature, resourceManager, errorHandler, serviceGenerator, tokenRepository, snackbarManager);
  }

  @Override
  public PaymentHistoryPagerComponentProvider get() {
    // Resolves all seven providers on every call and never caches the result, so each call returns
    // a distinct PaymentHistoryPagerComponentProvider.
    return newInstance(settingsReportsFeature.get(), listingsFeature.get(), resourceManager.get(), errorHandler.get(), serviceGenerator.get(), tokenRepository.get(), snackbarManager.get());
  }
}
