/*
 * Declares the support screen's Dagger graph. Five app-wide instances are bound through the
 * factory, SupportModule adds the repository binding, and inject fills a SupportFragment.
 * SupportComponentProvider calls the generated factory, and SupportViewModelFactory is the
 * assisted factory Dagger generates for SupportViewModel through ViewModelCreator's method.
 */
package support.di

import app.auth2.ServiceGenerator
import app.device2.ValueProvider
import auth.token.AuthTokenStore
import com.dordenex.support.impl.presentation.support.SupportFragment
import com.dordenex.support.impl.presentation.support.SupportViewModel
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.assisted.AssistedFactory
import resources.ResourceManager
import support.data.SupportRepositoryImpl
import support.domain.SupportRepository
import viewmodel.ViewModelCreator
import app.snackbar.SnackbarController

/**
 * The support screen's graph: the FAQ and feedback repository over the partner API.
 */
@Component(modules = [SupportModule::class])
internal interface SupportComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance cultureLocalDataSource: ValueProvider,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance snackbarManager: SnackbarController,
        ): SupportComponent
    }

    fun inject(fragment: SupportFragment)
}

@Module
internal interface SupportModule {
    /**
     * Any class in this graph asking for SupportRepository receives SupportRepositoryImpl.
     */
    @Binds
    fun bindSupportRepository(impl: SupportRepositoryImpl): SupportRepository
}

@AssistedFactory
internal interface SupportViewModelFactory : ViewModelCreator<SupportViewModel>
