/*
 * Builds a list adapter for promo code rows by adding one delegate to the base adapter. The copy
 * and click listeners are handed to that delegate when the adapter is built.
 */
package marketing.promo

import adapter.BaseAdapter
import com.dordenex.marketing.impl.presentation.promo_codes.adapter.promoCodeAdapterDelegate
import marketing.promo.ui.PromoCodeUiModel

class PromoCodeViewHolder(
    promoCodeCopyClipBoardClickListener: (String, String) -> Unit,
    promoCodeClickListener: (PromoCodeUiModel) -> Unit
) : BaseAdapter() {
    init {
        // Registers the single promo-code delegate and passes both listeners through unchanged.
        delegatesManager.addDelegate(
            promoCodeAdapterDelegate(
                promoCodeCopyClipBoardClickListener,
                promoCodeClickListener
            )
        )
    }
}
