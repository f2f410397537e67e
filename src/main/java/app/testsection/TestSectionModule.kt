package app.testsection

import app.auth.preferences.TestSettingsStore
import app.settings.api.SettingsStore
import app.settings.domain.IsTestServerEnabledUseCase
import app.settings.testsection.TestSectionAvailabilityProvider
import dagger.Binds
import dagger.Module

/**
 * The test section's settings: kept by TestSettingsStore in the plain preferences.
 */
@Module
interface TestSectionModule {
    @Binds
    fun bindSettingsStore(impl: TestSettingsStore): SettingsStore

    @Binds
    fun bindIsTestServerEnabledUseCase(impl: TestSectionAvailabilityProvider): IsTestServerEnabledUseCase
}
