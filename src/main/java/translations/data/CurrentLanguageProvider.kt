package translations.data

import app.util.StringProvider
import java.util.Locale
import javax.inject.Inject

/**
 * The language the translations are asked for: the device's.
 */
class CurrentLanguageProvider @Inject constructor() : StringProvider {
    override fun invoke(): String = Locale.getDefault().language
}
