/*
 * Builds a list adapter that shows site-category rows and an empty-state row, passing each site
 * click to siteListener as a Long and a nullable String.
 */
package app.dalradex

import adapter.BaseAdapter
import com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter.emptyAdapterDelegate
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site.adapter.siteCategoryAdapterDelegate

class SiteCategoryAdapter(
        siteListener: (Long, String?) -> Unit
) : BaseAdapter() {

    init {
        // The delegates are registered in init, before the adapter is used, and are chained
        // through the manager returned by addDelegate.
        delegatesManager.addDelegate(
                siteCategoryAdapterDelegate(
                        siteListener = siteListener
                )
        ).addDelegate(
                emptyAdapterDelegate()
        )
    }

}
