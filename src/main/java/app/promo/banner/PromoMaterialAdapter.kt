/*
 * Builds a list adapter by registering five delegates in its init block, each made by a factory
 * function. The four callbacks passed to the constructor go only to the delegates that take them.
 * The adapter adds no state of its own beyond what BaseAdapter provides.
 */
package app.promo.banner

import adapter.BaseAdapter
import com.dordenex.marketing.impl.presentation.promo_material.banner_adapter.errorBannerItemAdapterDelegate
import com.dordenex.marketing.impl.presentation.promo_material.banner_adapter.loaderItemAdapterDelegate
import com.dordenex.marketing.impl.presentation.promo_material.banner_adapter.materialBannerAdapterDelegate
import com.dordenex.marketing.impl.presentation.promo_material.banner_adapter.materialBannerShimmerAdapterDelegate
import com.dordenex.marketing.impl.presentation.promo_material.banner_adapter.materialEmptyItemAdapterDelegate

class PromoMaterialAdapter(
    bannerClickListener: ((item: MarketingBannerUiModel) -> Unit),
    fullScreenClickListener: ((url: String) -> Unit),
    saveImageClickListener: ((url: String, info: String) -> Unit),
    errorBannerClickListener: () -> Unit
) : BaseAdapter() {

    init {
        // The banner delegate takes three callbacks: a banner click with the item, a full-screen
        // action with a URL, and a save-image action with a URL and an info text.
        delegatesManager.addDelegate(
            materialBannerAdapterDelegate(
                bannerClickListener,
                fullScreenClickListener,
                saveImageClickListener
            )
        )
        delegatesManager.addDelegate(
            materialBannerShimmerAdapterDelegate()
        )
        delegatesManager.addDelegate(
            materialEmptyItemAdapterDelegate()
        )
        delegatesManager.addDelegate(
            loaderItemAdapterDelegate()
        )
        // The error delegate gets the error click callback; the shimmer, empty and loader
        // delegates take no arguments.
        delegatesManager.addDelegate(
            errorBannerItemAdapterDelegate(errorBannerClickListener)
        )
    }
}
