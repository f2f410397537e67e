/*
 * Builds a list-adapter delegate for expandable report cells with a title header and a body of
 * eight fixed sub-item rows. A bind without payloads redraws the title, corners, expansion state
 * and rows. A bind with payloads applies only the listed CellExpandablePayload changes, and it
 * opens or closes the body through collapseView and expandView instead of setting visibility. A
 * tap anywhere on the cell reports the bound model's id.
 */
package com.dordenex.reports.impl.presentation.subpartners_report.adapter

import android.content.res.ColorStateList
import androidx.core.view.isGone
import androidx.core.view.isVisible
import clicks.setSafeClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import com.dordenex.ui_core.model.CellCornersType
import reports.binding.CellExpandableBinding
import reports.binding.CellSubItemBinding
import app.ui.cells.CellExpandableUiModel
import app.ui.cells.CellExpandableUiModel.CellExpandablePayload
import recycler.DiffItem

fun subPartnersReportViewHolder(
    onClickListener: (Long) -> Unit
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<CellExpandableUiModel, DiffItem, CellExpandableBinding>(
        { layoutInflater, parent -> CellExpandableBinding.inflate(layoutInflater, parent, false) }
    ) {
        bindItem(this, onClickListener)
    }

private fun bindItem(
    holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>,
    onClickListener: (Long) -> Unit
) = with(holder) {

    // Registered once per holder, so holder.item is read at tap time and gives the id of the
    // currently bound model.
    binding.root.setSafeClickListener { onClickListener(holder.item.id) }

    // The layout has exactly eight sub-item rows, and bindDetails fills them from the model by
    // index, so model entries after the eighth are not shown.
    val subItemList = listOf(
        holder.binding.subItem1,
        holder.binding.subItem2,
        holder.binding.subItem3,
        holder.binding.subItem4,
        holder.binding.subItem5,
        holder.binding.subItem6,
        holder.binding.subItem7,
        holder.binding.subItem8,
    )

    bind { payloads ->

        // Without payloads the whole cell is bound; otherwise only the changed parts are updated
        if (payloads.isEmpty()) {
            bindTitle(this)
            bindDecoration(this)
            with(binding) { llExpandable.isVisible = item.expanded }
            bindDetails(subItemList, this)
            binding.accordion.expanded = holder.item.expanded

        } else payloads.flatMap {
            // Each payload is cast to a collection of CellExpandablePayload and the collections
            // are flattened, so several changes delivered together are applied one after another.
            @Suppress("UNCHECKED_CAST")
            it as Collection<CellExpandablePayload>
        }.forEach {
            when (it) {
                CellExpandablePayload.AmountPayload -> bindTitle(this)
                CellExpandablePayload.CornersPayload -> bindDecoration(this)
                // Here the body changes through collapseView and expandView with the accordion
                // passed along, instead of the direct assignments used in a full bind.
                CellExpandablePayload.CollapsePayload -> binding.llExpandable.collapseView(binding.accordion)
                CellExpandablePayload.ExpandPayload -> binding.llExpandable.expandView(binding.accordion)
                CellExpandablePayload.SubItemsPayload -> bindDetails(subItemList, this)
            }
        }
    }
}


private fun bindTitle(holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>) =
    with(holder) {

        binding.tvTitle.text = holder.item.title
    }

private fun bindDecoration(holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>) =
    with(holder) {
        binding.root.setCorners(item.corners)

        // The separator is hidden when the cell has BOTTOM or ALL corners, and every other corner
        // type keeps it visible.
        binding.separator.isVisible = item.corners != CellCornersType.BOTTOM
                && item.corners != CellCornersType.ALL
    }

private fun bindDetails(
    subItemList: List<CellSubItemBinding>,
    holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>
) {
    subItemList.forEachIndexed { index, cellSubItemBinding ->
        val subItem = holder.item.subItemList.getOrNull(index)
        if (subItem != null) {
            with(cellSubItemBinding) {
                root.isVisible = true
                tvTitle.text = subItem.title
                tvValue.text = subItem.value
                tvValue.setTextColor(
                    ColorStateList.valueOf(
                        ColorResolver.resolveColor(
                            holder.binding.root.context,
                            subItem.valueColorAttrRes
                        )
                    )
                )
            }
        } else {
            // Rows must be hidden here and shown again above because holders are recycled and
            // could still display rows from a longer list bound earlier.
            cellSubItemBinding.root.isGone = true
        }
    }
}
