/*
 * Builds TestSectionInputViewModel instances from one Router provider and a SavedStateHandle
 * supplied on each call. The provider is kept from construction and asked for its Router only when
 * get runs, so each call yields a new view model.
 */
package com.dordenex.test_section.impl.presentation.dialog;

import di.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TestSectionInputDialogViewModelFactory {
    private final Provider<Router> dependencyProvider;

    public TestSectionInputDialogViewModelFactory(Provider<Router> dependencyProvider2) {
        this.dependencyProvider = dependencyProvider2;
    }

    public static TestSectionInputDialogViewModelFactory create(Provider<Router> dependencyProvider2) {
        return new TestSectionInputDialogViewModelFactory(dependencyProvider2);
    }

    /**
     * The Router comes first and the handle second, matching the view model constructor.
     */
    public static TestSectionInputViewModel newInstance(Router dependencyProvider2, SavedStateHandle savedStateHandle) {
        return new TestSectionInputViewModel(dependencyProvider2, savedStateHandle);
    }

    /**
     * The provider is queried again on every call; nothing is cached here.
     */
    public TestSectionInputViewModel get(SavedStateHandle handle) {
        return newInstance(this.dependencyProvider.get(), handle);
    }
}
