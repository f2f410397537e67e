package app.di

import auth.login.screen.LoginFragmentFactory
import dagger.Binds
import dagger.Module
import login.LoginScreenFactory

/**
 * Gives the activity graph the login screen it falls back to after a forced logout.
 */
@Module
interface LoginScreenModule {

    @Binds
    fun bindLoginScreenFactory(impl: LoginFragmentFactory): LoginScreenFactory
}
