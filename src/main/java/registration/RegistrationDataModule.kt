package registration

import app.registration.RegistrationFlowRepository
import app.registration.repository.RegistrationRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the registration steps' repository to its implementation.
 */
@Module
interface RegistrationDataModule {

    @Binds
    fun bindRegistrationRepository(impl: RegistrationRepository): RegistrationFlowRepository
}
