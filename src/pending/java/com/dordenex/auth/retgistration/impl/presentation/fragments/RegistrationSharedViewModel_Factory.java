/*
 * Builds a RegistrationSharedViewModel from nineteen stored providers plus a SavedStateHandle
 * handed in on each get call. The constructor and create only keep the providers. get resolves
 * every one of them in a fixed order and passes the results, with the handle first, to
 * newInstance, which calls the view model constructor with twenty arguments. newInstance can also
 * be called directly by code that already holds the dependencies. Because the handle arrives per
 * call and is never stored, one factory can serve many view models, each with its own saved state.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments;

import inject.Provider;

import registration.AdvanceRegistrationStep;
import registration.ConfirmRegistration;
import registration.GetCurrentStep;
import registration.GetPasswordRequirements;
import registration.GetRegistrationConfig;
import registration.GetRegistrationRefId;
import registration.GetStepFields;
import registration.ObserveRegistrationStep;
import registration.RegisterUser;
import registration.ResetRegistration;
import registration.SubmitRegistration;

import datasource.ItemSource;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.analytics.tracking.AnalyticsTracker;
import app.config3.ConfigHolder;
import app.util.StringProvider;
import picker.PickerScreenFactory;
import resources.ResourceManager;
import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationSharedViewModel_Factory {
  /**
   * Each dependency is held as a provider, not an instance, so no use case, router or config
   * holder is obtained until get runs. What a provider returns on repeated calls depends on its
   * binding, not on this class.
   */
  private final Provider<GetStepFields> getStepFields;

  private final Provider<GetPasswordRequirements> getPasswordRequirements;

  private final Provider<ResourceManager> resourceManager;

  private final Provider<ConfirmRegistration> confirmRegistration;

  private final Provider<SubmitRegistration> submitRegistration;

  private final Provider<ResetRegistration> resetRegistration;

  private final Provider<AdvanceRegistrationStep> advanceRegistrationStep;

  private final Provider<PickerScreenFactory> pickerScreenFactory;

  private final Provider<Router> router;

  private final Provider<GetRegistrationConfig> getRegistrationConfig;

  private final Provider<GetRegistrationRefId> getRegistrationRefId;

  private final Provider<RegisterUser> registerUser;

  private final Provider<ItemSource> itemSource;

  private final Provider<ConfigHolder> configHolder;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<GetCurrentStep> getCurrentStep;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ObserveRegistrationStep> observeRegistrationStep;

  /**
   * Only stores the providers; no provider's get is called here, so a faulty binding surfaces only
   * when get runs.
   */
  public RegistrationSharedViewModel_Factory(Provider<GetStepFields> getStepFields,
      Provider<GetPasswordRequirements> getPasswordRequirements,
      Provider<ResourceManager> resourceManager, Provider<ConfirmRegistration> confirmRegistration,
      Provider<SubmitRegistration> submitRegistration,
      Provider<ResetRegistration> resetRegistration,
      Provider<AdvanceRegistrationStep> advanceRegistrationStep,
      Provider<PickerScreenFactory> pickerScreenFactory, Provider<Router> router,
      Provider<GetRegistrationConfig> getRegistrationConfig,
      Provider<GetRegistrationRefId> getRegistrationRefId, Provider<RegisterUser> registerUser,
      Provider<ItemSource> itemSource, Provider<ConfigHolder> configHolder,
      Provider<ErrorHandler> errorHandler, Provider<GetCurrentStep> getCurrentStep,
      Provider<AnalyticsTracker> analyticsTracker, Provider<StringProvider> stringProvider,
      Provider<ObserveRegistrationStep> observeRegistrationStep) {
    this.getStepFields = getStepFields;
    this.getPasswordRequirements = getPasswordRequirements;
    this.resourceManager = resourceManager;
    this.confirmRegistration = confirmRegistration;
    this.submitRegistration = submitRegistration;
    this.resetRegistration = resetRegistration;
    this.advanceRegistrationStep = advanceRegistrationStep;
    this.pickerScreenFactory = pickerScreenFactory;
    this.router = router;
    this.getRegistrationConfig = getRegistrationConfig;
    this.getRegistrationRefId = getRegistrationRefId;
    this.registerUser = registerUser;
    this.itemSource = itemSource;
    this.configHolder = configHolder;
    this.errorHandler = errorHandler;
    this.getCurrentStep = getCurrentStep;
    this.analyticsTracker = analyticsTracker;
    this.stringProvider = stringProvider;
    this.observeRegistrationStep = observeRegistrationStep;
  }

  /**
   * Static entry point that forwards its nineteen providers unchanged to the constructor, in the
   * same order. Adding a dependency means extending this signature, the constructor, newInstance
   * and get together.
   */
  public static RegistrationSharedViewModel_Factory create(Provider<GetStepFields> getStepFields,
      Provider<GetPasswordRequirements> getPasswordRequirements,
      Provider<ResourceManager> resourceManager, Provider<ConfirmRegistration> confirmRegistration,
      Provider<SubmitRegistration> submitRegistration,
      Provider<ResetRegistration> resetRegistration,
      Provider<AdvanceRegistrationStep> advanceRegistrationStep,
      Provider<PickerScreenFactory> pickerScreenFactory, Provider<Router> router,
      Provider<GetRegistrationConfig> getRegistrationConfig,
      Provider<GetRegistrationRefId> getRegistrationRefId, Provider<RegisterUser> registerUser,
      Provider<ItemSource> itemSource, Provider<ConfigHolder> configHolder,
      Provider<ErrorHandler> errorHandler, Provider<GetCurrentStep> getCurrentStep,
      Provider<AnalyticsTracker> analyticsTracker, Provider<StringProvider> stringProvider,
      Provider<ObserveRegistrationStep> observeRegistrationStep) {
    return new RegistrationSharedViewModel_Factory(getStepFields, getPasswordRequirements, resourceManager, confirmRegistration, submitRegistration, resetRegistration, advanceRegistrationStep, pickerScreenFactory, router, getRegistrationConfig, getRegistrationRefId, registerUser, itemSource, configHolder, errorHandler, getCurrentStep, analyticsTracker, stringProvider, observeRegistrationStep);
  }

  /**
   * Takes already-resolved dependencies, so it can build a view model without any providers. The
   * SavedStateHandle comes first, then the dependencies in the same order as the provider fields,
   * which must match the RegistrationSharedViewModel constructor's parameter order.
   */
  public static RegistrationSharedViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStepFields getStepFields, GetPasswordRequirements getPasswordRequirements,
      ResourceManager resourceManager, ConfirmRegistration confirmRegistration,
      SubmitRegistration submitRegistration, ResetRegistration resetRegistration,
      AdvanceRegistrationStep advanceRegistrationStep, PickerScreenFactory pickerScreenFactory,
      Router router, GetRegistrationConfig getRegistrationConfig,
      GetRegistrationRefId getRegistrationRefId, RegisterUser registerUser, ItemSource itemSource,
      ConfigHolder configHolder, ErrorHandler errorHandler, GetCurrentStep getCurrentStep,
      AnalyticsTracker analyticsTracker, StringProvider stringProvider,
      ObserveRegistrationStep observeRegistrationStep) {
    // The handle is passed through untouched; this method adds no checks, so a null argument
    // reaches the view model constructor as is.
    return new RegistrationSharedViewModel(savedStateHandle, getStepFields, getPasswordRequirements, resourceManager, confirmRegistration, submitRegistration, resetRegistration, advanceRegistrationStep, pickerScreenFactory, router, getRegistrationConfig, getRegistrationRefId, registerUser, itemSource, configHolder, errorHandler, getCurrentStep, analyticsTracker, stringProvider, observeRegistrationStep);
  }

  /**
   * Each call resolves every one of the nineteen providers exactly once, so twenty values,
   * including the handle, reach the constructor. Two get calls with different handles yield two
   * view models with separate saved state.
   */
  public RegistrationSharedViewModel get(SavedStateHandle savedStateHandle) {
    // Java evaluates these arguments left to right, so getStepFields is resolved first and
    // observeRegistrationStep last. If any provider throws, the providers after it are not called
    // and no view model is created.
    return newInstance(savedStateHandle, getStepFields.get(), getPasswordRequirements.get(), resourceManager.get(), confirmRegistration.get(), submitRegistration.get(), resetRegistration.get(), advanceRegistrationStep.get(), pickerScreenFactory.get(), router.get(), getRegistrationConfig.get(), getRegistrationRefId.get(), registerUser.get(), itemSource.get(), configHolder.get(), errorHandler.get(), getCurrentStep.get(), analyticsTracker.get(), stringProvider.get(), observeRegistrationStep.get());
  }
}
