package reports.dialog

import app.screenstate.ScreenConfig
import app.screenstate.ScreenState
import javax.inject.Inject

/**
 * The reports feature as the bottom bar sees it: its root screen is the reports menu.
 */
class ReportsFeatureImpl @Inject constructor(
    reportDialogProvider: ReportDialogProvider
) : ScreenState {
    override val screenState: ScreenConfig = reportDialogProvider
}
