package adapter

import com.dordenex.marketing.impl.presentation.sites.adapter.marketingSitesAdapterDelegate

/**
 * The partner's hidden sites; the row icon shows a site again (id, address, current visibility).
 */
class HiddenSitesAdapter(onSiteClick: (Int, String, Boolean) -> Unit) : BaseAdapter() {
    init {
        delegatesManager.addDelegate(marketingSitesAdapterDelegate(onSiteClick))
    }
}
