/*
 * Creates the report period picker view model from a caller-supplied SavedStateHandle plus a
 * router, a resource manager and a ReportPeriod, each read from its own provider. get resolves the
 * three providers at call time and hands the results to the static newInstance, which invokes the
 * view model constructor. create is a static wrapper over the constructor.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.settings_reports.api.domain.model.ReportPeriod;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import inject.Provider;

/**
 * Keeps only providers, so the ReportPeriod a view model receives is whatever reportPeriodProvider
 * returns when get runs, not a value fixed when the factory was built.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ReportPeriodPickerViewModel_Factory {
    private final Provider<Router> routerProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<ReportPeriod> reportPeriodProvider;

    public ReportPeriodPickerViewModel_Factory(Provider<Router> routerProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<ReportPeriod> reportPeriodProvider) {
        this.routerProvider = routerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.reportPeriodProvider = reportPeriodProvider;
    }

    public static ReportPeriodPickerViewModel_Factory create(Provider<Router> routerProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<ReportPeriod> reportPeriodProvider) {
        return new ReportPeriodPickerViewModel_Factory(routerProvider, resourceManagerProvider, reportPeriodProvider);
    }

    public static ReportPeriodPickerViewModel newInstance(SavedStateHandle savedStateHandle, Router router,
            ResourceManager resourceManager, ReportPeriod reportPeriod) {
        return new ReportPeriodPickerViewModel(savedStateHandle, router, resourceManager, reportPeriod);
    }

    /**
     * The handle comes from the caller and is not stored. The providers are called left to right,
     * router first, and a throw from any of them stops creation.
     */
    public ReportPeriodPickerViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get(), reportPeriodProvider.get());
    }
}
