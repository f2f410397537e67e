/*
 * Supplies DashboardPeriodViewModel objects from ten dependency holders. The constructor, or the
 * static create that calls it, stores the holders; each get() reads every holder once and passes
 * the values to newInstance, which calls the view-model constructor, so every get() returns a new
 * view model. newInstance can also be used directly with ready objects, bypassing the holders.
 */
package dashboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import errors.ErrorHandler;

import marketing.MarketingFeature;

import app.auth2.ServiceGenerator;

import notifications.SettingsNotificationFeature;

import profile.ProfileFeature;

import reports.SettingsReportsFeature;

import resources.ResourceManager;

import app.snackbar.SnackbarController;

import auth.token.AuthTokenStore;

import user.UserFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardFactory implements Fa.b_2<DashboardPeriodViewModel> {
  /**
   * Fields appear in the same order as newInstance's parameters; the set matches
   * DashboardComponentImpl's inputs minus Router.
   */
  private final Ia.a_2<ProfileFeature> profileFeatureProvider;

  private final Ia.a_2<SettingsReportsFeature> settingsReportsFeatureProvider;

  private final Ia.a_2<ResourceManager> resourceManagerProvider;

  private final Ia.a_2<SnackbarController> snackbarControllerProvider;

  private final Ia.a_2<UserFeature> userFeatureProvider;

  private final Ia.a_2<AuthTokenStore> authTokenStoreProvider;

  private final Ia.a_2<ServiceGenerator> serviceGeneratorProvider;

  private final Ia.a_2<MarketingFeature> marketingFeatureProvider;

  private final Ia.a_2<SettingsNotificationFeature> settingsNotificationFeatureProvider;

  private final Ia.a_2<ErrorHandler> errorHandlerProvider;

  /**
   * Public, as is create; neither checks its arguments, so a null holder only fails when get()
   * dereferences it.
   */
  public DashboardFactory(Ia.a_2<ProfileFeature> profileFeatureProvider,
      Ia.a_2<SettingsReportsFeature> settingsReportsFeatureProvider,
      Ia.a_2<ResourceManager> resourceManagerProvider,
      Ia.a_2<SnackbarController> snackbarControllerProvider,
      Ia.a_2<UserFeature> userFeatureProvider, Ia.a_2<AuthTokenStore> authTokenStoreProvider,
      Ia.a_2<ServiceGenerator> serviceGeneratorProvider,
      Ia.a_2<MarketingFeature> marketingFeatureProvider,
      Ia.a_2<SettingsNotificationFeature> settingsNotificationFeatureProvider,
      Ia.a_2<ErrorHandler> errorHandlerProvider) {
    this.profileFeatureProvider = profileFeatureProvider;
    this.settingsReportsFeatureProvider = settingsReportsFeatureProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.userFeatureProvider = userFeatureProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.marketingFeatureProvider = marketingFeatureProvider;
    this.settingsNotificationFeatureProvider = settingsNotificationFeatureProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DashboardPeriodViewModel get() {
    // Java evaluates the arguments left to right, so holders are read in parameter order, one
    // get() each per call; no value is kept between calls.
    return newInstance(profileFeatureProvider.get(), settingsReportsFeatureProvider.get(), resourceManagerProvider.get(), snackbarControllerProvider.get(), userFeatureProvider.get(), authTokenStoreProvider.get(), serviceGeneratorProvider.get(), marketingFeatureProvider.get(), settingsNotificationFeatureProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching.
   */
  public static DashboardFactory create(Ia.a_2<ProfileFeature> profileFeatureProvider,
      Ia.a_2<SettingsReportsFeature> settingsReportsFeatureProvider,
      Ia.a_2<ResourceManager> resourceManagerProvider,
      Ia.a_2<SnackbarController> snackbarControllerProvider,
      Ia.a_2<UserFeature> userFeatureProvider, Ia.a_2<AuthTokenStore> authTokenStoreProvider,
      Ia.a_2<ServiceGenerator> serviceGeneratorProvider,
      Ia.a_2<MarketingFeature> marketingFeatureProvider,
      Ia.a_2<SettingsNotificationFeature> settingsNotificationFeatureProvider,
      Ia.a_2<ErrorHandler> errorHandlerProvider) {
    return new DashboardFactory(profileFeatureProvider, settingsReportsFeatureProvider, resourceManagerProvider, snackbarControllerProvider, userFeatureProvider, authTokenStoreProvider, serviceGeneratorProvider, marketingFeatureProvider, settingsNotificationFeatureProvider, errorHandlerProvider);
  }

  /**
   * Forwards the ten objects by position; the parameter order here, with userFeature after
   * snackbarController, differs from DashboardComponentImpl's constructor, so match positions when
   * adding inputs.
   */
  public static DashboardPeriodViewModel newInstance(ProfileFeature profileFeature,
      SettingsReportsFeature settingsReportsFeature, ResourceManager resourceManager,
      SnackbarController snackbarController, UserFeature userFeature,
      AuthTokenStore authTokenStore, ServiceGenerator serviceGenerator,
      MarketingFeature marketingFeature,
      SettingsNotificationFeature settingsNotificationFeature, ErrorHandler errorHandler) {
    // The view model receives the features themselves, not the use cases or repositories that
    // DashboardComponentImpl builds from them.
    return new DashboardPeriodViewModel(profileFeature, settingsReportsFeature, resourceManager, snackbarController, userFeature, authTokenStore, serviceGenerator, marketingFeature, settingsNotificationFeature, errorHandler);
  }
}
