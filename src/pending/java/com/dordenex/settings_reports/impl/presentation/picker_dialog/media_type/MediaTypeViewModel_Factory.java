/*
 * Builds MediaTypeViewModel instances from a per-call SavedStateHandle and five dependencies held
 * as a_2 wrappers, ending with MediaTypeArgs. A caller gets a factory through create or the
 * constructor, then calls get for each view model. get reads every wrapper at that moment and
 * passes the values, in constructor order, to newInstance, which builds the view model. Because
 * the handle is not stored, one factory can produce several view models with separate handles.
 * newInstance works on its own when every dependency is at hand.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type;

import Ia.a_2;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import app.defaults.ListingsWithDefaultMediaType;

import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

import mediatype.model.MediaTypeArgs;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MediaTypeViewModel_Factory {
  private final a_2<UpdateSource> listingsUseCaseProvider;

  private final a_2<ListingsWithDefaultMediaType> listingsWithDefaultMediaTypeProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<Router> routerProvider;

  /**
   * The args are resolved per get call, so two view models built by one factory may receive
   * different args if the wrapper yields different values.
   */
  private final a_2<MediaTypeArgs> argsProvider;

  public MediaTypeViewModel_Factory(a_2<UpdateSource> listingsUseCaseProvider,
      a_2<ListingsWithDefaultMediaType> listingsWithDefaultMediaTypeProvider,
      a_2<ErrorHandler> errorHandlerProvider, a_2<Router> routerProvider,
      a_2<MediaTypeArgs> argsProvider) {
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.listingsWithDefaultMediaTypeProvider = listingsWithDefaultMediaTypeProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    // No wrapper is read here, so building the factory does not require any dependency to be
    // available yet.
    this.argsProvider = argsProvider;
  }

  public static MediaTypeViewModel_Factory create(a_2<UpdateSource> listingsUseCaseProvider,
      a_2<ListingsWithDefaultMediaType> listingsWithDefaultMediaTypeProvider,
      a_2<ErrorHandler> errorHandlerProvider, a_2<Router> routerProvider,
      a_2<MediaTypeArgs> argsProvider) {
    // This static entry point does the same as the constructor and returns a fresh factory on
    // every call.
    return new MediaTypeViewModel_Factory(listingsUseCaseProvider, listingsWithDefaultMediaTypeProvider, errorHandlerProvider, routerProvider, argsProvider);
  }

  public static MediaTypeViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateSource listingsUseCase, ListingsWithDefaultMediaType listingsWithDefaultMediaType,
      ErrorHandler errorHandler, Router router, MediaTypeArgs args) {
    return new MediaTypeViewModel(savedStateHandle, listingsUseCase, listingsWithDefaultMediaType, errorHandler, router, args);
  }

  public MediaTypeViewModel get(SavedStateHandle savedStateHandle) {
    // Arguments are evaluated left to right, so the wrappers are read in field order, from
    // listingsUseCase to args.
    return newInstance(savedStateHandle, listingsUseCaseProvider.get(), listingsWithDefaultMediaTypeProvider.get(), errorHandlerProvider.get(), routerProvider.get(), argsProvider.get());
  }
}
