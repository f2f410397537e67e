package translations.data

import app.util.StringProvider
import java.util.Locale
import javax.inject.Inject
import language.LanguageLocalDataSource

/**
 * The language the translations are asked for and shown in: the device's.
 */
class CurrentLanguageProvider @Inject constructor() : StringProvider, LanguageLocalDataSource {
    override fun invoke(): String = Locale.getDefault().language

    override fun currentLanguage(): String = invoke()
}
