/*
 * Dagger graph for the company picker bottom dialog: it reads provisions from ListingsFeature and
 * adds three per-screen instances that are fixed when the graph is built.
 */
package app.picker.di

import errors.ErrorHandler
import com.dordenex.settings_reports.impl.presentation.picker_dialog.company.CompanyBottomDialog
import companyparams.CompanyParamsModel
import dagger.BindsInstance
import dagger.Component
import navigation.Router
import listings.ListingsFeature

@Component(dependencies = [ListingsFeature::class])
interface CompanyComponent {
    fun inject(fragment: CompanyBottomDialog)

    @Component.Factory
    interface CompanyComponentFactory {
        // Each call builds a fresh graph, and the bound router, company parameters and error
        // handler are injected wherever those types are requested.
        fun create(
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance companyParamsModel: CompanyParamsModel,
            @BindsInstance errorHandler: ErrorHandler,
        ): CompanyComponent
    }

}
