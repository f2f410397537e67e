/*
 * Holds the injected context, feature dependencies, preferences and local data source. Fragment
 * components can then be built later with only a router supplied by the caller.
 */
package seltetro

import android.content.Context
import app.core.provider2.StoreProvider
import app.settings.pin.QuickPassLocalDataSource
import javax.inject.Inject
import preferences.SecurePreferences
import routing.Router
import settingsupdate.deps.Dependencies
import viewmodel.ComponentProvider

class SelteTroComponentProvider @Inject constructor(
    private val context: Context,
    private val pinCodeFeature: StoreProvider,
    private val privatePreferencesWrapper: SecurePreferences,
    private val selteTroFeature: Dependencies,
    private val selteTroLocalDataSource: QuickPassLocalDataSource
) : ComponentProvider {

    // Builds the fragment component for the given router.
    fun createComponent(router: Router): PinCodeFragmentComponent {
        // A new component is built on every call and nothing is cached, so a caller that needs a
        // single graph must keep the result.
        return DaggerPinCodeFragmentComponent.factory().create(
            selteTroFeature,
            pinCodeFeature,
            router,
            context,
            privatePreferencesWrapper,
            selteTroLocalDataSource
        )
    }
}
