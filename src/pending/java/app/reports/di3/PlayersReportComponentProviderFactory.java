/*
 * Creates PlayersReportComponentProvider objects from seven injected providers. The constructor
 * and create() only store the providers, and get() resolves each one and passes the values to
 * newInstance(), so every get() returns a new PlayersReportComponentProvider. newInstance() can be
 * called directly by code that already holds the resolved dependencies.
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
public final class PlayersReportComponentProviderFactory implements Factory<PlayersReportComponentProvider> {
  /**
   * Holds Provider objects rather than values, deferring every lookup until get().
   */
  private final Provider<ResourceManager> resourceManager;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<SettingsReportsFeature> settingsReportsFeature;

  private final Provider<ListingsFeature> listingsFeature;

  private final Provider<AuthTokenStore> tokenRepository;

  private final Provider<ServiceGenerator> serviceGenerator;

  private final Provider<SnackbarController> snackbarManager;

  public PlayersReportComponentProviderFactory(Provider<ResourceManager> resourceManager,
      Provider<ErrorHandler> errorHandler, Provider<SettingsReportsFeature> settingsReportsFeature,
      Provider<ListingsFeature> listingsFeature, Provider<AuthTokenStore> tokenRepository,
      Provider<ServiceGenerator> serviceGenerator, Provider<SnackbarController> snackbarManager) {
    this.resourceManager = resourceManager;
    this.errorHandler = errorHandler;
    this.settingsReportsFeature = settingsReportsFeature;
    this.listingsFeature = listingsFeature;
    this.tokenRepository = tokenRepository;
    this.serviceGenerator = serviceGenerator;
    this.snackbarManager = snackbarManager;
  }

  /**
   * A static equivalent of the constructor, taking the providers in the same order.
   */
  public static PlayersReportComponentProviderFactory create(
      Provider<ResourceManager> resourceManager, Provider<ErrorHandler> errorHandler,
      Provider<SettingsReportsFeature> settingsReportsFeature,
      Provider<ListingsFeature> listingsFeature, Provider<AuthTokenStore> tokenRepository,
      Provider<ServiceGenerator> serviceGenerator, Provider<SnackbarController> snackbarManager) {
    return new PlayersReportComponentProviderFactory(resourceManager, errorHandler, settingsReportsFeature, listingsFeature, tokenRepository, serviceGenerator, snackbarManager);
  }

  /**
   * Parameter order must match PlayersReportComponentProvider's constructor; get() relies on this
   * same order when passing resolved values.
   */
  public static PlayersReportComponentProvider newInstance(ResourceManager resourceManager,
      ErrorHandler errorHandler, SettingsReportsFeature settingsReportsFeature,
      ListingsFeature listingsFeature, AuthTokenStore tokenRepository,
      ServiceGenerator serviceGenerator, SnackbarController snackbarManager) {
    return new PlayersReportComponentProvider(resourceManager, errorHandler, settingsReportsFeature, listingsFeature, tokenRepository, serviceGenerator, snackbarManager);
  }

  @Override
  public PlayersReportComponentProvider get() {
    // Calls get() on each of the seven providers and constructs a new object on every call, with
    // no caching in this factory.
    return newInstance(resourceManager.get(), errorHandler.get(), settingsReportsFeature.get(), listingsFeature.get(), tokenRepository.get(), serviceGenerator.get(), snackbarManager.get());
  }
}
