package settings.di

import app.settings.domain.BlockedUserChecker
import app.settings.domain.PasswordValidator
import app.settings.testsection.PasswordChecker
import dagger.Binds
import dagger.Module
import dagger.Provides
import seltetro.SelteTroScreenProvider
import testsection.api.TestSectionScreenFactory
import testsection.navigation.TestSectionScreenProvider
import app.settings.testsection.BlockedUserChecker as ConfigBlockedUserChecker

/**
 * What the settings screen's view model takes besides its features: the test section's screens
 * and access checks, and the PIN settings screen.
 */
@Module
interface SettingsScreensModule {

    @Binds
    fun bindTestSectionScreenFactory(impl: TestSectionScreenProvider): TestSectionScreenFactory

    @Binds
    fun bindBlockedUserChecker(impl: ConfigBlockedUserChecker): BlockedUserChecker

    @Binds
    fun bindPasswordValidator(impl: PasswordChecker): PasswordValidator

    companion object {

        /** Interim: the PIN settings screen is bound here once it builds. */
        @Provides
        fun provideSelteTroScreenProvider(): SelteTroScreenProvider = object : SelteTroScreenProvider {
            override fun createFragmentFactory() = error("The PIN settings screen is not in the build yet")
        }
    }
}
