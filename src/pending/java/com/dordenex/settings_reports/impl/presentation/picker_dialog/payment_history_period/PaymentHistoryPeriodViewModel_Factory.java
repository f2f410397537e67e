/*
 * Builds PaymentHistoryPeriodViewModel instances from a per-call SavedStateHandle, plus a resource
 * manager, a router and a ReportPeriod held as a_2 wrappers. Callers make the factory through
 * create or the constructor and then call get for each view model. get resolves the wrappers and
 * forwards the values to newInstance.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.settings_reports.api.domain.model.ReportPeriod;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PaymentHistoryPeriodViewModel_Factory {
  private final a_2<ResourceManager> resourceManagerProvider;

  private final a_2<Router> routerProvider;

  /**
   * The report period is read from its wrapper on each get call, not captured when the factory is
   * built.
   */
  private final a_2<ReportPeriod> reportPeriodProvider;

  public PaymentHistoryPeriodViewModel_Factory(a_2<ResourceManager> resourceManagerProvider,
      a_2<Router> routerProvider, a_2<ReportPeriod> reportPeriodProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.reportPeriodProvider = reportPeriodProvider;
  }

  public static PaymentHistoryPeriodViewModel_Factory create(
      a_2<ResourceManager> resourceManagerProvider, a_2<Router> routerProvider,
      a_2<ReportPeriod> reportPeriodProvider) {
    // This static entry point does the same as the constructor and keeps no shared instance.
    return new PaymentHistoryPeriodViewModel_Factory(resourceManagerProvider, routerProvider, reportPeriodProvider);
  }

  public static PaymentHistoryPeriodViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceManager resourceManager, Router router, ReportPeriod reportPeriod) {
    // The argument order here differs from the dashboard factory, with the resource manager placed
    // before the router, so the two cannot be swapped.
    return new PaymentHistoryPeriodViewModel(savedStateHandle, resourceManager, router, reportPeriod);
  }

  public PaymentHistoryPeriodViewModel get(SavedStateHandle savedStateHandle) {
    // Arguments are evaluated left to right, so the resource manager, the router and then the
    // period are read on each call.
    return newInstance(savedStateHandle, resourceManagerProvider.get(), routerProvider.get(), reportPeriodProvider.get());
  }
}
