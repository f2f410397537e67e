/*
 * Creates DashboardViewModel instances from fourteen stored providers and a SavedStateHandle
 * passed on each get call. The constructor and create only keep the providers. get resolves them
 * all and hands them, with the handle first, to newInstance, which alone calls the view model
 * constructor with fifteen arguments. Code that already has resolved dependencies can call
 * newInstance directly and skip the providers. Since the handle is not kept, one factory can build
 * many view models with separate saved state.
 */
package com.dordenex.dashboard.impl.presentation;

import inject.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import user.GetUserUseCase;

import app.screens.ScreenProvider;
import app.reports.filters.FilterOptionsProvider;
import app.callbacks.EnabledChecker;
import app.callbacks.ValueCallback;
import app.authenticator.DualAuthenticatorProvider;
import dashboard.usecase.LoadDashboardUseCase;
import dashboard.usecase.ReportPollingUseCase;
import reports.usecase.DashboardPeriodProvider;
import reports.usecase.DetailFetcher;
import reports.usecase.ReportFlowSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModelFactory {
  /**
   * Dependencies are kept as providers, so nothing is obtained until get runs. Repeated get calls
   * ask each provider again, and whether that yields the same object depends on its binding.
   */
  private final Provider<ErrorHandler> errorHandler;

  private final Provider<ResourceManager> resourceManager;

  private final Provider<ScreenProvider> screenProvider;

  private final Provider<FilterOptionsProvider> filterOptionsProvider;

  private final Provider<GetUserUseCase> getUserUseCase;

  private final Provider<LoadDashboardUseCase> loadDashboardUseCase;

  private final Provider<ReportPollingUseCase> reportPollingUseCase;

  private final Provider<DetailFetcher> detailFetcher;

  private final Provider<DashboardPeriodProvider> dashboardPeriodProvider;

  private final Provider<DualAuthenticatorProvider> dualAuthenticatorProvider;

  private final Provider<ReportFlowSource> reportFlowSource;

  private final Provider<ValueCallback> valueCallback;

  private final Provider<EnabledChecker> enabledChecker;

  private final Provider<Router> router;

  /**
   * Only stores the providers; none is called here, so a failing binding shows up on the first
   * get, not when the factory is built.
   */
  public DashboardViewModelFactory(Provider<ErrorHandler> errorHandler,
      Provider<ResourceManager> resourceManager, Provider<ScreenProvider> screenProvider,
      Provider<FilterOptionsProvider> filterOptionsProvider,
      Provider<GetUserUseCase> getUserUseCase, Provider<LoadDashboardUseCase> loadDashboardUseCase,
      Provider<ReportPollingUseCase> reportPollingUseCase, Provider<DetailFetcher> detailFetcher,
      Provider<DashboardPeriodProvider> dashboardPeriodProvider,
      Provider<DualAuthenticatorProvider> dualAuthenticatorProvider,
      Provider<ReportFlowSource> reportFlowSource, Provider<ValueCallback> valueCallback,
      Provider<EnabledChecker> enabledChecker, Provider<Router> router) {
    this.errorHandler = errorHandler;
    this.resourceManager = resourceManager;
    this.screenProvider = screenProvider;
    this.filterOptionsProvider = filterOptionsProvider;
    this.getUserUseCase = getUserUseCase;
    this.loadDashboardUseCase = loadDashboardUseCase;
    this.reportPollingUseCase = reportPollingUseCase;
    this.detailFetcher = detailFetcher;
    this.dashboardPeriodProvider = dashboardPeriodProvider;
    this.dualAuthenticatorProvider = dualAuthenticatorProvider;
    this.reportFlowSource = reportFlowSource;
    this.valueCallback = valueCallback;
    this.enabledChecker = enabledChecker;
    this.router = router;
  }

  /**
   * Static counterpart of the constructor. Adding a dependency means updating this signature, the
   * constructor, newInstance and get in step, keeping the same order.
   */
  public static DashboardViewModelFactory create(Provider<ErrorHandler> errorHandler,
      Provider<ResourceManager> resourceManager, Provider<ScreenProvider> screenProvider,
      Provider<FilterOptionsProvider> filterOptionsProvider,
      Provider<GetUserUseCase> getUserUseCase, Provider<LoadDashboardUseCase> loadDashboardUseCase,
      Provider<ReportPollingUseCase> reportPollingUseCase, Provider<DetailFetcher> detailFetcher,
      Provider<DashboardPeriodProvider> dashboardPeriodProvider,
      Provider<DualAuthenticatorProvider> dualAuthenticatorProvider,
      Provider<ReportFlowSource> reportFlowSource, Provider<ValueCallback> valueCallback,
      Provider<EnabledChecker> enabledChecker, Provider<Router> router) {
    return new DashboardViewModelFactory(errorHandler, resourceManager, screenProvider, filterOptionsProvider, getUserUseCase, loadDashboardUseCase, reportPollingUseCase, detailFetcher, dashboardPeriodProvider, dualAuthenticatorProvider, reportFlowSource, valueCallback, enabledChecker, router);
  }

  /**
   * The parameter order, handle first and router last, must match the DashboardViewModel
   * constructor exactly, since arguments are passed by position.
   */
  public static DashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      ErrorHandler errorHandler, ResourceManager resourceManager, ScreenProvider screenProvider,
      FilterOptionsProvider filterOptionsProvider, GetUserUseCase getUserUseCase,
      LoadDashboardUseCase loadDashboardUseCase, ReportPollingUseCase reportPollingUseCase,
      DetailFetcher detailFetcher, DashboardPeriodProvider dashboardPeriodProvider,
      DualAuthenticatorProvider dualAuthenticatorProvider, ReportFlowSource reportFlowSource,
      ValueCallback valueCallback, EnabledChecker enabledChecker, Router router) {
    // No checks are made, so any null passed in reaches the view model constructor unchanged.
    return new DashboardViewModel(savedStateHandle, errorHandler, resourceManager, screenProvider, filterOptionsProvider, getUserUseCase, loadDashboardUseCase, reportPollingUseCase, detailFetcher, dashboardPeriodProvider, dualAuthenticatorProvider, reportFlowSource, valueCallback, enabledChecker, router);
  }

  /**
   * One call resolves each of the fourteen providers exactly once; two calls with different
   * handles give two view models, each holding its own handle.
   */
  public DashboardViewModel get(SavedStateHandle savedStateHandle) {
    // Arguments are evaluated left to right, from errorHandler to router. If a provider throws,
    // those after it are not called and no view model is created.
    return newInstance(savedStateHandle, errorHandler.get(), resourceManager.get(), screenProvider.get(), filterOptionsProvider.get(), getUserUseCase.get(), loadDashboardUseCase.get(), reportPollingUseCase.get(), detailFetcher.get(), dashboardPeriodProvider.get(), dualAuthenticatorProvider.get(), reportFlowSource.get(), valueCallback.get(), enabledChecker.get(), router.get());
  }
}
