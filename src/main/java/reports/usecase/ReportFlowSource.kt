/*
 * Returns a Flow of DashBoardSettingsModel whose emissions may be null; collect it to receive
 * them.
 */
package reports.usecase

import dashboard.settings.DashBoardSettingsModel
import kotlinx.coroutines.flow.Flow

interface ReportFlowSource {
    operator fun invoke(): Flow<DashBoardSettingsModel?>
}
