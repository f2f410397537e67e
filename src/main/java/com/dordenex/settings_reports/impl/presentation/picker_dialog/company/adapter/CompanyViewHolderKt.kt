/*
 * Builds a list adapter delegate that inflates a ZalbeRaCellBinding cell for each CompanyItem and
 * draws it through PayloadBinder. A tap reports the item's id and title only when the item is not
 * already checked.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.company.adapter

import binding.ZalbeRaCellBinding
import clicks.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import company.CompanyItem
import recycler.DiffItem

fun companyAdapterDelegate(
    companyListener: (id: Long, name: String) -> Unit,
) = adapterDelegateViewBinding<CompanyItem, DiffItem, ZalbeRaCellBinding>(
    { inflater, parent -> ZalbeRaCellBinding.inflate(inflater, parent, false) }
) {
    binding.root.setClickListener {
        val item: CompanyItem = item
        if (!item.isChecked) {
            companyListener(item.id, item.title)
        }
    }
    bind(PayloadBinder(this, this))
}
