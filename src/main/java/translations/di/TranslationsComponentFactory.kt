/*
 * Injectable holder of the six objects TranslationsComponent needs, which builds that component on
 * request through the Dagger-generated factory.
 */
package translations.di

import android.content.Context
import app.auth2.ServiceGenerator
import app.errors.ApiError
import com.google.gson.Gson
import com.dordenex.database.AffilateDatabase
import javax.inject.Inject
import preferences.SecurePreferences

public class TranslationsComponentFactory @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val dataBase: AffilateDatabase,
    private val deviceSettingsRepository: ApiError,
    private val serviceGenerator: ServiceGenerator,
    private val privatePreferencesWrapper: SecurePreferences
) {
    /**
     * Each call builds a new component from the same six stored instances, passed in the order the
     * factory's create declares them.
     */
    public fun createComponent(): TranslationsComponent {
        return DaggerTranslationsComponent.factory().create(
            context,
            gson,
            dataBase,
            deviceSettingsRepository,
            serviceGenerator,
            privatePreferencesWrapper
        )
    }
}
