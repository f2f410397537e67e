/*
 * Implements Factory to produce GetCurrentThemeUseCase objects from a stored ThemesRepository
 * provider. The provider is resolved on every get, and each call creates a new use case around the
 * repository it returns.
 */
package com.dordenex.theme.domain.usecases;

import di.Provider;

import factory.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import themes.ThemesRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ThemeSettingsUseCaseFactory implements Factory<GetCurrentThemeUseCase> {
    private final Provider<ThemesRepository> settingsRepositoryProvider;

    public ThemeSettingsUseCaseFactory(Provider<ThemesRepository> settingsRepositoryProvider2) {
        this.settingsRepositoryProvider = settingsRepositoryProvider2;
    }

    public static ThemeSettingsUseCaseFactory create(Provider<ThemesRepository> settingsRepositoryProvider2) {
        return new ThemeSettingsUseCaseFactory(settingsRepositoryProvider2);
    }

    /**
     * Static path for callers that already hold a ThemesRepository; it skips the provider
     * entirely.
     */
    public static GetCurrentThemeUseCase newInstance(ThemesRepository settingsRepositoryProvider2) {
        return new GetCurrentThemeUseCase(settingsRepositoryProvider2);
    }

    /**
     * This satisfies the Factory contract, so callers can obtain the use case without knowing its
     * constructor; no instance is kept between calls.
     */
    @Override
    public GetCurrentThemeUseCase get() {
        return newInstance(this.settingsRepositoryProvider.get());
    }
}
