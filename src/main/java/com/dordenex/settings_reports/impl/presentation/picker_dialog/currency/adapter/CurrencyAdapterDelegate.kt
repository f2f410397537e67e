/*
 * Binds one CurrencyUiModel to a radio-style cell: the currency is the title, the radio button
 * follows selected, and the separator is hidden on the last row.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.adapter

import adapters.DiffItem
import androidx.core.view.isVisible
import binding.ZalbeRaCellBinding
import clicks.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import model.CurrencyUiModel

/**
 * A currency row; a tap on a currency not yet chosen goes to currencyListener.
 */
fun currencyAdapterDelegate(
    currencyListener: (CurrencyUiModel) -> Unit,
) = adapterDelegateViewBinding<CurrencyUiModel, DiffItem, ZalbeRaCellBinding>(
    { layoutInflater, parent -> ZalbeRaCellBinding.inflate(layoutInflater, parent, false) },
) {
    // item is read at tap time, so the click goes to the row currently bound; tapping the already
    // checked row sends nothing.
    binding.root.setClickListener { _ ->
        if (!item.selected) currencyListener(item)
    }

    bind {
        binding.title.title = item.currency
        binding.radioButton.isChecked = item.selected
        binding.separator.isVisible = !item.isBottom
    }
}
