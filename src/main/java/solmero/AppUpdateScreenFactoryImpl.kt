/*
 * Implements AppUpdateScreenFactory by wrapping the update model in either an
 * UpdateAvailableScreen or an AppUpdateScreen. It has no dependencies, so Dagger constructs it
 * directly.
 */
package solmero

import com.dordenex.settings_update.api.models.AppUpdateUiModel
import javax.inject.Inject
import keys.Screen
import appupdate.AppUpdateScreenFactory

class AppUpdateScreenFactoryImpl @Inject constructor() : AppUpdateScreenFactory {
    override fun createUpdateAvailableScreen(appUpdateUiModel: AppUpdateUiModel): Screen = UpdateAvailableScreen(appUpdateUiModel)

    override fun createAppUpdateScreen(appUpdateUiModel: AppUpdateUiModel): Screen = AppUpdateScreen(appUpdateUiModel)
}
