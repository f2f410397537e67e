/*
 * Builds the Dagger component for the hidden-affiliate-links screen: the injected constructor
 * gathers six shared services, and createComponent forwards them with the caller's router to the
 * generated component factory.
 */
package affiliatelinks.di

import errorhandling.ErrorHandler
import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import navigation.Router
import viewmodel.ComponentProvider
import javax.inject.Inject

class HiddenAffiliateLinksFactory @Inject constructor(
    private val marketingLocalDataSource: PromoEvents,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
    private val errorHandler: ErrorHandler,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Here errorHandler comes before applicationSettingsDataSource, the reverse of the added-links
     * factory, because each create method has its own positional order. Only snackbarManager is
     * matched by parameter name.
     */
    fun createComponent(router: Router): HiddenAffiliateLinksComponent =
        DaggerHiddenAffiliateLinksComponent.factory().create(
            router,
            marketingLocalDataSource,
            serviceGenerator,
            tokenRepository,
            errorHandler,
            applicationSettingsDataSource,
            snackbarManager = snackbarManager,
        )
}
