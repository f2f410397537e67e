/*
 * Creates ThemeViewModel objects from three providers plus a SavedStateHandle supplied on each
 * call. The providers are stored at construction and read only inside get. get hands their values
 * and the handle to newInstance, which passes them straight to the ThemeViewModel constructor.
 */
package com.dordenex.theme.presentation;

import di.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.theme.domain.usecases.GetCurrentThemeScenario;
import com.dordenex.theme.domain.usecases.UpdateThemeUseCase;

import app.config3.ConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ThemesViewModelFactory {
    private final Provider<Router> dependencyProvider;
    private final Provider<UpdateThemeUseCase> useCaseProvider;
    private final Provider<GetCurrentThemeScenario> themeUseCaseProvider;
    /**
     * The ConfigHolder from this provider is passed last, after the handle.
     */
    private final Provider<ConfigHolder> analyticsProvider;

    public ThemesViewModelFactory(Provider<Router> dependencyProvider2, Provider<UpdateThemeUseCase> useCaseProvider2, Provider<GetCurrentThemeScenario> themeUseCaseProvider2, Provider<ConfigHolder> analyticsProvider2) {
        this.dependencyProvider = dependencyProvider2;
        this.useCaseProvider = useCaseProvider2;
        this.themeUseCaseProvider = themeUseCaseProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    /**
     * Static equivalent of the constructor; each call returns a new factory.
     */
    public static ThemesViewModelFactory create(Provider<Router> dependencyProvider2, Provider<UpdateThemeUseCase> useCaseProvider2, Provider<GetCurrentThemeScenario> themeUseCaseProvider2, Provider<ConfigHolder> analyticsProvider2) {
        return new ThemesViewModelFactory(dependencyProvider2, useCaseProvider2, themeUseCaseProvider2, analyticsProvider2);
    }

    /**
     * The handle sits fourth, between GetCurrentThemeScenario and ConfigHolder, matching the
     * ThemeViewModel constructor, and callers must keep that slot.
     */
    public static ThemeViewModel newInstance(Router dependencyProvider2, UpdateThemeUseCase useCaseProvider2, GetCurrentThemeScenario themeUseCaseProvider2, SavedStateHandle savedStateHandle, ConfigHolder analyticsProvider2) {
        return new ThemeViewModel(dependencyProvider2, useCaseProvider2, themeUseCaseProvider2, savedStateHandle, analyticsProvider2);
    }

    public ThemeViewModel get(SavedStateHandle handle) {
        // Values are resolved left to right: Router, UpdateThemeUseCase and
        // GetCurrentThemeScenario, then ConfigHolder after the handle. A provider that throws
        // stops the build before any view model exists.
        return newInstance(this.dependencyProvider.get(), this.useCaseProvider.get(), this.themeUseCaseProvider.get(), handle, this.analyticsProvider.get());
    }
}
