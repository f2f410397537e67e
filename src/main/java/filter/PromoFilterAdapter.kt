package filter

import adapter.BaseAdapter
import com.dordenex.marketing.impl.presentation.promo_material.filter_adapter.promoMaterialClearAdapterDelegate
import com.dordenex.marketing.impl.presentation.promo_material.filter_adapter.promoMaterialFilterIdAdapterDelegate
import com.dordenex.marketing.impl.presentation.promo_material.filter_adapter.promoMaterialFilterSizeAdapterDelegate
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
        delegatesManager.addDelegate(promoMaterialClearAdapterDelegate(loadMoreListener))
        delegatesManager.addDelegate(promoMaterialFilterIdAdapterDelegate(itemSelectListener, itemChangeListener))
        delegatesManager.addDelegate(promoMaterialFilterSizeAdapterDelegate(itemSelectListener, itemChangeListener))
    }
}
