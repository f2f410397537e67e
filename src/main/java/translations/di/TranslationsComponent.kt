/*
 * Dagger component for the translations feature that exposes NavigationProvider's accessors. It is
 * built from an Android context, Gson, the app database, an ApiError, a ServiceGenerator and
 * SecurePreferences, all passed through its factory.
 */
package translations.di

import android.content.Context
import app.auth2.ServiceGenerator
import app.errors.ApiError
import app.navigation.NavigationProvider
import com.google.gson.Gson
import com.dordenex.database.AffilateDatabase
import dagger.BindsInstance
import dagger.Component
import preferences.SecurePreferences

/**
 * TranslationsModule binds the feature's calls; the rest comes from the instances bound in the
 * factory.
 */
@Component(modules = [TranslationsModule::class, LocalizedStringsModule::class])
public interface TranslationsComponent : NavigationProvider {

    @Component.Factory
    public interface Factory {
        public fun create(
            @BindsInstance context: Context,
            @BindsInstance gson: Gson,
            @BindsInstance dataBase: AffilateDatabase,
            @BindsInstance deviceSettingsRepository: ApiError,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance privatePreferencesWrapper: SecurePreferences
        ): TranslationsComponent
    }
}
