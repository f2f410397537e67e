/*
 * Builds RegistrationComponentProvider objects from thirteen dependencies, from ResourceManager
 * through NavigationProvider. A PresenterFactory is created once, through the constructor or the
 * static create, with one Provider for each dependency. Each later get() resolves every provider
 * and passes the values to newInstance, which calls the RegistrationComponentProvider constructor.
 * get(), create and newInstance all list the dependencies in one positional order, and that order
 * matches the target constructor's parameters.
 */
package app.di.registration;

import app.analytics.tracking.AnalyticsTracker;
import app.auth2.ServiceGenerator;
import app.config3.ConfigHolder;
import app.counter.CounterStore;
import app.device2.DeviceInfo;
import app.errorhandler.ErrorHandler;
import app.errors.ErrorDetails;
import app.listings.ListingsFeature;
import app.mobileservices.MobileServicesFeature;
import app.navigation.NavigationProvider;
import app.picker.PickerFeature;
import app.resources.ResourceManager;
import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import app.di.registration.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresenterFactory implements Factory<RegistrationComponentProvider> {
  /**
   * Each field holds a Provider rather than a value. Nothing is resolved until get() runs, and
   * every get() uses whatever each provider returns at that moment.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CounterStore> registrationLocalDataSourceProvider;

  private final Provider<PickerFeature> pickerFeatureProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<ErrorDetails> applicationSettingsRepositoryProvider;

  private final Provider<DeviceInfo> deviceSettingsDataSourceProvider;

  private final Provider<MobileServicesFeature> mobileServicesFeatureProvider;

  private final Provider<ListingsFeature> listingsFeatureProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ConfigHolder> getCommonConfigUseCaseProvider;

  private final Provider<AnalyticsTracker> appsFlyerLoggerProvider;

  private final Provider<SnackbarController> snackbarManagerProvider;

  private final Provider<NavigationProvider> translationsFeatureProvider;

  /**
   * The providers are stored without null checks. A missing provider only fails when get() calls
   * it.
   */
  public PresenterFactory(Provider<ResourceManager> resourceManagerProvider,
      Provider<CounterStore> registrationLocalDataSourceProvider,
      Provider<PickerFeature> pickerFeatureProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ErrorDetails> applicationSettingsRepositoryProvider,
      Provider<DeviceInfo> deviceSettingsDataSourceProvider,
      Provider<MobileServicesFeature> mobileServicesFeatureProvider,
      Provider<ListingsFeature> listingsFeatureProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConfigHolder> getCommonConfigUseCaseProvider,
      Provider<AnalyticsTracker> appsFlyerLoggerProvider,
      Provider<SnackbarController> snackbarManagerProvider,
      Provider<NavigationProvider> translationsFeatureProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.registrationLocalDataSourceProvider = registrationLocalDataSourceProvider;
    this.pickerFeatureProvider = pickerFeatureProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.applicationSettingsRepositoryProvider = applicationSettingsRepositoryProvider;
    this.deviceSettingsDataSourceProvider = deviceSettingsDataSourceProvider;
    this.mobileServicesFeatureProvider = mobileServicesFeatureProvider;
    this.listingsFeatureProvider = listingsFeatureProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getCommonConfigUseCaseProvider = getCommonConfigUseCaseProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.translationsFeatureProvider = translationsFeatureProvider;
  }

  @Override
  public RegistrationComponentProvider get() {
    // Providers are asked one after another in parameter order. If one throws, the later ones are
    // not consulted and no RegistrationComponentProvider is created. Each successful call returns
    // a new object.
    return newInstance(resourceManagerProvider.get(), registrationLocalDataSourceProvider.get(), pickerFeatureProvider.get(), serviceGeneratorProvider.get(), applicationSettingsRepositoryProvider.get(), deviceSettingsDataSourceProvider.get(), mobileServicesFeatureProvider.get(), listingsFeatureProvider.get(), errorHandlerProvider.get(), getCommonConfigUseCaseProvider.get(), appsFlyerLoggerProvider.get(), snackbarManagerProvider.get(), translationsFeatureProvider.get());
  }

  public static PresenterFactory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<CounterStore> registrationLocalDataSourceProvider,
      Provider<PickerFeature> pickerFeatureProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ErrorDetails> applicationSettingsRepositoryProvider,
      Provider<DeviceInfo> deviceSettingsDataSourceProvider,
      Provider<MobileServicesFeature> mobileServicesFeatureProvider,
      Provider<ListingsFeature> listingsFeatureProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConfigHolder> getCommonConfigUseCaseProvider,
      Provider<AnalyticsTracker> appsFlyerLoggerProvider,
      Provider<SnackbarController> snackbarManagerProvider,
      Provider<NavigationProvider> translationsFeatureProvider) {
    // Static counterpart of the constructor, taking the same thirteen providers in the same order.
    return new PresenterFactory(resourceManagerProvider, registrationLocalDataSourceProvider, pickerFeatureProvider, serviceGeneratorProvider, applicationSettingsRepositoryProvider, deviceSettingsDataSourceProvider, mobileServicesFeatureProvider, listingsFeatureProvider, errorHandlerProvider, getCommonConfigUseCaseProvider, appsFlyerLoggerProvider, snackbarManagerProvider, translationsFeatureProvider);
  }

  public static RegistrationComponentProvider newInstance(ResourceManager resourceManager,
      CounterStore registrationLocalDataSource, PickerFeature pickerFeature,
      ServiceGenerator serviceGenerator, ErrorDetails applicationSettingsRepository,
      DeviceInfo deviceSettingsDataSource, MobileServicesFeature mobileServicesFeature,
      ListingsFeature listingsFeature, ErrorHandler errorHandler,
      ConfigHolder getCommonConfigUseCase, AnalyticsTracker appsFlyerLogger,
      SnackbarController snackbarManager, NavigationProvider translationsFeature) {
    // All thirteen parameter types differ, so passing two values in swapped positions fails to
    // compile instead of silently miswiring the object. get() also goes through here, so direct
    // callers and provider-based callers build the object the same way.
    return new RegistrationComponentProvider(resourceManager, registrationLocalDataSource, pickerFeature, serviceGenerator, applicationSettingsRepository, deviceSettingsDataSource, mobileServicesFeature, listingsFeature, errorHandler, getCommonConfigUseCase, appsFlyerLogger, snackbarManager, translationsFeature);
  }
}
