/*
 * Declares the Dagger graph that injects PlayersReportFragment. ListingsFeature and
 * SettingsReportsFeature are component dependencies, so their provision methods are available as
 * bindings. The six @BindsInstance arguments are bound as the objects passed in, and
 * PlayersReportModule adds the remaining bindings.
 */
package app.reports.di3

import listings.ListingsFeature
import reportsettings.SettingsReportsFeature
import errors.ErrorHandler
import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.reports.impl.presentation.players_report.PlayersReportFragment
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import routing.Router

@Component(dependencies = [ListingsFeature::class, SettingsReportsFeature::class], modules = [PlayersReportModule::class])
interface PlayersReportComponent {

    fun inject(fragment: PlayersReportFragment)

    @Component.Factory
    interface Factory {

        // PlayersReportComponentProvider calls this through DaggerPlayersReportComponent.factory()
        // and passes the values in exactly this order.
        fun create(
            listingsFeature: ListingsFeature,
            settingsReportsFeature: SettingsReportsFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance snackbarManager: SnackbarController
        ): PlayersReportComponent
    }

}
