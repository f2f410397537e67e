/*
 * Implements NavigationProvider by forwarding each of its four accessors to a
 * TranslationsComponent, so code injected with this class reaches the feature's navigation objects
 * without building the component itself.
 */
package translations.di

import app.navigation.NavigationProvider
import app.util.Action
import app.util.StringProvider
import app.util.SuspendAction
import app.util.SuspendCallback
import javax.inject.Inject

public class TranslationsComponentWrapper @Inject constructor(
    private val translationsComponentFactory: TranslationsComponentFactory
) : NavigationProvider {
    /**
     * Built once during construction, and every accessor then reads from this single component.
     */
    private val component: TranslationsComponent = translationsComponentFactory.createComponent()

    override fun getRouter(): StringProvider {
        return component.getRouter()
    }

    override fun getCiceroneHolder(): SuspendCallback {
        return component.getCiceroneHolder()
    }

    override fun getContainer(): SuspendAction {
        return component.getContainer()
    }

    override fun getCommandFactory(): Action {
        return component.getCommandFactory()
    }
}
