/*
 * Builds CompanyPickerViewModel instances by pairing a SavedStateHandle supplied at call time with
 * five dependencies held as a_2 wrappers. A caller first gets a factory through create or the
 * constructor, then calls get once per view model. get reads each wrapper's current value and
 * forwards everything to newInstance, which calls the view model constructor. The static
 * newInstance also works on its own when every dependency is already at hand.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.company;

import Ia.a_2;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import app.defaults.CompanyDataSource;

import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

import models.CompanyParamsModel;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CompanyPickerViewModelFactory {
  /**
   * The wrappers are only stored here, and none of their get methods runs until
   * get(SavedStateHandle) is called.
   */
  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<Router> routerProvider;

  private final a_2<CompanyParamsModel> companyParamsModelProvider;

  private final a_2<UpdateSource> listingsUseCaseProvider;

  private final a_2<CompanyDataSource> companyListingsWithAllItemScenarioProvider;

  public CompanyPickerViewModelFactory(a_2<ErrorHandler> errorHandlerProvider,
      a_2<Router> routerProvider, a_2<CompanyParamsModel> companyParamsModelProvider,
      a_2<UpdateSource> listingsUseCaseProvider,
      a_2<CompanyDataSource> companyListingsWithAllItemScenarioProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.companyParamsModelProvider = companyParamsModelProvider;
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.companyListingsWithAllItemScenarioProvider = companyListingsWithAllItemScenarioProvider;
  }

  public static CompanyPickerViewModelFactory create(a_2<ErrorHandler> errorHandlerProvider,
      a_2<Router> routerProvider, a_2<CompanyParamsModel> companyParamsModelProvider,
      a_2<UpdateSource> listingsUseCaseProvider,
      a_2<CompanyDataSource> companyListingsWithAllItemScenarioProvider) {
    // This static entry point does the same as the constructor and caches nothing, so each call
    // yields a separate factory.
    return new CompanyPickerViewModelFactory(errorHandlerProvider, routerProvider, companyParamsModelProvider, listingsUseCaseProvider, companyListingsWithAllItemScenarioProvider);
  }

  public static CompanyPickerViewModel newInstance(SavedStateHandle savedStateHandle,
      ErrorHandler errorHandler, Router router, CompanyParamsModel companyParamsModel,
      UpdateSource listingsUseCase, CompanyDataSource companyListingsWithAllItemScenario) {
    return new CompanyPickerViewModel(savedStateHandle, errorHandler, router, companyParamsModel, listingsUseCase, companyListingsWithAllItemScenario);
  }

  public CompanyPickerViewModel get(SavedStateHandle savedStateHandle) {
    // Java evaluates arguments left to right, so on every call the wrappers are read in field
    // order, starting with the error handler, and the handle passes through unchanged.
    return newInstance(savedStateHandle, errorHandlerProvider.get(), routerProvider.get(), companyParamsModelProvider.get(), listingsUseCaseProvider.get(), companyListingsWithAllItemScenarioProvider.get());
  }
}
