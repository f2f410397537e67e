/*
 * Dagger graph for the currency picker bottom dialog. It draws on ListingsFeature and binds a
 * router, the selected currency id and an error handler.
 */
package app.picker.di

import errors.ErrorHandler
import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CurrencyBottomDialog
import dagger.BindsInstance
import dagger.Component
import navigation.Router
import listings.ListingsFeature

@Component(dependencies = [ListingsFeature::class])
interface CurrencyComponent {

    fun inject(fragment: CurrencyBottomDialog)

    @Component.Factory
    interface CurrencyComponentFactory {
        fun create(
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance currencyId: Long,
            @BindsInstance errorHandler: ErrorHandler,
        ): CurrencyComponent
    }
}
