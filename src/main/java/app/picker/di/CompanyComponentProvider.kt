/*
 * Builds a new CompanyComponent on each call from the ListingsFeature and ErrorHandler this
 * provider received by injection and the router and company parameters the caller passes in.
 */
package app.picker.di

import errors.ErrorHandler
import companyparams.CompanyParamsModel
import navigation.Router
import listings.ListingsFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

class CompanyComponentProvider @Inject constructor(private val listingsFeature: ListingsFeature,
                                                   private val errorHandler: ErrorHandler) :
    ComponentProvider {
    fun createComponent(
        router: Router,
        companyParamsModel: CompanyParamsModel,
    ): CompanyComponent {

        val factory = DaggerCompanyComponent.factory()

        // The arguments follow the factory's declared order.
        return factory.create(listingsFeature, router, companyParamsModel,errorHandler)

    }
}
