/*
 * Dagger graph for the media type picker bottom dialog. It reads provisions from ListingsFeature
 * and binds router, MediaTypeArgs, Gson, SecurePreferences and error handler as instances.
 */
package app.picker.di

import errors.ErrorHandler
import com.google.gson.Gson
import com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.MediaTypeBottomDialog
import dagger.BindsInstance
import dagger.Component
import navigation.Router
import mediatype.model.MediaTypeArgs
import listings.ListingsFeature
import preferences.SecurePreferences

@Component(dependencies = [ListingsFeature::class])
interface MediaTypeComponent {
    fun inject(fragment: MediaTypeBottomDialog)

    @Component.Factory
    interface MediaTypeComponentFactory {
        fun create(
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance mediaTypeParamsModel: MediaTypeArgs,
            @BindsInstance gson: Gson,
            @BindsInstance privatePreferencesWrapper: SecurePreferences,
            @BindsInstance errorHandler: ErrorHandler,
        ): MediaTypeComponent
    }

}
