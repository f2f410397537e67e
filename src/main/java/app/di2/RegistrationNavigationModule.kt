package app.di2

import app.navigation2.StorageProvider
import dagger.Binds
import dagger.Module
import registration.navigation.RegistrationFlowProvider

/**
 * The registration feature's export: the screen factory the login screen opens registration with.
 */
@Module
interface RegistrationNavigationModule {

    @Binds
    fun bindRegistrationScreenFactory(impl: RegistrationFlowProvider): StorageProvider
}
