package appupdate

import com.dordenex.settings_update.api.models.AppUpdateUiModel
import keys.Screen

/**
 * Screens of the app update: the "update available" sheet and the update (download) screen.
 */
interface AppUpdateScreenFactory {
    fun createUpdateAvailableScreen(appUpdateUiModel: AppUpdateUiModel): Screen
    fun createAppUpdateScreen(appUpdateUiModel: AppUpdateUiModel): Screen
}
