package preferences

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Groups the app's preference stores: the plain and secure wrappers, the default preferences and
 * the theme library's preferences.
 */
class PreferencesStore(
    val publicPreferencesWrapper: PlainPreferences,
    val privatePreferencesWrapper: SecurePreferences,
    val defaultPreferences: SharedPreferences,
    val authPreferences: SharedPreferences,
    val gson: Gson,
)
