package filter

import adapter.BaseAdapter
import com.dordenex.marketing.impl.presentation.promo_material.filter_adapter.evbeRelMaterialClearAdapterDelegate
import com.dordenex.marketing.impl.presentation.promo_material.filter_adapter.evbeRelMaterialFilterIdAdapterDelegate
import com.dordenex.marketing.impl.presentation.promo_material.filter_adapter.evbeRelMaterialFilterSizeAdapterDelegate
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilter

/**
 * The promo materials' filter chips: a chip click selects that filter, its clear icon clears it,
 * and the clear chip clears them all.
 */
class PromoFilterAdapter(
    itemSelectListener: (PromoMaterialFilter) -> Unit,
    itemChangeListener: (PromoMaterialFilter) -> Unit,
    loadMoreListener: () -> Unit,
) : BaseAdapter() {
    init {
        delegatesManager.addDelegate(evbeRelMaterialClearAdapterDelegate(loadMoreListener))
        delegatesManager.addDelegate(evbeRelMaterialFilterIdAdapterDelegate(itemSelectListener, itemChangeListener))
        delegatesManager.addDelegate(evbeRelMaterialFilterSizeAdapterDelegate(itemSelectListener, itemChangeListener))
    }
}
