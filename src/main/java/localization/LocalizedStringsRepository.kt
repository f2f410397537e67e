/*
 * Persists localized strings through a DAO and reads them back with a default-locale fallback.
 * Saving inserts the models, rebuilds the current language's strings merged over "en_GB", and
 * pushes the key/value pairs to a sink reached through the application context. Reading returns
 * nothing when isUpToDate holds, and otherwise returns the merged list.
 */
package localization

import language.LanguageLocalDataSource
import translations.LocalizedStringsStore
import providers.LocalizedStringsRepositoryProvider
import affiliate.repository.AffiliateDaoProvider
import android.content.Context
import app.locale.strings.AppStringModel
import app.localization.dao.LocalizationDao
import app.strings.AppString
import app.strings.AppStringKv
import javax.inject.Inject

class LocalizedStringsRepository @Inject constructor(
    dataSource: AffiliateDaoProvider,
    private val context: Context,
    private val languageLocalDataSource: LanguageLocalDataSource
) : LocalizedStringsStore {

    /**
     * The DAO is fetched once at construction and shared by every read and write below.
     */
    private val stringsRemoteDataSource: LocalizationDao = dataSource.getAffiliateDao()

    override suspend fun saveLocalizedStrings(strings: Collection<AppStringModel>) {
        stringsRemoteDataSource.insertAll(strings.map(::toRemoteString))
        val mainLocale = languageLocalDataSource.currentLanguage()
        // The default locale is fixed here, whatever locale a caller passes to
        // getLocalizedStrings.
        val data = fetchStringsWithFallback(mainLocale, "en_GB")
        // The application context must implement LocalizedStringsRepositoryProvider, or the cast
        // below throws ClassCastException.
        val strings = data
            .map { it.key to it.value }
        (context.applicationContext as LocalizedStringsRepositoryProvider).sink().save(strings)
    }

    override suspend fun getLocalizedStrings(
        mainLocale: String,
        defaultLocale: String
    ): List<AppStringModel> {
        return if (isUpToDate()) emptyList() else fetchStringsWithFallback(mainLocale, defaultLocale)
    }

    private suspend fun getLastUpdateTime(): Long {
        // Returns the DAO row count, not a timestamp; isUpToDate compares it with zero.
        return stringsRemoteDataSource.count()
    }

    // True when no strings are stored yet.
    suspend fun isUpToDate(): Boolean {
        return getLastUpdateTime() == 0L
    }

    private suspend fun fetchStrings(locale: String): List<AppStringModel> {
        return stringsRemoteDataSource.findByLocale(locale).map { toLocalizedString(it, locale) }
    }

    // Entries of the main locale replace those of the default locale with the same key.
    private suspend fun fetchStringsWithFallback(
        mainLocale: String,
        defaultLocale: String
    ): List<AppStringModel> {
        val defaultMap = fetchStrings(defaultLocale).toLocaleMap()
        val mainMap = fetchStrings(mainLocale).toLocaleMap()
        // Map plus keeps right-hand values, so default {a:A_en, b:B_en} and main {b:B_fr} give
        // [A_en, B_fr], with main-only keys appended after default keys.
        return (defaultMap + mainMap).values.toList()
    }

    private fun toLocalizedString(it: AppStringKv, locale: String): AppStringModel {
        return AppStringModel(locale, it.key, it.value)
    }

    private fun toRemoteString(it: AppStringModel): AppString {
        return AppString(it.locale, it.key, it.value)
    }

    private fun List<AppStringModel>.toLocaleMap(): Map<String, AppStringModel> {
        // associateBy keeps the last model for a repeated key.
        return associateBy { it.key }
    }
}
