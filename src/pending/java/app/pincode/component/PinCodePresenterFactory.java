/*
 * Adapts twelve dependency providers into a Factory that builds a PinCodeComponentProvider. The
 * constructor or create stores the providers. Each get then resolves every one of them in a fixed
 * order and passes the values to newPresenter, which calls the PinCodeComponentProvider
 * constructor. Nothing is cached, so each get yields a new PinCodeComponentProvider and calls
 * every provider again.
 */
package app.pincode.component;

import app.settings.AppDependencies;
import app.snackbar.SnackbarController;
import auth.usecases.LogoutUseCase;
import dagger.internal.DaggerGenerated;
import app.pincode.component.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import settingsupdate.deps.Dependencies;
import javax.inject.Provider;
import user.UserFeature;
import picker.PickerFeature;
import mobileservices.MobileServicesFeature;
import notifications.SettingsNotificationFeature;
import twofactor.TwoFactorFeature;
import resources.ResourceManager;
import errors.ErrorHandler;
import screens.AppScreenFactory;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PinCodePresenterFactory implements Factory<PinCodeComponentProvider> {
  /**
   * These are javax.inject providers, unlike the dagger.internal ones used in PinCodeComponents;
   * none is called until get.
   */
  private final Provider<ResourceManager> resourceManager;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<Dependencies> dependencies;

  private final Provider<UserFeature> userFeature;

  private final Provider<AppScreenFactory> appScreenFactory;

  private final Provider<PickerFeature> pickerFeature;

  private final Provider<AppDependencies> appDependencies;

  private final Provider<LogoutUseCase> logoutUseCase;

  private final Provider<SnackbarController> snackbarManager;

  private final Provider<MobileServicesFeature> mobileServicesFeature;

  private final Provider<SettingsNotificationFeature> settingsNotificationFeature;

  private final Provider<TwoFactorFeature> twoFactorFeature;

  public PinCodePresenterFactory(Provider<ResourceManager> resourceManager,
      Provider<ErrorHandler> errorHandler, Provider<Dependencies> dependencies,
      Provider<UserFeature> userFeature, Provider<AppScreenFactory> appScreenFactory,
      Provider<PickerFeature> pickerFeature, Provider<AppDependencies> appDependencies,
      Provider<LogoutUseCase> logoutUseCase, Provider<SnackbarController> snackbarManager,
      Provider<MobileServicesFeature> mobileServicesFeature,
      Provider<SettingsNotificationFeature> settingsNotificationFeature,
      Provider<TwoFactorFeature> twoFactorFeature) {
    this.resourceManager = resourceManager;
    this.errorHandler = errorHandler;
    this.dependencies = dependencies;
    this.userFeature = userFeature;
    this.appScreenFactory = appScreenFactory;
    this.pickerFeature = pickerFeature;
    this.appDependencies = appDependencies;
    this.logoutUseCase = logoutUseCase;
    this.snackbarManager = snackbarManager;
    this.mobileServicesFeature = mobileServicesFeature;
    this.settingsNotificationFeature = settingsNotificationFeature;
    this.twoFactorFeature = twoFactorFeature;
  }

  /**
   * Only stores the providers and calls none of them, so building the factory never triggers
   * dependency resolution.
   */
  public static PinCodePresenterFactory create(Provider<ResourceManager> resourceManager,
      Provider<ErrorHandler> errorHandler, Provider<Dependencies> dependencies,
      Provider<UserFeature> userFeature, Provider<AppScreenFactory> appScreenFactory,
      Provider<PickerFeature> pickerFeature, Provider<AppDependencies> appDependencies,
      Provider<LogoutUseCase> logoutUseCase, Provider<SnackbarController> snackbarManager,
      Provider<MobileServicesFeature> mobileServicesFeature,
      Provider<SettingsNotificationFeature> settingsNotificationFeature,
      Provider<TwoFactorFeature> twoFactorFeature) {
    return new PinCodePresenterFactory(resourceManager, errorHandler, dependencies, userFeature, appScreenFactory, pickerFeature, appDependencies, logoutUseCase, snackbarManager, mobileServicesFeature, settingsNotificationFeature, twoFactorFeature);
  }

  /**
   * Builds directly from resolved values, so a caller that already holds the objects can bypass
   * the providers. The arguments reach the constructor in the same order they are received.
   */
  public static PinCodeComponentProvider newPresenter(ResourceManager resourceManager,
      ErrorHandler errorHandler, Dependencies dependencies, UserFeature userFeature,
      AppScreenFactory appScreenFactory, PickerFeature pickerFeature,
      AppDependencies appDependencies, LogoutUseCase logoutUseCase,
      SnackbarController snackbarManager, MobileServicesFeature mobileServicesFeature,
      SettingsNotificationFeature settingsNotificationFeature, TwoFactorFeature twoFactorFeature) {
    return new PinCodeComponentProvider(resourceManager, errorHandler, dependencies, userFeature, appScreenFactory, pickerFeature, appDependencies, logoutUseCase, snackbarManager, mobileServicesFeature, settingsNotificationFeature, twoFactorFeature);
  }

  @Override
  public PinCodeComponentProvider get() {
    return newPresenter(resourceManager.get(), errorHandler.get(), dependencies.get(), userFeature.get(), appScreenFactory.get(), pickerFeature.get(), appDependencies.get(), logoutUseCase.get(), snackbarManager.get(), mobileServicesFeature.get(), settingsNotificationFeature.get(), twoFactorFeature.get());
  }
}
