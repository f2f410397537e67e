package settings.di

import app.settings.domain.BlockedUserChecker
import app.settings.domain.PasswordValidator
import app.settings.testsection.PasswordChecker
import dagger.Binds
import dagger.Module
import seltetro.SelteTroScreenProvider
import app.settings.pincode.PinCodeFragmentFactoryProvider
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

    @Binds
    fun bindSelteTroScreenProvider(impl: PinCodeFragmentFactoryProvider): SelteTroScreenProvider
}
