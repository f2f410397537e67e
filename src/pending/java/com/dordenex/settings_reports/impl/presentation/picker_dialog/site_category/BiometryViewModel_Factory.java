/*
 * Creates a BiometryViewModel from a caller-supplied SavedStateHandle plus an error handler, a
 * site id, an update source and a router, each read from its own provider when get runs. get
 * forwards the resolved values to the static newInstance, which calls the constructor; create
 * mirrors the constructor.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category;

import androidx.lifecycle.SavedStateHandle;

import errors.ErrorHandler;

import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

import inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BiometryViewModel_Factory {
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The id is boxed here but unboxed in get, because newInstance takes a primitive long. A
     * provider that returns null therefore causes a NullPointerException after the error handler
     * has been fetched but before any view model exists.
     */
    private final Provider<Long> siteIdProvider;

    private final Provider<UpdateSource> updateSourceProvider;

    private final Provider<Router> routerProvider;

    public BiometryViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
            Provider<Long> siteIdProvider, Provider<UpdateSource> updateSourceProvider,
            Provider<Router> routerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.siteIdProvider = siteIdProvider;
        this.updateSourceProvider = updateSourceProvider;
        this.routerProvider = routerProvider;
    }

    public static BiometryViewModel_Factory create(Provider<ErrorHandler> errorHandlerProvider,
            Provider<Long> siteIdProvider, Provider<UpdateSource> updateSourceProvider,
            Provider<Router> routerProvider) {
        return new BiometryViewModel_Factory(errorHandlerProvider, siteIdProvider, updateSourceProvider, routerProvider);
    }

    public static BiometryViewModel newInstance(SavedStateHandle savedStateHandle,
            ErrorHandler errorHandler, long siteId, UpdateSource updateSource, Router router) {
        return new BiometryViewModel(savedStateHandle, errorHandler, siteId, updateSource, router);
    }

    public BiometryViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, errorHandlerProvider.get(), siteIdProvider.get().longValue(), updateSourceProvider.get(), routerProvider.get());
    }
}
