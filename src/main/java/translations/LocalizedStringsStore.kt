package translations

import app.locale.strings.AppStringModel

/**
 * The server's strings kept in the app: saving adds them, reading gives one locale's strings with
 * another locale's for the keys it lacks.
 */
interface LocalizedStringsStore {

    suspend fun saveLocalizedStrings(strings: Collection<AppStringModel>)

    suspend fun getLocalizedStrings(mainLocale: String, defaultLocale: String): List<AppStringModel>
}
