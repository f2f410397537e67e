package marketing.promo

import adapter.BaseAdapter
import com.dordenex.marketing.impl.presentation.promo_codes.adapter.evbeRelCodeAdapterDelegate
import marketing.promo.ui.EvbeRelCodeUiModel

class EvbeRelCodeViewHolder(
    evbeRelCodeCopyClipBoardClickListener: (String, String) -> Unit,
    evbeRelCodeClickListener: (EvbeRelCodeUiModel) -> Unit
) : BaseAdapter() {
    init {
        // Registers the single promo-code delegate and passes both listeners through unchanged.
        delegatesManager.addDelegate(
            evbeRelCodeAdapterDelegate(
                evbeRelCodeCopyClipBoardClickListener,
                evbeRelCodeClickListener
            )
        )
    }
}
