package updater

import appupdate.AppUpdateScreenFactory
import updatestatus.AppUpdateStatusRepository

/**
 * The app update feature: its screens and the update-status check.
 */
interface CacheDependencies {
    fun getAppUpdateScreenFactory(): AppUpdateScreenFactory
    fun getAppUpdateStatusRepository(): AppUpdateStatusRepository
}
