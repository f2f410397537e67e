/*
 * Supplies PromoCodesComponentProvider instances through the Factory interface from seven
 * javax.inject providers. The constructor and the static create only keep the providers. get asks
 * each provider for its value in parameter order and passes the results to newInstance, which
 * calls the component provider's constructor. The final provider fields are the only state and are
 * never reassigned, so one factory can serve repeated get calls.
 */
package promocodes.di;

import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.device2.ApplicationSettingsDataSource;
import errors.ErrorHandler;
import app.auth2.ServiceGenerator;
import app.partner.PromoEvents;
import resources.ResourceManager;
import app.snackbar.SnackbarController;

/**
 * Builds a new PromoCodesComponentProvider on every get(). Nothing is cached, so all
 * seven providers are resolved again on each call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromoCodesComponentProviderFactory implements Factory<PromoCodesComponentProvider> {
  /**
   * Despite its name, this provider supplies the ResourceManager and becomes the first argument.
   */
  private final javax.inject.Provider<ResourceManager> configProvider;

  private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies PromoEvents. Its value is passed third, as the marketingLocalDataSource argument.
   */
  private final javax.inject.Provider<PromoEvents> marketingLocalDataSourceProvider;

  private final javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * Supplies the AuthTokenStore that is passed fifth, as tokenRepository.
   */
  private final javax.inject.Provider<AuthTokenStore> tokenRepositoryProvider;

  private final javax.inject.Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider;

  private final javax.inject.Provider<SnackbarController> snackbarManagerProvider;

  /**
   * Only stores the references: no provider is called and none is checked for null, so a missing
   * dependency shows up when get runs, not here.
   */
  public PromoCodesComponentProviderFactory(javax.inject.Provider<ResourceManager> configProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider,
      javax.inject.Provider<PromoEvents> marketingLocalDataSourceProvider,
      javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider,
      javax.inject.Provider<AuthTokenStore> tokenRepositoryProvider,
      javax.inject.Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider,
      javax.inject.Provider<SnackbarController> snackbarManagerProvider) {
    this.configProvider = configProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.marketingLocalDataSourceProvider = marketingLocalDataSourceProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.applicationSettingsDataSourceProvider = applicationSettingsDataSourceProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  /**
   * Same effect as the constructor, with the same seven providers in the same order. Keep the two
   * signatures in step.
   */
  public static PromoCodesComponentProviderFactory create(
      javax.inject.Provider<ResourceManager> configProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider,
      javax.inject.Provider<PromoEvents> marketingLocalDataSourceProvider,
      javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider,
      javax.inject.Provider<AuthTokenStore> tokenRepositoryProvider,
      javax.inject.Provider<ApplicationSettingsDataSource> applicationSettingsDataSourceProvider,
      javax.inject.Provider<SnackbarController> snackbarManagerProvider) {
    return new PromoCodesComponentProviderFactory(configProvider, errorHandlerProvider, marketingLocalDataSourceProvider, serviceGeneratorProvider, tokenRepositoryProvider, applicationSettingsDataSourceProvider, snackbarManagerProvider);
  }

  /**
   * Lets callers with ready instances bypass the providers. The seven parameter types are all
   * distinct, so swapped arguments fail to compile instead of being miswired.
   */
  public static PromoCodesComponentProvider newInstance(ResourceManager config,
      ErrorHandler errorHandler, PromoEvents marketingLocalDataSource,
      ServiceGenerator serviceGenerator, AuthTokenStore tokenRepository,
      ApplicationSettingsDataSource applicationSettingsDataSource,
      SnackbarController snackbarManager) {
    // Uses new, so each call returns a separate instance even when given the same seven arguments.
    // Nulls are passed through unchecked.
    return new PromoCodesComponentProvider(config, errorHandler, marketingLocalDataSource, serviceGenerator, tokenRepository, applicationSettingsDataSource, snackbarManager);
  }

  /**
   * Implements Factory's get. Since nothing is cached, whether two results share dependencies
   * depends only on what each provider's get returns.
   */
  @Override
  public PromoCodesComponentProvider get() {
    // Resolves the providers in parameter order. A throwing provider stops the resolution of the
    // ones after it.
    return newInstance(configProvider.get(), errorHandlerProvider.get(), marketingLocalDataSourceProvider.get(), serviceGeneratorProvider.get(), tokenRepositoryProvider.get(), applicationSettingsDataSourceProvider.get(), snackbarManagerProvider.get());
  }
}
