/*
 * Fills a company cell from its CompanyItem: a plain bind sets the whole cell, and a bind with
 * diff payloads refreshes only the radio button.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.company.adapter

import androidx.core.view.isVisible
import binding.ZalbeRaCellBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import company.CompanyItem

class PayloadBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CompanyItem, ZalbeRaCellBinding>,
    private val payloadViewHolder: AdapterDelegateViewBindingViewHolder<CompanyItem, ZalbeRaCellBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // An empty payload list means a full bind, so the title, check state and separator are all
        // set from the current item.
        if (payloads.isEmpty()) {
            with(viewHolder.binding) {
                title.title = viewHolder.item.title
                radioButton.isChecked = viewHolder.item.isChecked
                separator.isVisible = !viewHolder.item.hideSeparator
            }

            return
        }

        // Each payload is cast to a collection of change payloads. Every entry only re-reads the
        // current item's check state, so the entries themselves are never inspected.
        payloads.flatMap {
            @Suppress("UNCHECKED_CAST")
            it as Collection<CompanyItem.ChangePayload>
        }.forEach {
            with(payloadViewHolder.binding) {
                radioButton.isChecked = payloadViewHolder.item.isChecked
            }
        }
    }
}
