/*
 * Creates the country picker's Dagger graph on demand. Gson, SecurePreferences, ListingsFeature
 * and ErrorHandler arrive once through constructor injection, while each createComponent call adds
 * its own router and country parameters.
 */
package app.picker.di

import errors.ErrorHandler
import com.google.gson.Gson
import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryParamsModel
import navigation.Router
import listings.ListingsFeature
import preferences.SecurePreferences
import viewmodel.ComponentProvider
import javax.inject.Inject

class CountryComponentProvider @Inject constructor(private val listingsFeature: ListingsFeature,
                                                   private val gson: Gson,
                                                   private val privatePreferencesWrapper: SecurePreferences,
                                                   private val errorHandler: ErrorHandler) :
    ComponentProvider {
    fun createComponent(router: Router, countryParamsModel: CountryParamsModel): CountryComponent {

        // Each call builds a separate component instance, and every one of them receives the same
        // objects this provider holds.
        return DaggerCountryComponent.factory()
            .create(listingsFeature, router, countryParamsModel, gson, privatePreferencesWrapper,errorHandler)

    }
}
