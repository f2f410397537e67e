/*
 * Creates CalendarViewModel objects from a Router provider, a Boolean provider and a
 * SavedStateHandle passed on each call. createViewModel resolves both providers and hands the
 * values to newInstance, where the SavedStateHandle is the second argument, not the first.
 */
package com.dordenex.reports.impl.presentation.common.calendar;

import inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarViewModelFactory {
  private final Provider<Router> sessionProvider;

  private final Provider<Boolean> isFilterEnabledProvider;

  public CalendarViewModelFactory(Provider<Router> sessionProvider,
      Provider<Boolean> isFilterEnabledProvider) {
    this.sessionProvider = sessionProvider;
    this.isFilterEnabledProvider = isFilterEnabledProvider;
  }

  public static CalendarViewModelFactory create(Provider<Router> sessionProvider,
      Provider<Boolean> isFilterEnabledProvider) {
    return new CalendarViewModelFactory(sessionProvider, isFilterEnabledProvider);
  }

  public static CalendarViewModel newInstance(Router session, SavedStateHandle savedStateHandle,
      boolean isFilterEnabled) {
    return new CalendarViewModel(session, savedStateHandle, isFilterEnabled);
  }

  public CalendarViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // get() on isFilterEnabledProvider returns a Boolean that is unboxed into the boolean
    // parameter, so a null from that provider throws a NullPointerException here.
    return newInstance(sessionProvider.get(), savedStateHandle, isFilterEnabledProvider.get());
  }
}
