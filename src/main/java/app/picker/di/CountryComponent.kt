/*
 * Dagger graph for the country picker bottom dialog. Its provisions come from ListingsFeature plus
 * five instances bound at creation: router, country parameters, Gson, SecurePreferences and error
 * handler.
 */
package app.picker.di

import errors.ErrorHandler
import com.google.gson.Gson
import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryBottomDialog
import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryParamsModel
import dagger.BindsInstance
import dagger.Component
import navigation.Router
import listings.ListingsFeature
import preferences.SecurePreferences

@Component(dependencies = [ListingsFeature::class])
interface CountryComponent {
    fun inject(fragment: CountryBottomDialog)

    @Component.Factory
    interface CountryComponentFactory {
        // Only listingsFeature lacks @BindsInstance, because it is a component dependency: Dagger
        // reads its provision methods instead of binding it as a type.
        fun create(
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance countryParamsModel: CountryParamsModel,
            @BindsInstance gson: Gson,
            @BindsInstance privatePreferencesWrapper: SecurePreferences,
            @BindsInstance errorHandler: ErrorHandler,
        ): CountryComponent
    }

}
