package reports.dialog

import settings.SettingsProvider
import V0.d_2
import javax.inject.Inject

class ReportDialogProvider @Inject constructor() : SettingsProvider {
    /**
     * Returns a new ReportsDialogFactory on every call; nothing is cached.
     */
    override fun getSettings(): d_2 {
        return ReportsDialogFactory()
    }
}
