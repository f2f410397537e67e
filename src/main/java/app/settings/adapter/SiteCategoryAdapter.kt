/*
 * Adapter whose delegates are the site category delegate, which receives the listener taking a
 * Long and a String, and an empty-state delegate, registered in that order.
 */
package app.settings.adapter

import com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter.emptyAdapterDelegate
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.adapter.siteCategoryAdapterDelegate
import app.common.adapter.BaseAdapter

class SiteCategoryAdapter(siteCategoryListener: (Long, String) -> Unit) :
    BaseAdapter() {
    init {
        delegatesManager.addDelegate(siteCategoryAdapterDelegate(siteCategoryListener))
            .addDelegate(emptyAdapterDelegate())
    }
}
