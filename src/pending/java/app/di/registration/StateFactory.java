/*
 * Builds RegistrationCompleteModule objects from six dependencies: the same CounterStore,
 * ServiceGenerator, ErrorHandler, ResourceManager, DeviceInfo and SnackbarController inputs that
 * the registration-complete component takes. One Provider per dependency is stored at
 * construction. get() resolves all six and passes them through newInstance to the
 * RegistrationCompleteModule constructor in a fixed order.
 */
package app.di.registration;

import app.auth2.ServiceGenerator;
import app.counter.CounterStore;
import app.device2.DeviceInfo;
import app.errorhandler.ErrorHandler;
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
public final class StateFactory implements Factory<RegistrationCompleteModule> {
  /**
   * Providers are stored unchecked and read only in get(), so a null one fails there with a
   * NullPointerException.
   */
  private final Provider<CounterStore> counterStoreProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SnackbarController> snackbarManagerProvider;

  public StateFactory(Provider<CounterStore> counterStoreProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SnackbarController> snackbarManagerProvider) {
    this.counterStoreProvider = counterStoreProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public RegistrationCompleteModule get() {
    // Each call creates a new RegistrationCompleteModule from the providers' current results, read
    // left to right.
    return newInstance(counterStoreProvider.get(), serviceGeneratorProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), deviceInfoProvider.get(), snackbarManagerProvider.get());
  }

  public static StateFactory create(Provider<CounterStore> counterStoreProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SnackbarController> snackbarManagerProvider) {
    // Static form of the constructor, with the same parameter order.
    return new StateFactory(counterStoreProvider, serviceGeneratorProvider, errorHandlerProvider, resourceManagerProvider, deviceInfoProvider, snackbarManagerProvider);
  }

  public static RegistrationCompleteModule newInstance(CounterStore counterStore,
      ServiceGenerator serviceGenerator, ErrorHandler errorHandler,
      ResourceManager resourceManager, DeviceInfo deviceInfo, SnackbarController snackbarManager) {
    // All six parameter types differ, so a misordered call does not compile. get() and direct
    // callers share this construction path.
    return new RegistrationCompleteModule(counterStore, serviceGenerator, errorHandler, resourceManager, deviceInfo, snackbarManager);
  }
}
