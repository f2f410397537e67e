/*
 * Dagger graph for the site category picker bottom dialog. It depends on ListingsFeature and binds
 * a router, an error handler and the chosen site category id.
 */
package app.picker.di

import errors.ErrorHandler
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.SiteCategoryBottomDialog
import dagger.BindsInstance
import dagger.Component
import navigation.Router
import listings.ListingsFeature

@Component(dependencies = [ListingsFeature::class])
interface SiteCategoryComponent {

    fun inject(fragment: SiteCategoryBottomDialog)

    @Component.Factory
    interface SiteCategoryComponentFactory {
        fun create(
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance siteCategoryId: Long,
        ): SiteCategoryComponent
    }
}
