package translations.data

import app.auth2.ServiceGenerator
import app.locale.strings.AppStringModel
import app.util.Action
import app.util.StringProvider
import app.util.SuspendAction
import app.util.SuspendCallback
import javax.inject.Inject
import preferences.SecurePreferences
import translations.LocalizedStringsStore
import translations.api.TranslationsApi

/**
 * Loads the server's translations of the current language that changed since the last load and
 * keeps them in the strings table, from where the screens show them.
 */
class TranslationsLoader @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val localizedStringsStore: LocalizedStringsStore,
    private val privatePreferencesWrapper: SecurePreferences,
    private val currentLanguage: StringProvider,
) : SuspendAction, SuspendCallback, Action {

    private val api: TranslationsApi by lazy { serviceGenerator.createService(TranslationsApi::class) }

    override suspend fun run() {
        val language = currentLanguage()
        val lastUpdateKey = LAST_UPDATE_KEY + language
        val lastUpdate = privatePreferencesWrapper.readLong(lastUpdateKey, 0L)
        val response = api.getTranslationsOfKeys(REPO_ID, null, language, lastUpdate)?.data ?: return
        val strings = response.translations.orEmpty().mapNotNull { item ->
            val key = item.key ?: return@mapNotNull null
            AppStringModel(locale = language, key = key, value = item.value.orEmpty())
        }
        if (strings.isNotEmpty()) {
            localizedStringsStore.saveLocalizedStrings(strings)
        }
        privatePreferencesWrapper.writeLong(lastUpdateKey, response.lastUpdate ?: lastUpdate)
    }

    /**
     * Forgets when the current language was last loaded, so the next load asks for everything.
     */
    override fun invoke() {
        privatePreferencesWrapper.remove(LAST_UPDATE_KEY + currentLanguage())
    }

    companion object {
        const val LAST_UPDATE_KEY = "TRANSLATIONS_LAST_UPDATE_"
        const val REPO_ID = 0
    }
}
