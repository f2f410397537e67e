/*
 * Declares the Dagger graph for the summary report screen, used to inject SummaryReportFragment.
 * It lists no modules, so its bindings come only from the two feature dependencies, the bound
 * instances and classes with @Inject constructors. The factory takes each feature as a dependency
 * and binds the remaining arguments as instances.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.summary_report.SummaryReportFragment
import dagger.BindsInstance
import dagger.Component
import errors.ErrorHandler
import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import resources.ResourceManager
import navigation.Router
import listings.ListingsFeature
import settingsreports.SettingsReportsFeature

@Component(dependencies = [ListingsFeature::class, SettingsReportsFeature::class])
interface SummaryReportComponent {
    fun inject(fragment: SummaryReportFragment)

    @Component.Factory
    interface SummaryReportComponentFactory{
        // The Router is passed per screen, while the other arguments come from the provider's
        // constructor.
        fun create(
            listingsFeature: ListingsFeature,
            settingsReportsFeature: SettingsReportsFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance snackbarManager: SnackbarController
        ): SummaryReportComponent
    }
}
