/*
 * Keeps the chosen theme in plain preferences under the key THEME and mirrors it in a StateFlow.
 * The flow is seeded from storage once, at construction. setTheme then writes both the stored
 * value and the flow, so readers of the flow and of the current value stay in step.
 */
package themes.data

import com.dordenex.core.models.ThemeEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PlainPreferences

class ThemesLocalDataSource(
    private val publicPreferencesWrapper: PlainPreferences
) {

    /**
     * Property initializers run after constructor properties are set, so loadTheme can already use
     * publicPreferencesWrapper here.
     */
    private val themeFlow = MutableStateFlow(loadTheme())

    private fun loadTheme(): ThemeEnum {
        val filtrationId = publicPreferencesWrapper.readInt(
            "THEME",
            DEF_USER_THEME
        )
        // The sentinel means nothing was ever stored and maps to UNSPECIFIED. Any other stored
        // integer is passed to ThemeEnum.fromValue.
        return if (filtrationId == DEF_USER_THEME) {
            ThemeEnum.UNSPECIFIED
        } else {
            ThemeEnum.fromValue(filtrationId)
        }
    }

    fun getTheme(): ThemeEnum {
        return themeFlow.value
    }

    fun getThemeFlow(): Flow<ThemeEnum> {
        return themeFlow
    }

    fun setTheme(theme: ThemeEnum) {
        // The ordinal is stored, so reordering ThemeEnum changes the meaning of values saved
        // earlier.
        publicPreferencesWrapper.writeInt("THEME", theme.ordinal)
        // StateFlow skips emission when the new theme equals the current one.
        themeFlow.value = theme
    }

    companion object {
        const val DEF_USER_THEME = -100
    }
}
