/*
 * Binds ProfileRepositoryImpl as the ProfileRepository implementation for injection.
 */
package app.profile.di

import dagger.Binds
import dagger.Module
import profile.password.data.ProfileRepositoryImpl
import profile.password.domain.ProfileRepository

@Module
interface ChangePasswordModule {
    @Binds
    fun bindProfileRepository(impl: ProfileRepositoryImpl): ProfileRepository
}
