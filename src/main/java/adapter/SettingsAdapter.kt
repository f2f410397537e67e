package adapter

import app.ui.settings.SettingsItem
import com.dordenex.settings.impl.presentation.adapters.headerAdapterDelegate
import com.dordenex.settings.impl.presentation.adapters.settingsAdapterDelegate
import com.dordenex.settings.impl.presentation.adapters.settingsWithStatusAdapterDelegate
import com.dordenex.settings.impl.presentation.adapters.settingsWithSubtitleAdapterDelegate

/**
 * The settings rows: section headers, plain rows, rows with a status and rows with a subtitle;
 * a click on a row reports that row.
 */
class SettingsAdapter(onItemClick: (SettingsItem) -> Unit) : BaseAdapter() {

    init {
        delegatesManager
            .addDelegate(headerAdapterDelegate())
            .addDelegate(settingsAdapterDelegate(onItemClick))
            .addDelegate(settingsWithStatusAdapterDelegate(onItemClick))
            .addDelegate(settingsWithSubtitleAdapterDelegate(onItemClick))
    }
}
