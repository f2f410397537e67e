/*
 * Builds the change password component from injected collaborators plus a router chosen by the
 * caller. It keeps nothing beyond the constructor values, which are reused for every component it
 * makes.
 */
package app.profile.di

import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import errorhandling.ErrorHandler
import resources.ResourceManager
import navigation.Router
import javax.inject.Inject
import user.UserFeature
import viewmodel.ComponentProvider

class ChangePasswordComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val tokenRepository: AuthTokenStore,
    private val serviceGenerator: ServiceGenerator,
    private val snackbarManager: SnackbarController,
    private val userFeature: UserFeature,
) : ComponentProvider {
    /**
     * Named arguments map each held value onto the factory parameter of the same name, so both
     * parameter lists can be reordered independently. Each call yields a new component.
     */
    fun createComponent(router: Router) =
        DaggerChangePasswordComponent.factory().create(
            userFeature = userFeature,
            router = router,
            resourceManager = resourceManager,
            errorHandler = errorHandler,
            tokenRepository = tokenRepository,
            snackbarManager = snackbarManager,
            serviceGenerator = serviceGenerator,
        )
}
