package adapters

import com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter.emptyAdapterDelegate
import com.dordenex.settings_reports.impl.presentation.picker_dialog.company.adapter.companyAdapterDelegate

/**
 * Rows of the company picker and its empty state; a tap on a company goes to companyListener.
 */
class CompanyAdapter(companyListener: (id: Long, name: String) -> Unit) : BaseAdapter() {

    init {
        delegatesManager
            .addDelegate(companyAdapterDelegate(companyListener))
            .addDelegate(emptyAdapterDelegate())
    }
}
