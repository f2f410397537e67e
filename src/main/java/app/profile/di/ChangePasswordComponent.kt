/*
 * Dagger component for the change password screen. It draws bindings from ChangePasswordModule and
 * takes UserFeature as a component dependency. Callers build it through the factory and then pass
 * the fragment to inject.
 */
package app.profile.di

import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import errorhandling.ErrorHandler
import com.dordenex.profile.impl.presentation.password.ChangePasswordFragment
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import user.UserFeature

@Component(
    modules = [ChangePasswordModule::class],
    dependencies = [
        UserFeature::class,
    ],
)
interface ChangePasswordComponent {
    @Component.Factory
    interface Factory {
        /**
         * UserFeature is given as a dependency, so only its provision methods reach the graph.
         * Every other parameter is bound as-is under its own type.
         */
        fun create(
            userFeature: UserFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance snackbarManager: SnackbarController,
            @BindsInstance serviceGenerator: ServiceGenerator,
        ): ChangePasswordComponent
    }

    fun inject(fragment: ChangePasswordFragment)
}
