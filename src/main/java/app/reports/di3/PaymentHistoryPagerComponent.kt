/*
 * Declares the Dagger graph that injects PaymentHistoryPagerFragment, with PaymentHistoryModule
 * supplying its own bindings. SettingsReportsFeature and ListingsFeature are component
 * dependencies whose provision methods act as bindings. The other six factory arguments are bound
 * directly as instances. Unlike the report components, this factory lists the settings feature
 * first and the service generator before the token store.
 */
package app.reports.di3

import listings.ListingsFeature
import reportsettings.SettingsReportsFeature
import errors.ErrorHandler
import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerFragment
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import routing.Router

@Component(modules = [PaymentHistoryModule::class], dependencies = [SettingsReportsFeature::class, ListingsFeature::class])
interface PaymentHistoryPagerComponent {

    fun inject(fragment: PaymentHistoryPagerFragment)

    @Component.Factory
    interface Factory {
        fun create(
            settingsReportsFeature: SettingsReportsFeature,
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance snackbarManager: SnackbarController
        ): PaymentHistoryPagerComponent
    }

}
