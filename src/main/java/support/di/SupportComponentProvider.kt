/*
 * Keeps the five app-wide instances the support graph needs and hands them to the generated
 * component factory.
 */
package support.di

import app.auth2.ServiceGenerator
import app.device2.ValueProvider
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import resources.ResourceManager
import viewmodel.ComponentProvider
import javax.inject.Inject

/**
 * Builds the support screen's component from the app's shared instances.
 */
class SupportComponentProvider @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
    private val cultureLocalDataSource: ValueProvider,
    private val resourceManager: ResourceManager,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Each call builds a new SupportComponent. The arguments line up with the factory's parameters
     * in order, so both lists must change together.
     */
    internal fun component(): SupportComponent = DaggerSupportComponent.factory().create(
        serviceGenerator, tokenRepository, cultureLocalDataSource, resourceManager, snackbarManager,
    )
}
