/*
 * Dagger graph for the site picker bottom dialog. It draws on ListingsFeature and binds a router,
 * an error handler and SiteSelectionParams when created.
 */
package app.picker.di

import errors.ErrorHandler
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site.SiteBottomDialog
import dagger.BindsInstance
import dagger.Component
import navigation.Router
import listings.ListingsFeature
import site.selection.SiteSelectionParams

@Component(dependencies = [ListingsFeature::class])
interface SiteComponent {
    fun inject(fragment: SiteBottomDialog)

    @Component.Factory
    interface SiteComponentFactory {
        // siteParamsModel is keyed by its type, SiteSelectionParams, and the parameter name plays
        // no part in injection.
        fun create(
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance siteParamsModel: SiteSelectionParams,
        ): SiteComponent
    }

}
