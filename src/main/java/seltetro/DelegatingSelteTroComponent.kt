/*
 * Makes SelteTroComponent's dependencies available through a class that Dagger can inject. It
 * builds one generated SelteTroComponent per instance and reads each property from it on every
 * access.
 */
package seltetro

import app.settings.pin.QuickPassLocalDataSource
import appupdate.AppUpdateFeature
import javax.inject.Inject
import pincode.repository.BooleanCondition
import pincode.repository.BooleanProvider
import pincode.repository.EnabledCallback
import pincode.repository.PinSettings
import pincode.repository.VoidAction
import preferences.SecurePreferences

// Forwards every dependency to a component built from the injected instances.
class DelegatingSelteTroComponent @Inject constructor(
    private val privatePreferencesWrapper: SecurePreferences,
    private val selteTroLocalDataSource: QuickPassLocalDataSource
) : SelteTroComponent{
    /**
     * Built once at construction from the two injected values, so each instance owns its own
     * graph, and the getters below never rebuild it.
     */
    private val component: SelteTroComponent = DaggerSelteTroComponent.factory().create(
        privatePreferencesWrapper,
        selteTroLocalDataSource
    )

    override val appUpdateFeature: AppUpdateFeature get() = component.appUpdateFeature

    override val routerProvider: EnabledCallback get() = component.routerProvider

    override val resourceManager: BooleanCondition get() = component.resourceManager

    override val errorHandler: VoidAction get() = component.errorHandler

    override val settingsFeature: BooleanProvider get() = component.settingsFeature

    override val notificationFeature: PinSettings get() = component.notificationFeature
}
