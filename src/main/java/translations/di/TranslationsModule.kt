/*
 * Binds TranslationsLoader to all three of its action interfaces, so load, reload and reset reach
 * the same class. CurrentLanguageProvider is bound as the StringProvider the loader asks for the
 * language.
 */
package translations.di

import app.util.Action
import app.util.StringProvider
import app.util.SuspendAction
import app.util.SuspendCallback
import dagger.Binds
import dagger.Module
import translations.data.CurrentLanguageProvider
import translations.data.TranslationsLoader

@Module
interface TranslationsModule {
    @Binds
    fun bindLoad(impl: TranslationsLoader): SuspendAction

    @Binds
    fun bindReload(impl: TranslationsLoader): SuspendCallback

    @Binds
    fun bindReset(impl: TranslationsLoader): Action

    @Binds
    fun bindCurrentLanguage(impl: CurrentLanguageProvider): StringProvider
}
