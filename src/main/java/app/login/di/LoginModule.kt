package app.login.di

import app.settings.domain.PasswordValidator
import app.settings.testsection.PasswordChecker
import dagger.Binds
import dagger.Module
import login.LoginFeatureModule
import testsection.api.TestSectionScreenFactory
import testsection.navigation.TestSectionScreenProvider

/**
 * Bindings of the login graph that no feature interface exports: the login session calls and the
 * test section's screens and password check.
 */
@Module(includes = [LoginFeatureModule::class])
interface LoginModule {

    @Binds
    fun bindPasswordValidator(impl: PasswordChecker): PasswordValidator

    @Binds
    fun bindTestSectionScreenFactory(impl: TestSectionScreenProvider): TestSectionScreenFactory
}
