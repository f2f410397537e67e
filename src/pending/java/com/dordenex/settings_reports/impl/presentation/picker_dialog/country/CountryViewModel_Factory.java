/*
 * Builds CountryViewModel instances from a SavedStateHandle given per call plus six dependencies
 * held as a_2 wrappers. A caller makes the factory through create or the constructor, then calls
 * get for each view model. get resolves every wrapper and hands the values, in constructor order,
 * to newInstance, which builds the view model. Because the SavedStateHandle is not stored, one
 * factory can serve several view models, each with its own handle. newInstance can be used alone
 * when the dependencies already exist.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.country;

import Ia.a_2;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import scenarios.CountryListingsScenario;

import datasource.ItemListSource;
import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CountryViewModel_Factory {
  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<Router> routerProvider;

  private final a_2<CountryParamsModel> countryParamsModelProvider;

  private final a_2<UpdateSource> listingsUseCaseProvider;

  private final a_2<CountryListingsScenario> countryListingsScenarioProvider;

  /**
   * This sixth wrapper has no counterpart in the company factory, and its value reaches the view
   * model as the last constructor argument.
   */
  private final a_2<ItemListSource> allItemsProvider;

  public CountryViewModel_Factory(a_2<ErrorHandler> errorHandlerProvider,
      a_2<Router> routerProvider, a_2<CountryParamsModel> countryParamsModelProvider,
      a_2<UpdateSource> listingsUseCaseProvider,
      a_2<CountryListingsScenario> countryListingsScenarioProvider,
      a_2<ItemListSource> allItemsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.countryParamsModelProvider = countryParamsModelProvider;
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.countryListingsScenarioProvider = countryListingsScenarioProvider;
    // Storing the wrappers does not call their get methods, so dependency lookup is deferred until
    // get(SavedStateHandle).
    this.allItemsProvider = allItemsProvider;
  }

  public static CountryViewModel_Factory create(a_2<ErrorHandler> errorHandlerProvider,
      a_2<Router> routerProvider, a_2<CountryParamsModel> countryParamsModelProvider,
      a_2<UpdateSource> listingsUseCaseProvider,
      a_2<CountryListingsScenario> countryListingsScenarioProvider,
      a_2<ItemListSource> allItemsProvider) {
    // This static entry point does the same as the constructor and keeps no shared instance.
    return new CountryViewModel_Factory(errorHandlerProvider, routerProvider, countryParamsModelProvider, listingsUseCaseProvider, countryListingsScenarioProvider, allItemsProvider);
  }

  public static CountryViewModel newInstance(SavedStateHandle savedStateHandle,
      ErrorHandler errorHandler, Router router, CountryParamsModel countryParamsModel,
      UpdateSource listingsUseCase, CountryListingsScenario countryListingsScenario,
      ItemListSource allItems) {
    return new CountryViewModel(savedStateHandle, errorHandler, router, countryParamsModel, listingsUseCase, countryListingsScenario, allItems);
  }

  public CountryViewModel get(SavedStateHandle savedStateHandle) {
    // Arguments are evaluated left to right, so on every call the wrappers are read in order from
    // the error handler to allItems.
    return newInstance(savedStateHandle, errorHandlerProvider.get(), routerProvider.get(), countryParamsModelProvider.get(), listingsUseCaseProvider.get(), countryListingsScenarioProvider.get(), allItemsProvider.get());
  }
}
