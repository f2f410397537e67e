/*
 * Sets up a list adapter by registering two delegates on the inherited delegates manager at
 * construction; it overrides nothing else.
 */
package currency.picker

import com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter.emptyAdapterDelegate
import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.adapter.currencyAdapterDelegate
import adapter.BaseAdapter
import model.CurrencyUiModel

class CurrencyPickerAdapter(currencyListener: (CurrencyUiModel) -> Unit) : BaseAdapter() {

    /**
     * The listener goes only to the currency delegate; the empty delegate takes no arguments.
     */
    init {
        delegatesManager
            .addDelegate(currencyAdapterDelegate(currencyListener))
            .addDelegate(emptyAdapterDelegate())
    }
}
