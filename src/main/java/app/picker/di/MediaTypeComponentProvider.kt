/*
 * Builds the media type picker graph on each call. Gson, SecurePreferences, ListingsFeature and
 * ErrorHandler come from constructor injection, and the router and MediaTypeArgs come from the
 * caller, so every component built here shares this provider's held objects.
 */
package app.picker.di

import errors.ErrorHandler
import com.google.gson.Gson
import navigation.Router
import mediatype.model.MediaTypeArgs
import listings.ListingsFeature
import preferences.SecurePreferences
import viewmodel.ComponentProvider
import javax.inject.Inject

class MediaTypeComponentProvider @Inject constructor(
    private val listingsFeature: ListingsFeature,
    private val gson: Gson,
    private val privatePreferencesWrapper: SecurePreferences,
    private val errorHandler: ErrorHandler,
) :
    ComponentProvider {
    fun createComponent(router: Router, mediaTypeParamsModel: MediaTypeArgs): MediaTypeComponent {
        // The arguments are positional and must track the factory's parameter order.
        return DaggerMediaTypeComponent.factory()
            .create(
                listingsFeature,
                router,
                mediaTypeParamsModel,
                gson,
                privatePreferencesWrapper,
                errorHandler,
            )
    }
}
