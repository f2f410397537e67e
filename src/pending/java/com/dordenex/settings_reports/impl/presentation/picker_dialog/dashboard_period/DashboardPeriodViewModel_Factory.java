/*
 * Builds DashboardPeriodViewModel instances from a SavedStateHandle given per call, plus a router,
 * a resource manager and a DashBoardReportPeriod held as a_2 wrappers. Callers make the factory
 * through create or the constructor and then call get for each view model. get resolves the
 * wrappers and forwards the values to newInstance.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DashboardPeriodViewModel_Factory {
  private final a_2<Router> routerProvider;

  private final a_2<ResourceManager> resourceManagerProvider;

  /**
   * The period is read from its wrapper at each get call rather than fixed when the factory is
   * built.
   */
  private final a_2<DashBoardReportPeriod> periodProvider;

  public DashboardPeriodViewModel_Factory(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider,
      a_2<DashBoardReportPeriod> periodProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.periodProvider = periodProvider;
  }

  public static DashboardPeriodViewModel_Factory create(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider,
      a_2<DashBoardReportPeriod> periodProvider) {
    // This static entry point does the same as the constructor and caches nothing.
    return new DashboardPeriodViewModel_Factory(routerProvider, resourceManagerProvider, periodProvider);
  }

  public static DashboardPeriodViewModel newInstance(SavedStateHandle savedStateHandle,
      Router router, ResourceManager resourceManager, DashBoardReportPeriod period) {
    return new DashboardPeriodViewModel(savedStateHandle, router, resourceManager, period);
  }

  public DashboardPeriodViewModel get(SavedStateHandle savedStateHandle) {
    // Arguments are evaluated left to right, so the router, the resource manager and then the
    // period are read, and the handle passes through unchanged.
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get(), periodProvider.get());
  }
}
