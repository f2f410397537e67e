package updatestatus

import com.dordenex.settings_update.api.models.AppUpdateType
import com.dordenex.settings_update.api.models.UpdateStatus

/**
 * Asks whether an update is available or forced.
 */
interface AppUpdateStatusRepository {
    suspend fun getUpdateStatus(type: AppUpdateType): UpdateStatus

    suspend operator fun invoke(type: AppUpdateType): UpdateStatus = getUpdateStatus(type)
}
