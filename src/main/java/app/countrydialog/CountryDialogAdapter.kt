/*
 * Adapter for the country dialog list that renders country items and an empty-state item by
 * registering both delegates on the base adapter's delegate manager.
 */
package app.countrydialog

import com.dordenex.picker.impl.presentation.country_dialog.CountryUiModel
import com.dordenex.picker.impl.presentation.country_dialog.adapter.countryAdapterDelegate
import com.dordenex.picker.impl.presentation.emptyAdapterDelegate
import ka.BaseAdapter

class CountryDialogAdapter(
    onItemClick: (CountryUiModel) -> Unit,
) : BaseAdapter() {

    /**
     * The country delegate goes in first and receives the click callback; the empty delegate takes
     * no callback.
     */
    init {
        delegatesManager
            .addDelegate(countryAdapterDelegate(onItemClick))
            .addDelegate(emptyAdapterDelegate())
    }
}
