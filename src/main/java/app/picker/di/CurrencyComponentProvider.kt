/*
 * Builds a currency picker graph on each call from the injected ListingsFeature and ErrorHandler
 * plus the caller's router and currency id.
 */
package app.picker.di

import errors.ErrorHandler
import navigation.Router
import listings.ListingsFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

class CurrencyComponentProvider @Inject constructor(private val listingsFeature: ListingsFeature,
                                                    private val errorHandler: ErrorHandler) :
    ComponentProvider {
    fun createComponent(
        router: Router,
        currencyId: Long,
    ): CurrencyComponent {
        // The arguments must follow the factory's order, in which the id comes before the error
        // handler.
        return DaggerCurrencyComponent.factory()
            .create(listingsFeature, router, currencyId, errorHandler)
    }
}
