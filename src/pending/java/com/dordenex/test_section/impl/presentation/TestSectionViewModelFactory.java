/*
 * Creates TestSectionViewModel objects from ten injected dependencies plus a SavedStateHandle
 * supplied on each call. Each dependency is held as a provider and is resolved only inside get,
 * which passes the ten values and the handle to newInstance, which calls the view model
 * constructor. Position is what ties these pieces together: the constructor, create, newInstance
 * and get all list the dependencies in one order, from Router to TestSectionStatusGetter, with the
 * handle last. Trace each argument by its declared type, not by its field name.
 */
package com.dordenex.test_section.impl.presentation;

import di.Provider;

import androidx.lifecycle.SavedStateHandle;

import appupdate.AppUpdateScreenFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

import notifications.NotificationController;

import testserver.IsTestServerEnabledUseCase;

import app.settings.testsection.TestSectionEnabledSetter;
import app.settings.testsection.TestSectionForceSetter;
import app.settings.testsection.TestSectionLettersSetter;
import app.settings.testsection.TestSectionNameGetter;
import app.settings.testsection.TestSectionStatusGetter;
import app.settings.testsection.TestSectionUseSetter;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TestSectionViewModelFactory {
    /**
     * Position one of ten in the order passed on; the declaration order of these fields does not
     * matter, but the argument order in get does.
     */
    private final Provider<Router> environmentProvider;
    private final Provider<AppUpdateScreenFactory> letterProvider;
    private final Provider<NotificationController> preferencesProvider;
    /**
     * Positions four to seven carry the four settings setters, in the order enabled, letters,
     * force, use.
     */
    private final Provider<TestSectionEnabledSetter> setEnvironmentUseCaseProvider;
    private final Provider<TestSectionLettersSetter> getLettersUseCaseProvider;
    private final Provider<TestSectionForceSetter> setLettersUseCaseProvider;
    private final Provider<TestSectionUseSetter> notificationUseCaseProvider;
    /**
     * Position eight is IsTestServerEnabledUseCase, and positions nine and ten are the two
     * settings getters.
     */
    private final Provider<IsTestServerEnabledUseCase> routerProvider;
    private final Provider<TestSectionNameGetter> resourcesProvider;
    private final Provider<TestSectionStatusGetter> sendNotificationUseCaseProvider;

    /**
     * This only stores the providers; no provider's get is called here, so building the factory
     * creates none of the dependencies.
     */
    public TestSectionViewModelFactory(Provider<Router> environmentProvider2, Provider<AppUpdateScreenFactory> letterProvider2, Provider<NotificationController> preferencesProvider2, Provider<TestSectionEnabledSetter> setEnvironmentUseCaseProvider2, Provider<TestSectionLettersSetter> getLettersUseCaseProvider2, Provider<TestSectionForceSetter> setLettersUseCaseProvider2, Provider<TestSectionUseSetter> notificationUseCaseProvider2, Provider<IsTestServerEnabledUseCase> routerProvider2, Provider<TestSectionNameGetter> resourcesProvider2, Provider<TestSectionStatusGetter> sendNotificationUseCaseProvider2) {
        this.environmentProvider = environmentProvider2;
        this.letterProvider = letterProvider2;
        this.preferencesProvider = preferencesProvider2;
        this.setEnvironmentUseCaseProvider = setEnvironmentUseCaseProvider2;
        this.getLettersUseCaseProvider = getLettersUseCaseProvider2;
        this.setLettersUseCaseProvider = setLettersUseCaseProvider2;
        this.notificationUseCaseProvider = notificationUseCaseProvider2;
        this.routerProvider = routerProvider2;
        this.resourcesProvider = resourcesProvider2;
        this.sendNotificationUseCaseProvider = sendNotificationUseCaseProvider2;
    }

    /**
     * Static equivalent of the constructor with the same ten-argument order; each call returns a
     * new factory.
     */
    public static TestSectionViewModelFactory create(Provider<Router> environmentProvider2, Provider<AppUpdateScreenFactory> letterProvider2, Provider<NotificationController> preferencesProvider2, Provider<TestSectionEnabledSetter> setEnvironmentUseCaseProvider2, Provider<TestSectionLettersSetter> getLettersUseCaseProvider2, Provider<TestSectionForceSetter> setLettersUseCaseProvider2, Provider<TestSectionUseSetter> notificationUseCaseProvider2, Provider<IsTestServerEnabledUseCase> routerProvider2, Provider<TestSectionNameGetter> resourcesProvider2, Provider<TestSectionStatusGetter> sendNotificationUseCaseProvider2) {
        return new TestSectionViewModelFactory(environmentProvider2, letterProvider2, preferencesProvider2, setEnvironmentUseCaseProvider2, getLettersUseCaseProvider2, setLettersUseCaseProvider2, notificationUseCaseProvider2, routerProvider2, resourcesProvider2, sendNotificationUseCaseProvider2);
    }

    /**
     * The SavedStateHandle is the eleventh and last argument here, whereas SupportViewModelFactory
     * takes it first.
     */
    public static TestSectionViewModel newInstance(Router environmentProvider2, AppUpdateScreenFactory letterProvider2, NotificationController preferencesProvider2, TestSectionEnabledSetter setEnvironmentUseCaseProvider2, TestSectionLettersSetter getLettersUseCaseProvider2, TestSectionForceSetter setLettersUseCaseProvider2, TestSectionUseSetter notificationUseCaseProvider2, IsTestServerEnabledUseCase routerProvider2, TestSectionNameGetter resourcesProvider2, TestSectionStatusGetter sendNotificationUseCaseProvider2, SavedStateHandle savedStateHandle) {
        return new TestSectionViewModel(environmentProvider2, letterProvider2, preferencesProvider2, setEnvironmentUseCaseProvider2, getLettersUseCaseProvider2, setLettersUseCaseProvider2, notificationUseCaseProvider2, routerProvider2, resourcesProvider2, sendNotificationUseCaseProvider2, savedStateHandle);
    }

    /**
     * Each call asks every provider once, in declaration order, then builds a new view model.
     * Whether the same dependency objects come back on later calls depends on how each provider is
     * scoped.
     */
    public TestSectionViewModel get(SavedStateHandle handle) {
        // Java evaluates arguments left to right, so if one provider throws, the providers after
        // it are not asked and no view model is built.
        return newInstance(this.environmentProvider.get(), this.letterProvider.get(), this.preferencesProvider.get(), this.setEnvironmentUseCaseProvider.get(), this.getLettersUseCaseProvider.get(), this.setLettersUseCaseProvider.get(), this.notificationUseCaseProvider.get(), this.routerProvider.get(), this.resourcesProvider.get(), this.sendNotificationUseCaseProvider.get(), handle);
    }
}
