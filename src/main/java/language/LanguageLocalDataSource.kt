package language

/**
 * The language whose stored strings the screens show.
 */
interface LanguageLocalDataSource {

    fun currentLanguage(): String
}
