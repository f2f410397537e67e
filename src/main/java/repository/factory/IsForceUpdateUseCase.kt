/*
 * Asks the update manager, without suspending, whether the update must be installed.
 */
package repository.factory

import appupdate.api.AppUpdateManager
import javax.inject.Inject

class IsForceUpdateUseCase @Inject constructor(
    private val appUpdateManager: AppUpdateManager
) {
    operator fun invoke(): Boolean = appUpdateManager.isUpdateRequired()
}
