/*
 * Dagger module that provides QuickPassLocalDataSource, constructing a new one from secure
 * preferences, plain preferences and a context on each request. The @Provides method sits in the
 * companion object.
 */
package seltetro

import android.content.Context
import app.settings.pin.QuickPassLocalDataSource
import dagger.Module
import dagger.Provides
import preferences.PlainPreferences
import preferences.SecurePreferences

@Module
interface SelteTroModule {

    companion object {
        @Provides
        fun providePinCodeLocalDataSource(
            privatePreferencesWrapper: SecurePreferences,
            publicPreferencesWrapper: PlainPreferences,
            context: Context
        ): QuickPassLocalDataSource {
            return QuickPassLocalDataSource(privatePreferencesWrapper, publicPreferencesWrapper, context)
        }
    }
}
