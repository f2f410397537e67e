/*
 * Builds a recycler adapter delegate for expandable cells that show a title, an optional subtitle
 * and up to eight sub-item rows. A bind with no payloads redraws every part of the cell from the
 * current item, while a bind with payloads redraws only the parts named by each change payload.
 * Expanding and collapsing animate only in the payload path; a full bind sets the expanded state
 * directly. A click on the cell reports the bound item's id through the given callback.
 */
package com.dordenex.reports.impl.presentation.common.recycler_expandable

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import clicks.throttleClick
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import com.dordenex.ui_core.model.CellCornersType
import reports.binding.CellExpandableBinding
import reports.binding.CellSubItemBinding
import diff.DiffItem
import org.melvorix.uikit.R
import app.ui.cells.ExpandableWithSubtitleUiModel
import app.ui.cells.CellExpandableWithSubtitleUiModel.ChangePayload

fun cellExpandableDelegate(onClick: (Long) -> Unit): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ExpandableWithSubtitleUiModel, DiffItem, CellExpandableBinding>(
        ::createViewBinding,
    ) { setupViewHolder(onClick, this) }

private fun createViewBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): CellExpandableBinding = CellExpandableBinding.inflate(layoutInflater, parent, false)

private fun setupViewHolder(
    onClick: (Long) -> Unit,
    viewHolder: AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>,
) {
    // The item is read when the click happens, so after recycling the id is that of the item
    // currently bound, not the first one.
    viewHolder.binding.root.throttleClick { onClick(viewHolder.item.id) }

    // The layout holds exactly eight sub-item rows, so list entries past the eighth are never
    // shown and unused rows are hidden by bindCellList.
    val cellBindings = listOf(
        viewHolder.binding.subItem1,
        viewHolder.binding.subItem2,
        viewHolder.binding.subItem3,
        viewHolder.binding.subItem4,
        viewHolder.binding.subItem5,
        viewHolder.binding.subItem6,
        viewHolder.binding.subItem7,
        viewHolder.binding.subItem8,
    )
    viewHolder.bind { payloads: List<Any> ->
        if (payloads.isEmpty()) {
            bindTitle(viewHolder)

            viewHolder.binding.subtitle.visibility = View.VISIBLE
            bindSubtitle(viewHolder)

            bindCorners(viewHolder)
            // The content visibility and the accordion state are set together here so that a later
            // Collapse or Expand payload animates from a matching state.
            viewHolder.binding.llExpandable.isVisible = viewHolder.item.expanded
            viewHolder.binding.accordion.expanded = viewHolder.item.expanded
            bindCellList(cellBindings, viewHolder)
        } else {
            // Each payload is a collection of change payloads
            for (payload in payloads.flatMap { it as Collection<ChangePayload> }) {
                when (payload) {
                    ChangePayload.Amount -> {
                        bindTitle(viewHolder)
                    }
                    ChangePayload.Subtitle -> {
                        bindSubtitle(viewHolder)
                    }
                    ChangePayload.Corners -> {
                        bindCorners(viewHolder)
                    }
                    ChangePayload.Collapse -> {
                        viewHolder.binding.llExpandable.collapseView(viewHolder.binding.accordion)
                    }
                    ChangePayload.Expand -> {
                        viewHolder.binding.llExpandable.expandView(viewHolder.binding.accordion)
                    }
                    ChangePayload.SubItems -> {
                        bindCellList(cellBindings, viewHolder)
                    }
                }
            }
        }
    }
}

private fun bindCorners(
    viewHolder: AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>,
) {
    viewHolder.binding.root.setCorners(viewHolder.item.corners)
    // The separator is hidden for BOTTOM and ALL corners and shown for any other corner type; for
    // example, the last cell of a group with BOTTOM corners gets no separator.
    viewHolder.binding.separator.isVisible =
        viewHolder.item.corners != CellCornersType.BOTTOM && viewHolder.item.corners != CellCornersType.ALL
}

private fun bindCellList(
    cellBinding: List<CellSubItemBinding>,
    viewHolder: AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>,
) {
    cellBinding.forEachIndexed { index, data ->
        val subItemModel = viewHolder.item.subItemList.getOrNull(index)
        if (subItemModel == null) {
            data.root.isGone = true
            return@forEachIndexed
        }
        // Rows are reset to visible on each bind because a recycled view may still hide rows from
        // an item that had fewer sub-items.
        data.root.isGone = false

        data.tvTitle.text = subItemModel.title
        data.tvValue.text = subItemModel.value
        // The value colour is a theme attribute, so it is resolved against the cell's context
        // before it is applied.
        val valueColor = ColorResolver.getAttrColor(
            viewHolder.binding.root.context,
            subItemModel.valueColorAttrRes
        )
        data.tvValue.setTextColor(ColorStateList.valueOf(valueColor))
    }
}

private fun bindTitle(
    viewHolder: AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>,
) {
    viewHolder.binding.tvTitle.text = viewHolder.item.title
}

private fun bindSubtitle(
    viewHolder: AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>,
) {
    // With a subtitle, the title block wraps its content; without one, it gets a fixed height from
    // the size_48 dimension.
    if (viewHolder.item.subtitle.isNotEmpty()) {
        viewHolder.binding.subtitle.text = viewHolder.item.subtitle
        viewHolder.binding.subtitle.isVisible = true
        val layoutParams = viewHolder.binding.llTitle.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The params object is assigned back so that the view picks up the new height on its next
        // layout.
        viewHolder.binding.llTitle.layoutParams = layoutParams
    } else {
        viewHolder.binding.subtitle.isVisible = false
        val layoutParams = viewHolder.binding.llTitle.layoutParams
        layoutParams.height = viewHolder.context.resources.getDimensionPixelSize(R.dimen.size_48)
        viewHolder.binding.llTitle.layoutParams = layoutParams
    }
}
