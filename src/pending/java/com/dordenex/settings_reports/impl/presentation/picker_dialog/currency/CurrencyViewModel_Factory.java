/*
 * Builds CurrencyViewModel instances from a per-call SavedStateHandle and four dependencies held
 * as a_2 wrappers, one of which supplies the currency id. get resolves the wrappers in field order
 * and passes their values to newInstance, which calls the view model constructor.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.currency;

import Ia.a_2;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CurrencyViewModel_Factory {
  private final a_2<UpdateSource> listingsUseCaseProvider;

  private final a_2<Router> routerProvider;

  /**
   * The id arrives boxed as Long but newInstance takes a primitive long. For example, a wrapped
   * value of 5 is passed as 5, while a null value throws NullPointerException on unboxing.
   */
  private final a_2<Long> currencyIdProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  public CurrencyViewModel_Factory(a_2<UpdateSource> listingsUseCaseProvider,
      a_2<Router> routerProvider, a_2<Long> currencyIdProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.currencyIdProvider = currencyIdProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static CurrencyViewModel_Factory create(a_2<UpdateSource> listingsUseCaseProvider,
      a_2<Router> routerProvider, a_2<Long> currencyIdProvider,
      a_2<ErrorHandler> errorHandlerProvider) {
    // This static entry point does the same as the constructor.
    return new CurrencyViewModel_Factory(listingsUseCaseProvider, routerProvider, currencyIdProvider, errorHandlerProvider);
  }

  public static CurrencyViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateSource listingsUseCase, Router router, long currencyId, ErrorHandler errorHandler) {
    return new CurrencyViewModel(savedStateHandle, listingsUseCase, router, currencyId, errorHandler);
  }

  public CurrencyViewModel get(SavedStateHandle savedStateHandle) {
    // Each call reads all four wrappers again, so a new view model gets whatever id the wrapper
    // yields at that moment.
    return newInstance(savedStateHandle, listingsUseCaseProvider.get(), routerProvider.get(), currencyIdProvider.get(), errorHandlerProvider.get());
  }
}
