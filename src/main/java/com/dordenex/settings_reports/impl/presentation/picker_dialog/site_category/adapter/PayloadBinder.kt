/*
 * Binds one site category cell: with no payloads it fills the title, radio button and separator
 * from the holder's item, and with payloads it only updates the radio button of the second holder.
 * The delegate's bind hands it the payload list on each bind, so the item must already hold the
 * new state when it runs.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.adapter

import android.view.View
import binding.ZalbeRaCellBinding
import dsl.DelegateViewHolder
import sitecategory.ui.SiteCategoryUiModel

internal class PayloadBinder(
    private val holder: DelegateViewHolder<SiteCategoryUiModel, ZalbeRaCellBinding>,
    private val otherHolder: DelegateViewHolder<SiteCategoryUiModel, ZalbeRaCellBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(rawPayloads: List<Any>) {
        if (rawPayloads.isEmpty()) {
            val item = holder.item
            holder.binding.title.title = item.siteCategory
            holder.binding.radioButton.isChecked = item.selected
            // The separator is hidden on the row marked isBottom, so the last cell of the list
            // draws no divider.
            holder.binding.separator.visibility =
                if (item.isBottom) View.GONE else View.VISIBLE
        } else {
            // Each raw payload must be a Collection, or this cast throws; its elements are not
            // checked to be SiteCategoryChange.
            val payloads = rawPayloads.flatMap {
                @Suppress("UNCHECKED_CAST")
                it as Collection<SiteCategoryUiModel.SiteCategoryChange>
            }

            // Every payload only refreshes the selection state
            payloads.forEach {
                // The radio state is read from the item rather than from the payload.
                val otherItem = otherHolder.item
                otherHolder.binding.radioButton.isChecked = otherItem.selected
            }
        }
    }

}
