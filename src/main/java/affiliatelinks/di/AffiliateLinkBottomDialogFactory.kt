/*
 * Builds the Dagger component for the affiliate-link bottom dialog. App-wide dependencies are
 * injected here and held, then passed along with a caller-supplied router to the generated
 * component factory.
 */
package affiliatelinks.di

import errorhandling.ErrorHandler
import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import auth.token.AuthTokenStore
import resources.ResourceManager
import navigation.Router
import viewmodel.ComponentProvider
import javax.inject.Inject

class AffiliateLinkBottomDialogFactory @Inject constructor(
    private val marketingLocalDataSource: PromoEvents,
    private val tokenRepository: AuthTokenStore,
    private val resourceManager: ResourceManager,
    private val serviceGenerator: ServiceGenerator,
    private val errorHandler: ErrorHandler,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
) : ComponentProvider {

    /**
     * Each call creates a fresh component, and the argument order must match the generated
     * factory's create signature.
     */
    fun createComponent(router: Router): AffiliateLinkBottomDialogComponent =
        DaggerAffiliateLinkBottomDialogComponent.factory().create(
            router,
            marketingLocalDataSource,
            resourceManager,
            tokenRepository,
            serviceGenerator,
            errorHandler,
            applicationSettingsDataSource,
        )
}
