/*
 * Implements Factory for CheckConfigContainsThemeUseCase, building each one from the
 * FeatureProvider that the stored provider returns when get is called. Nothing is cached, so two
 * get calls give two distinct use cases.
 */
package com.dordenex.theme.domain.usecases;

import di.Provider;

import factory.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import feature.FeatureProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ThemeUseCaseFactory implements Factory<CheckConfigContainsThemeUseCase> {
    private final Provider<FeatureProvider> repositoryProvider;

    public ThemeUseCaseFactory(Provider<FeatureProvider> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public static ThemeUseCaseFactory create(Provider<FeatureProvider> repositoryProvider2) {
        return new ThemeUseCaseFactory(repositoryProvider2);
    }

    /**
     * Bypasses the provider for callers that hold a FeatureProvider directly.
     */
    public static CheckConfigContainsThemeUseCase newInstance(FeatureProvider repositoryProvider2) {
        return new CheckConfigContainsThemeUseCase(repositoryProvider2);
    }

    @Override
    public CheckConfigContainsThemeUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
