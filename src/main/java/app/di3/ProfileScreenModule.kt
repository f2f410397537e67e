/*
 * Dagger module: any injection of ScreenProvider in its graph receives ProfileTabProviderImpl.
 */
package app.di3

import app.profile.navigation.ProfileTabProviderImpl
import app.screens.ScreenProvider
import dagger.Binds
import dagger.Module

/**
 * The profile feature's screen factory.
 */
@Module
interface ProfileScreenModule {
    @Binds
    fun bindScreenProvider(impl: ProfileTabProviderImpl): ScreenProvider
}
