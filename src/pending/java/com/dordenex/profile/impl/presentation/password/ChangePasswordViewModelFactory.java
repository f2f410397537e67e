/*
 * Builds ChangePasswordViewModel instances by pairing a SavedStateHandle passed on each call with
 * six dependencies drawn from Providers held since construction. create is a static alias for the
 * constructor, newInstance builds the view model from ready values, and createViewModel links the
 * two by calling get() on every provider and passing the results to newInstance. Field order,
 * constructor order and newInstance parameter order all line up with the view model constructor,
 * so a new dependency must be added at the same position in each.
 */
package com.dordenex.profile.impl.presentation.password;

import inject.Provider;

import profile.password.domain.ChangePasswordUseCase;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import userprofile.PasswordNavigator;
import userprofile.PasswordRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangePasswordViewModelFactory {
  /**
   * The providers are stored without being resolved, so no dependency is obtained until
   * createViewModel runs.
   */
  private final Provider<ChangePasswordUseCase> repositoryProvider;

  private final Provider<Router> sessionProvider;

  private final Provider<ResourceManager> dialogProvider;

  private final Provider<ErrorHandler> validatorProvider;

  private final Provider<PasswordNavigator> passwordRuleProvider;

  private final Provider<PasswordRouter> policyProvider;

  public ChangePasswordViewModelFactory(Provider<ChangePasswordUseCase> repositoryProvider,
      Provider<Router> sessionProvider, Provider<ResourceManager> dialogProvider,
      Provider<ErrorHandler> validatorProvider, Provider<PasswordNavigator> passwordRuleProvider,
      Provider<PasswordRouter> policyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.dialogProvider = dialogProvider;
    this.validatorProvider = validatorProvider;
    this.passwordRuleProvider = passwordRuleProvider;
    this.policyProvider = policyProvider;
  }

  public static ChangePasswordViewModelFactory create(
      Provider<ChangePasswordUseCase> repositoryProvider, Provider<Router> sessionProvider,
      Provider<ResourceManager> dialogProvider, Provider<ErrorHandler> validatorProvider,
      Provider<PasswordNavigator> passwordRuleProvider, Provider<PasswordRouter> policyProvider) {
    return new ChangePasswordViewModelFactory(repositoryProvider, sessionProvider, dialogProvider, validatorProvider, passwordRuleProvider, policyProvider);
  }

  public static ChangePasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ChangePasswordUseCase repository, Router session, ResourceManager dialog,
      ErrorHandler validator, PasswordNavigator passwordRule, PasswordRouter policy) {
    return new ChangePasswordViewModel(savedStateHandle, repository, session, dialog, validator, passwordRule, policy);
  }

  /**
   * The caller supplies the SavedStateHandle on every call. Each of the other six arguments comes
   * from one get() per provider per call, and whether those objects are fresh or shared is up to
   * each Provider.
   */
  public ChangePasswordViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, repositoryProvider.get(), sessionProvider.get(), dialogProvider.get(), validatorProvider.get(), passwordRuleProvider.get(), policyProvider.get());
  }
}
