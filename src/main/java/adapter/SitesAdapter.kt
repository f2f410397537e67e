package adapter

import com.dordenex.marketing.impl.presentation.sites.adapter.marketingSitesAdapterDelegate

/**
 * The partner's visible sites; the row icon hides a site (id, address, current visibility).
 */
class SitesAdapter(onSiteClick: (Int, String, Boolean) -> Unit) : BaseAdapter() {
    init {
        delegatesManager.addDelegate(marketingSitesAdapterDelegate(onSiteClick))
    }
}
