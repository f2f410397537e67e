/*
 * Assembles the dependency graph for the registration-complete screen and injects it into
 * RegistrationCompleteFragment. factory() returns a Builder that null-checks seven inputs and
 * constructs the component. The component constructor keeps the snackbar controller and calls
 * initialize, which wraps the other inputs in providers and chains them. ServiceGenerator feeds
 * ReportRepository; CounterStore, ReportRepository and DeviceInfo feed RegistrationRepository;
 * that feeds GetFieldValue, then FinalStepViewModelFactory, and finally a RegistrationFactory.
 * inject(fragment) hands the fragment that RegistrationFactory and the snackbar controller.
 */
package app.di.registration;

import app.auth2.ServiceGenerator;
import app.counter.CounterStore;
import app.counter.ReportRepository;
import app.counter.ReportRepositoryFactory;
import app.device2.DeviceInfo;
import app.errorhandler.ErrorHandler;
import app.registration.repository.RegistrationRepository;
import app.registration.repository.RegistrationRepositoryFactory;
import app.resources.ResourceManager;
import app.routing.Router;
import app.snackbar.SnackbarController;
import com.dordenex.auth.retgistration.impl.presentation.fragments.FinalStepViewModelFactory;
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationCompleteFragment;
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationCompleteInjector;
import registration.GetFieldValue;
import registration.GetFieldValueFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class RegistrationCompleteComponentFactory {
  public static RegistrationCompleteComponent.Factory factory() {
    return new Builder();
  }

  private static final class Builder implements RegistrationCompleteComponent.Factory {
    @Override
    public RegistrationCompleteComponent create(Router router, CounterStore counterStore,
        ServiceGenerator serviceGenerator, ErrorHandler errorHandler,
        ResourceManager resourceManager, DeviceInfo deviceInfo,
        SnackbarController snackbarManager) {
      // All seven arguments are checked before construction, so a null input fails here with a
      // NullPointerException instead of inside a later provider call.
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(counterStore);
      Preconditions.checkNotNull(serviceGenerator);
      Preconditions.checkNotNull(errorHandler);
      Preconditions.checkNotNull(resourceManager);
      Preconditions.checkNotNull(deviceInfo);
      Preconditions.checkNotNull(snackbarManager);
      return new RegistrationCompleteComponentImpl(router, counterStore, serviceGenerator, errorHandler, resourceManager, deviceInfo, snackbarManager);
    }
  }

  private static final class RegistrationCompleteComponentImpl implements RegistrationCompleteComponent {
    private final RegistrationCompleteComponentImpl component = this;

    /**
     * Provider fields are set only by initialize and stay null until it returns.
     */
    private Provider<CounterStore> counterStore;

    private Provider<ServiceGenerator> serviceGenerator;

    private Provider<ReportRepository> reportRepository;

    private Provider<DeviceInfo> deviceInfo;

    private Provider<RegistrationRepository> registrationRepository;

    private Provider<GetFieldValue> getFieldValue;

    private Provider<ResourceManager> resourceManager;

    private Provider<ErrorHandler> errorHandler;

    private FinalStepViewModelFactory finalStepViewModelFactory;

    private Provider<RegistrationFactory> registrationFactory;

    /**
     * Held as a plain value, not wrapped in a Provider; injectFragment passes it to the fragment
     * unchanged.
     */
    private final SnackbarController snackbarManager;

    private RegistrationCompleteComponentImpl(Router routerParam,
        CounterStore counterStoreParam, ServiceGenerator serviceGeneratorParam,
        ErrorHandler errorHandlerParam, ResourceManager resourceManagerParam,
        DeviceInfo deviceInfoParam, SnackbarController snackbarManagerParam) {

      this.snackbarManager = snackbarManagerParam;
      // Runs inside the constructor, so every provider field is set before inject can be called on
      // the finished component.
      initialize(routerParam, counterStoreParam, serviceGeneratorParam, errorHandlerParam, resourceManagerParam, deviceInfoParam, snackbarManagerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Router routerParam, final CounterStore counterStoreParam,
        final ServiceGenerator serviceGeneratorParam, final ErrorHandler errorHandlerParam,
        final ResourceManager resourceManagerParam, final DeviceInfo deviceInfoParam,
        final SnackbarController snackbarManagerParam) {
      // InstanceFactory wraps an object that already exists in a Provider that returns that same
      // object on every get().
      this.counterStore = InstanceFactory.create(counterStoreParam);
      this.serviceGenerator = InstanceFactory.create(serviceGeneratorParam);
      // Order matters: each create call receives fields assigned on earlier lines. Moving a line
      // above the assignment it reads would pass null into that factory.
      this.reportRepository = ReportRepositoryFactory.create(serviceGenerator);
      this.deviceInfo = InstanceFactory.create(deviceInfoParam);
      this.registrationRepository = RegistrationRepositoryFactory.create(counterStore, reportRepository, deviceInfo);
      this.getFieldValue = GetFieldValueFactory.create(registrationRepository);
      this.resourceManager = InstanceFactory.create(resourceManagerParam);
      this.errorHandler = InstanceFactory.create(errorHandlerParam);
      this.finalStepViewModelFactory = FinalStepViewModelFactory.create(getFieldValue, resourceManager, errorHandler);
      // The result is an InstanceFactory around one ViewModelProviderFactory, so every
      // registrationFactory.get() returns that same adapter.
      this.registrationFactory = ViewModelProviderFactory.create(finalStepViewModelFactory);
    }

    private RegistrationCompleteFragment injectFragment(RegistrationCompleteFragment instance) {
      // Only the factory is injected. The view model itself is built later, when create is called
      // with a SavedStateHandle; that call goes through FinalStepViewModelFactory.createViewModel.
      RegistrationCompleteInjector.injectViewModelFactory(instance, registrationFactory.get());
      RegistrationCompleteInjector.injectSnackbarManager(instance, snackbarManager);
      return instance;
    }

    @Override
    public void inject(RegistrationCompleteFragment fragment) {
      injectFragment(fragment);
    }
  }
}
