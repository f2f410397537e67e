/*
 * Creates a site category graph on each call from the injected ListingsFeature and ErrorHandler
 * and the caller's router and category id.
 */
package app.picker.di

import errors.ErrorHandler
import navigation.Router
import listings.ListingsFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

class SiteCategoryComponentProvider @Inject constructor(private val listingsFeature: ListingsFeature,
                                                        private val errorHandler: ErrorHandler) :
    ComponentProvider {
    fun createComponent(router: Router, siteCategoryId: Long): SiteCategoryComponent {

        val factory = DaggerSiteCategoryComponent.factory()

        // Here the error handler comes before the id, the reverse of the currency factory's order.
        return factory.create(listingsFeature, router, errorHandler, siteCategoryId)

    }
}
