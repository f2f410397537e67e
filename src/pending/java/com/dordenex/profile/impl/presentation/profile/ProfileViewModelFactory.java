/*
 * Produces ProfileViewModel instances from a SavedStateHandle passed on each call plus nine
 * dependencies obtained through Providers held since construction. The static create mirrors the
 * constructor, newInstance builds the view model from concrete values, and createViewModel
 * resolves every provider and forwards the results to newInstance. Building the factory resolves
 * nothing, so any exception thrown inside a provider comes out of createViewModel, not out of the
 * constructor or create.
 */
package com.dordenex.profile.impl.presentation.profile;

import inject.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import app.util.StringProvider;

import auth.usecases.LogoutUseCase;

import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import picker.PickerScreenFactory;

import pincode.repository.VoidAction;

import userprofile.GetUserUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModelFactory {
  /**
   * When rewiring, go by each field's generic type argument: for example, profileProvider supplies
   * an ErrorHandler and stateProvider a GetUserUseCase. All nine fields follow the order of the
   * constructor parameters.
   */
  private final Provider<ErrorHandler> profileProvider;

  private final Provider<GetUserUseCase> stateProvider;

  private final Provider<UpdateSource> balanceProvider;

  private final Provider<ResourceManager> settingsProvider;

  private final Provider<Router> sessionProvider;

  private final Provider<LogoutUseCase> regionProvider;

  private final Provider<VoidAction> notificationsProvider;

  private final Provider<PickerScreenFactory> analyticsProvider;

  private final Provider<StringProvider> resourcesProvider;

  public ProfileViewModelFactory(Provider<ErrorHandler> profileProvider,
      Provider<GetUserUseCase> stateProvider, Provider<UpdateSource> balanceProvider,
      Provider<ResourceManager> settingsProvider, Provider<Router> sessionProvider,
      Provider<LogoutUseCase> regionProvider, Provider<VoidAction> notificationsProvider,
      Provider<PickerScreenFactory> analyticsProvider, Provider<StringProvider> resourcesProvider) {
    this.profileProvider = profileProvider;
    this.stateProvider = stateProvider;
    this.balanceProvider = balanceProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.regionProvider = regionProvider;
    this.notificationsProvider = notificationsProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ProfileViewModelFactory create(Provider<ErrorHandler> profileProvider,
      Provider<GetUserUseCase> stateProvider, Provider<UpdateSource> balanceProvider,
      Provider<ResourceManager> settingsProvider, Provider<Router> sessionProvider,
      Provider<LogoutUseCase> regionProvider, Provider<VoidAction> notificationsProvider,
      Provider<PickerScreenFactory> analyticsProvider,
      Provider<StringProvider> resourcesProvider) {
    return new ProfileViewModelFactory(profileProvider, stateProvider, balanceProvider, settingsProvider, sessionProvider, regionProvider, notificationsProvider, analyticsProvider, resourcesProvider);
  }

  /**
   * SavedStateHandle comes first, followed by the nine dependencies in field order, and the
   * ProfileViewModel constructor receives them in exactly this order.
   */
  public static ProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      ErrorHandler profile, GetUserUseCase state, UpdateSource balance, ResourceManager settings,
      Router session, LogoutUseCase region, VoidAction notifications,
      PickerScreenFactory analytics, StringProvider resources) {
    return new ProfileViewModel(savedStateHandle, profile, state, balance, settings, session, region, notifications, analytics, resources);
  }

  public ProfileViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // Java evaluates the arguments left to right, so get() runs once per provider in field order
    // before newInstance constructs the view model.
    return newInstance(savedStateHandle, profileProvider.get(), stateProvider.get(), balanceProvider.get(), settingsProvider.get(), sessionProvider.get(), regionProvider.get(), notificationsProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }
}
