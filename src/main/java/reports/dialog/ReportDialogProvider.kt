package reports.dialog

import app.screenstate.ScreenConfig
import settings.SettingsProvider
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject

class ReportDialogProvider @Inject constructor() : SettingsProvider, ScreenConfig {
    /**
     * Returns a new ReportsDialogFactory on every call; nothing is cached.
     */
    override fun getSettings(): FragmentScreen {
        return ReportsDialogFactory()
    }

    /** The Reports tab's root screen (the same screen under the tab's name for it). */
    override fun provide(): FragmentScreen = getSettings()
}
