/*
 * Dagger component for PromoCodesFragment whose bindings come from PromoModule and from eight
 * instances passed to its factory. Unlike the component for creating promo codes, it declares no
 * component dependencies.
 */
package promocodes.di

import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.error.ErrorHandler
import app.navigation.Router
import app.partner.PromoEvents
import app.resource.ResourceManager
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesFragment
import dagger.BindsInstance
import dagger.Component

@Component(modules = [app.partner.PromoModule::class])
interface EvbeRelCodesComponent {

    @Component.Factory
    interface Factory {
        /**
         * Parameter names play no role in binding; only the declared type does, so
         * marketingLocalDataSource supplies the PromoEvents binding and tokenRepository supplies
         * AuthTokenStore.
         */
        fun create(
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance applicationSettingsDataSource: ApplicationSettingsDataSource,
            @BindsInstance snackbarManager: SnackbarController,
        ): EvbeRelCodesComponent
    }

    fun inject(fragment: PromoCodesFragment)
}
