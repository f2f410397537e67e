package translations.di

import dagger.Binds
import dagger.Module
import language.LanguageLocalDataSource
import localization.LocalizedStringsRepository
import translations.LocalizedStringsStore
import translations.data.CurrentLanguageProvider

/**
 * The stored strings, for the translations load that saves them and the application that reads
 * them at start.
 */
@Module
interface LocalizedStringsModule {
    @Binds
    fun bindStore(impl: LocalizedStringsRepository): LocalizedStringsStore

    @Binds
    fun bindLanguage(impl: CurrentLanguageProvider): LanguageLocalDataSource
}
