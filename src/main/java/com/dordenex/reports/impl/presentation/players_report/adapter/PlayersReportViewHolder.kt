/*
 * Builds the adapter delegate that shows CellExpandableUiModel items from a DiffItem list. Each
 * new view holder gets a click listener that reports the bound item's id. It also gets a
 * PayloadBinder wired to the cell's eight fixed sub-item rows. The internal bind helpers set the
 * title, corners, separator and rows from the holder's current item, and PayloadBinder calls them
 * for full and partial binds.
 */
package com.dordenex.reports.impl.presentation.players_report.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import clicks.setSafeOnClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_core.model.CellCornersType
import reports.binding.CellExpandableBinding
import reports.binding.CellSubItemBinding
import diff.DiffItem
import app.ui.cells.CellExpandableUiModel

internal fun playerReportViewHolder(
    onClickListener: (Long) -> Unit,
): AdapterDelegate<List<DiffItem>> {
    return adapterDelegateViewBinding<CellExpandableUiModel, DiffItem, CellExpandableBinding>(
        viewBinding = { inflater, parentView -> createBinding(inflater, parentView) },
    ) {
        // This runs once for each created view holder, not on each bind.
        initViewHolder(onClickListener, this)
    }
}

private fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): CellExpandableBinding {
    return CellExpandableBinding.inflate(layoutInflater, parent, false)
}


private fun initViewHolder(
    onClickListener: (Long) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>,
) {
    bindClick(onClickListener, holder)
    bindPayloads(holder)
}

private fun bindClick(
    onClickListener: (Long) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>,
) {
    holder.binding.root.setSafeOnClickListener {
        // The item is read when the click happens, so a recycled holder reports the id of the item
        // it shows at that moment.
        onClickListener.invoke(holder.item.id)
    }
}

private fun bindPayloads(holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>) {
    // The layout has exactly eight rows. Sub-items past index 7 are never shown.
    val subItems = listOf(
        holder.binding.subItem1,
        holder.binding.subItem2,
        holder.binding.subItem3,
        holder.binding.subItem4,
        holder.binding.subItem5,
        holder.binding.subItem6,
        holder.binding.subItem7,
        holder.binding.subItem8,
    )
    // The same holder and rows serve both the full-bind path and the payload path.
    holder.bind(
        PayloadBinder(
            holder = holder,
            subItems = subItems,
            payloadHolder = holder,
            payloadSubItems = subItems,
        )
    )
}

internal fun bindTitle(holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>) {
    setTitleText(holder)
}

private fun setTitleText(holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>) {
    holder.binding.tvTitle.text = holder.item.title
}

internal fun bindCornersAndSeparator(holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>) {
    setCornersAndSeparator(holder)
}

private fun setCornersAndSeparator(holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>) {
    holder.binding.root.setCorners(holder.item.corners)
    // The separator is hidden on the last cell of a group
    holder.binding.separator.isVisible =
        !(holder.item.corners == CellCornersType.BOTTOM || holder.item.corners == CellCornersType.ALL)
}

internal fun bindCells(
    list: List<CellSubItemBinding>,
    holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>,
) {
    bindCellTexts(list, holder)
}

private fun bindCellTexts(
    list: List<CellSubItemBinding>,
    holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>,
) {
    // Rows map to subItemList by index. With three sub-items, rows 0 to 2 are filled and rows 3 to
    // 7 are hidden.
    list.forEachIndexed { index, cell ->
        val item = holder.item.subItemList.getOrNull(index)
        if (item != null) {
            cell.root.isVisible = true
            cell.tvTitle.text = item.title
            cell.tvValue.text = item.value
            // The value colour is resolved from a theme attribute with the root view's context on
            // each bind.
            cell.tvValue.setTextColor(
                ColorStateList.valueOf(
                    ColorResolver.getColorByAttr(
                        holder.binding.root.context,
                        item.valueColorAttrRes
                    )
                )
            )
        } else {
            // Hiding unused rows stops a recycled holder from showing rows left from its previous
            // item.
            cell.root.isVisible = false
        }
    }
}
