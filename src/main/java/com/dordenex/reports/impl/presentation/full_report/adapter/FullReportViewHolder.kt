/*
 * Builds an expandable report cell with a title, corner shape, separator and up to eight detail
 * rows. A full bind sets every part and shows or hides the detail area directly. Each payload
 * redraws only one part. The collapse and expand payloads call collapseView and expandView on the
 * detail area together with the accordion. Taps send the item's id to the caller, which supplies
 * the changed item that drives the next bind.
 */
package com.dordenex.reports.impl.presentation.full_report.adapter

import android.content.res.ColorStateList
import androidx.core.view.isGone
import androidx.core.view.isVisible
import clicks.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.bindWithPayloads
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import com.dordenex.ui_core.model.CellCornersType
import reports.binding.CellExpandableBinding
import reports.binding.CellSubItemBinding
import diff.DiffItem
import app.ui.cells.CellExpandableUiModel

internal fun fullReportDelegatesAdapter(onClickListener: (Long) -> Unit) =
    adapterDelegateViewBinding<CellExpandableUiModel, DiffItem, CellExpandableBinding>(
        { layoutInflater, parent ->
            CellExpandableBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        // Only the id is passed out. The cell does not toggle itself; its expanded state comes
        // from the item that is bound next.
        binding.root.setClickListener { onClickListener.invoke(item.id) }

        // The layout has a fixed set of eight detail rows, so sub items past the eighth are never
        // shown.
        val subItemBindings = listOf(
            binding.subItem1,
            binding.subItem2,
            binding.subItem3,
            binding.subItem4,
            binding.subItem5,
            binding.subItem6,
            binding.subItem7,
            binding.subItem8,
        )

        bindWithPayloads(
            {
                bindTitle(this)
                bindCorners(this)
                // A full bind sets visibility and the accordion state without collapseView or
                // expandView. Those two are used only by the collapse and expand payloads.
                binding.llExpandable.isVisible = item.expanded
                bindDetails(subItemBindings, this)
                binding.accordion.expanded = item.expanded
            },
            { payload: CellExpandableUiModel.CellExpandablePayload ->
                when (payload) {
                    CellExpandableUiModel.CellExpandablePayload.AmountPayload -> {
                        bindTitle(this)
                    }

                    CellExpandableUiModel.CellExpandablePayload.CornersPayload -> {
                        bindCorners(this)
                    }

                    CellExpandableUiModel.CellExpandablePayload.CollapsePayload -> {
                        binding.llExpandable.collapseView(binding.accordion)
                    }

                    CellExpandableUiModel.CellExpandablePayload.ExpandPayload -> {
                        binding.llExpandable.expandView(binding.accordion)
                    }

                    CellExpandableUiModel.CellExpandablePayload.SubItemsPayload -> {
                        bindDetails(subItemBindings, this)
                    }
                }
            }
        )
    }

private fun bindTitle(holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>) =
    with(holder.binding) {
        tvTitle.text = holder.item.title
    }

private fun bindCorners(holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>) =
    with(holder.binding) {
        root.setCorners(holder.item.corners)
        // If corners is BOTTOM or ALL, the separator is hidden; any other value shows it.
        separator.isVisible =
            !(holder.item.corners == CellCornersType.BOTTOM || holder.item.corners == CellCornersType.ALL)
    }

private fun bindDetails(
    list: List<CellSubItemBinding>,
    holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>,
) {
    // Example: with three sub items, rows 0 to 2 are filled and shown. getOrNull returns null for
    // rows 3 to 7, so they are hidden. A reused cell needs both branches, or rows from a previous
    // item would stay visible.
    list.forEachIndexed { i, bind ->
        val detail = holder.item.subItemList.getOrNull(i)
        detail?.let {
            bind.root.isGone = false
            bind.tvTitle.text = it.title
            bind.tvValue.text = it.value
            val context = holder.binding.root.context
            // The value color is resolved from the theme attribute on every bind, using the cell's
            // own context.
            val color = ColorResolver.resolveColor(context, it.valueColorAttrRes)
            with(bind.tvValue) {
                setTextColor(ColorStateList.valueOf(color))
            }
        } ?: run {
            bind.root.isGone = true
        }
    }
}
