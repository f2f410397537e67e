/*
 * Creates an UpdateAvailableComponent per call from the caller's Router and AppUpdateUiModel. The
 * provider holds no state, so each component sees only what that call passed.
 */
package settings_update.di

import com.dordenex.settings_update.api.models.AppUpdateUiModel
import navigation.Router
import viewmodel.ComponentProvider
import javax.inject.Inject

class UpdateAvailableComponentProvider @Inject constructor(): ComponentProvider {

    fun createUpdateAvailableComponent(router: Router, appUpdateUiModel: AppUpdateUiModel ): UpdateAvailableComponent {
        return DaggerUpdateAvailableComponent
            .factory()
            .create(
                router = router,
                appUpdateUiModel = appUpdateUiModel
            )
    }
}
