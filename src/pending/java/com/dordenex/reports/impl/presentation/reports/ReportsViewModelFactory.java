/*
 * Builds ReportsViewModel objects from a SavedStateHandle given per call plus a Router and a
 * ResourceManager, each taken from a stored a_2 value. get fetches both values and passes them,
 * after the handle, to newInstance.
 */
package com.dordenex.reports.impl.presentation.reports;

import Ia.a_2;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import navigation.Router;
import resources.ResourceManager;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ReportsViewModelFactory {
  private final a_2<Router> routerProvider;

  private final a_2<ResourceManager> resourceManagerProvider;

  public ReportsViewModelFactory(a_2<Router> routerProvider, a_2<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Calls get() on the router value before the resource manager value each time, so nothing is
   * cached between calls.
   */
  public ReportsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get());
  }

  public static ReportsViewModelFactory create(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider) {
    return new ReportsViewModelFactory(routerProvider, resourceManagerProvider);
  }

  public static ReportsViewModel newInstance(SavedStateHandle savedStateHandle, Router router,
      ResourceManager resourceManager) {
    return new ReportsViewModel(savedStateHandle, router, resourceManager);
  }
}
