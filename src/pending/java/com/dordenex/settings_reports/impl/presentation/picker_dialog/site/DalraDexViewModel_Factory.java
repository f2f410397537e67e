/*
 * Builds a DalraDexViewModel from a caller-supplied SavedStateHandle and five dependencies: an
 * error handler, a router, site selection parameters, an update source and a
 * ListingsWithDefaultPromoSite object. The constructor and the static create only store the five
 * providers. get reads each provider once and passes the results, after the handle, to
 * newInstance, which calls the view model constructor with the arguments in the same order.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site;

import androidx.lifecycle.SavedStateHandle;

import errors.ErrorHandler;

import app.defaults.ListingsWithDefaultPromoSite;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import datasource.UpdateSource;

import navigation.Router;

import site.selection.SiteSelectionParams;

import inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DalraDexViewModel_Factory {
    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Router> routerProvider;

    /**
     * The SiteSelectionParams value is taken from this provider on every get, so each new view
     * model sees whatever the provider returns at that call rather than a value captured when the
     * factory was made.
     */
    private final Provider<SiteSelectionParams> siteSelectionParamsProvider;

    private final Provider<UpdateSource> updateSourceProvider;

    private final Provider<ListingsWithDefaultPromoSite> listingsWithDefaultPromoSiteProvider;

    public DalraDexViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
            Provider<Router> routerProvider, Provider<SiteSelectionParams> siteSelectionParamsProvider,
            Provider<UpdateSource> updateSourceProvider,
            Provider<ListingsWithDefaultPromoSite> listingsWithDefaultPromoSiteProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.routerProvider = routerProvider;
        this.siteSelectionParamsProvider = siteSelectionParamsProvider;
        this.updateSourceProvider = updateSourceProvider;
        this.listingsWithDefaultPromoSiteProvider = listingsWithDefaultPromoSiteProvider;
    }

    public static DalraDexViewModel_Factory create(Provider<ErrorHandler> errorHandlerProvider,
            Provider<Router> routerProvider, Provider<SiteSelectionParams> siteSelectionParamsProvider,
            Provider<UpdateSource> updateSourceProvider,
            Provider<ListingsWithDefaultPromoSite> listingsWithDefaultPromoSiteProvider) {
        return new DalraDexViewModel_Factory(errorHandlerProvider, routerProvider, siteSelectionParamsProvider, updateSourceProvider, listingsWithDefaultPromoSiteProvider);
    }

    public static DalraDexViewModel newInstance(SavedStateHandle savedStateHandle,
            ErrorHandler errorHandler, Router router, SiteSelectionParams siteSelectionParams,
            UpdateSource updateSource, ListingsWithDefaultPromoSite listingsWithDefaultPromoSite) {
        return new DalraDexViewModel(savedStateHandle, errorHandler, router, siteSelectionParams, updateSource, listingsWithDefaultPromoSite);
    }

    /**
     * Providers are called in field order, error handler first and listings last; if one throws,
     * those after it are skipped and no view model is built.
     */
    public DalraDexViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, errorHandlerProvider.get(), routerProvider.get(), siteSelectionParamsProvider.get(), updateSourceProvider.get(), listingsWithDefaultPromoSiteProvider.get());
    }
}
