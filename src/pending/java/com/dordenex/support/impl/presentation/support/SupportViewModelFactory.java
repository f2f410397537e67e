/*
 * Builds SupportViewModel instances by combining a SavedStateHandle, supplied on each call, with
 * three dependencies held as providers. The providers are stored at construction and are only
 * asked for values inside get. Each call to get therefore queries all three again before building
 * a new view model.
 */
package com.dordenex.support.impl.presentation.support;

import di.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import support.feedback.FeedbackSender;
import support.feedback.SupportTopicsLoader;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SupportViewModelFactory {
    /**
     * Declared type decides what each provider supplies: a FeedbackSender here, then a
     * ResourceManager and a SupportTopicsLoader.
     */
    private final Provider<FeedbackSender> stateProvider;
    private final Provider<ResourceManager> interactorProvider;
    private final Provider<SupportTopicsLoader> routerProvider;

    public SupportViewModelFactory(Provider<FeedbackSender> stateProvider2, Provider<ResourceManager> interactorProvider2, Provider<SupportTopicsLoader> routerProvider2) {
        this.stateProvider = stateProvider2;
        this.interactorProvider = interactorProvider2;
        this.routerProvider = routerProvider2;
    }

    /**
     * Equivalent to the constructor, with no caching, so each call returns a separate factory.
     */
    public static SupportViewModelFactory create(Provider<FeedbackSender> stateProvider2, Provider<ResourceManager> interactorProvider2, Provider<SupportTopicsLoader> routerProvider2) {
        return new SupportViewModelFactory(stateProvider2, interactorProvider2, routerProvider2);
    }

    /**
     * Takes dependencies that are already resolved and goes straight to the SupportViewModel
     * constructor.
     */
    public static SupportViewModel newInstance(SavedStateHandle handle, FeedbackSender state, ResourceManager interactor, SupportTopicsLoader router) {
        return new SupportViewModel(handle, state, interactor, router);
    }

    public SupportViewModel get(SavedStateHandle handle) {
        // The handle is passed first and the providers are read left to right, matching the
        // constructor order.
        return newInstance(handle, this.stateProvider.get(), this.interactorProvider.get(), this.routerProvider.get());
    }
}
