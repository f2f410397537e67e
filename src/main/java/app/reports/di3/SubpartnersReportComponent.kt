/*
 * Declares the Dagger graph for the subpartners report screen, used to inject
 * SubpartnersReportFragment. The factory's two plain parameters are component dependencies, so
 * their provision methods become bindings. Each parameter marked @BindsInstance binds the passed
 * object directly. SubpartnersReportModule contributes any further bindings.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportFragment
import dagger.BindsInstance
import dagger.Component
import errors.ErrorHandler
import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import resources.ResourceManager
import navigation.Router
import listings.ListingsFeature
import reportsettings.SettingsReportsFeature

@Component(dependencies = [ListingsFeature::class, SettingsReportsFeature::class], modules = [SubpartnersReportModule::class])
interface SubpartnersReportComponent {
    fun inject(fragment: SubpartnersReportFragment)

    @Component.Factory
    interface SubpartnersReportComponentFactory{
        // Every parameter is required, and the Router is supplied per screen rather than held by
        // the graph.
        fun create(
            listingsFeature: ListingsFeature,
            settingsReportsFeature: SettingsReportsFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance snackbarManager: SnackbarController,
        ): SubpartnersReportComponent
    }
}
