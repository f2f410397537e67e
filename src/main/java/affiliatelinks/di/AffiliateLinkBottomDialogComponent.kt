/*
 * Defines a Dagger component that injects an AffiliateLinkBottomDialog from the instances passed
 * to its factory, plus the bindings in PromoModule. A caller gets the factory, passes seven
 * instances to create, then calls inject on the dialog.
 */
package affiliatelinks.di

import errorhandling.ErrorHandler
import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import auth.token.AuthTokenStore
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinkBottomDialog
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router

@Component(modules = [app.partner.PromoModule::class])
interface AffiliateLinkBottomDialogComponent {
    fun inject(fragment: AffiliateLinkBottomDialog)

    /**
     * Dagger generates the implementation, and its factory() method returns this interface.
     */
    @Component.Factory
    interface AffiliateLinkBottomDialogComponentFactory {

        // Every argument is bound by its type, so each type may appear only once.
        fun create(
            @BindsInstance router: Router,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance applicationSettingsDataSource: ApplicationSettingsDataSource,
        ): AffiliateLinkBottomDialogComponent
    }

}
