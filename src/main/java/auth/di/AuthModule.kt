package auth.di

import app.twofactor.factory.TwoFactorFragmentFactoryProvider
import dagger.Binds
import dagger.Module
import twofactor.AuthFeature

/**
 * The two-factor screen factory that AuthComponent exports.
 */
@Module
interface AuthModule {

    @Binds
    fun bindAuthFeature(impl: TwoFactorFragmentFactoryProvider): AuthFeature
}
