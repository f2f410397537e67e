/*
 * Builds a site picker graph on each call from the injected ListingsFeature and ErrorHandler and
 * the caller's router and SiteSelectionParams.
 */
package app.picker.di

import errors.ErrorHandler
import navigation.Router
import listings.ListingsFeature
import site.selection.SiteSelectionParams
import viewmodel.ComponentProvider
import javax.inject.Inject

class SiteComponentProvider @Inject constructor(private val listingsFeature: ListingsFeature,
                                                private val errorHandler: ErrorHandler) :
    ComponentProvider {
    fun createComponent(router: Router, siteParamsModel: SiteSelectionParams): SiteComponent {

        val factory = DaggerSiteComponent.factory()

        // The arguments follow the factory order: dependency, router, error handler, then params.
        return factory.create(listingsFeature, router, errorHandler, siteParamsModel)

    }
}
