/*
 * Builds a RecyclerView adapter delegate for an expandable cell with a title, an optional subtitle
 * and up to eight detail rows. The factory inflates the cell, routes root clicks to the caller
 * with the current item's id, collects the eight row bindings and registers a PayloadBinder as the
 * bind callback. With no payloads the binder redraws the whole cell from the item. With payloads
 * it runs only the helpers that match each ChangePayload. The private extension helpers serve both
 * paths and read item and binding from the holder they run on.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import clicks.setOnClick
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import com.dordenex.ui_core.model.CellCornersType
import reports.binding.CellExpandableBinding
import reports.binding.CellSubItemBinding
import items.DiffItem
import app.ui.cells.ExpandableWithSubtitleUiModel
import app.ui.cells.CellExpandableWithSubtitleUiModel.ChangePayload
import org.melvorix.uikit.R

/**
 * The id is read from item when the click happens, so a recycled holder reports the id of the item
 * it shows at that moment.
 */
fun marketingInstrumentsViewHolder(
    onClickListener: (id: Long) -> Unit
): AdapterDelegate<List<DiffItem>> {
    // The block runs once per created holder. The row list is built in order, so subItem1 to
    // subItem8 match subItemList indexes 0 to 7, and the same holder and list are passed to both
    // binder slots.
    return adapterDelegateViewBinding<ExpandableWithSubtitleUiModel, DiffItem, CellExpandableBinding>(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            CellExpandableBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            binding.root.setOnClick { onClickListener(item.id) }

            val subItems = listOf(
                binding.subItem1,
                binding.subItem2,
                binding.subItem3,
                binding.subItem4,
                binding.subItem5,
                binding.subItem6,
                binding.subItem7,
                binding.subItem8
            )

            this.bind(
                PayloadBinder(
                    bindHolder = this,
                    bindSubItems = subItems,
                    changeHolder = this,
                    changeSubItems = subItems
                )
            )
        }
    )
}

private fun AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>.bindTitle() {
    binding.tvTitle.text = item.title
}

private fun AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>.bindCorners() {
    binding.root.setCorners(item.corners)
    // The separator is hidden for BOTTOM and ALL and shown for every other corner type.
    binding.separator.isVisible =
        item.corners != CellCornersType.BOTTOM && item.corners != CellCornersType.ALL
}

private fun AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>.bindDetails(subItems: List<CellSubItemBinding>) {
    // With three entries in subItemList, rows 0 to 2 are filled and shown and rows 3 to 7 are
    // hidden. Entries past the eighth are never displayed.
    subItems.forEachIndexed { index, subItem ->
        item.subItemList.getOrNull(index)?.let {
            subItem.root.isVisible = true
            subItem.tvTitle.text = it.title
            subItem.tvValue.text = it.value
            // The value color is resolved from valueColorAttrRes against the cell's context on
            // every bind.
            subItem.tvValue.setTextColor(
                ColorStateList.valueOf(
                    ColorResolver.resolve(binding.root.context, it.valueColorAttrRes)
                )
            )

        } ?: run {
            // Rows with no matching sub item are hidden; filled rows are made visible again
            // above.
            subItem.root.isGone = true
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>.bindSubtitle() {
    // An empty subtitle hides the subtitle and pins the title container to the size_48 dimension.
    // A non-empty one restores WRAP_CONTENT so the container grows to hold both lines.
    if (item.subtitle.isNotEmpty()) {
        binding.subtitle.text = item.subtitle
        binding.subtitle.isVisible = true
        val params = binding.llTitle.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The params are assigned back so that the view picks up the new height.
        binding.llTitle.layoutParams = params
    } else {
        binding.subtitle.isGone = true
        val params = binding.llTitle.layoutParams as ViewGroup.LayoutParams
        params.height = context.resources.getDimensionPixelSize(R.dimen.size_48)
        binding.llTitle.layoutParams = params
    }
}

/**
 * Binds the whole cell when no payloads are given, otherwise applies each change payload.
 */
private class PayloadBinder(
    private val bindHolder: AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>,
    private val bindSubItems: List<CellSubItemBinding>,
    private val changeHolder: AdapterDelegateViewBindingViewHolder<ExpandableWithSubtitleUiModel, CellExpandableBinding>,
    private val changeSubItems: List<CellSubItemBinding>
) : (List<Any>) -> Unit {
    /**
     * Serves as the (List<Any>) -> Unit callback passed to bind, which gets the payload list for
     * each bind.
     */
    override fun invoke(rawPayloads: List<Any>) {
        applyPayloads(rawPayloads)
    }

    private fun applyPayloads(rawPayloads: List<Any>) {
        if (rawPayloads.isEmpty()) {
            with(bindHolder) {
                bindTitle()
                // The subtitle is set visible first, and bindSubtitle then sets its final
                // visibility.
                binding.subtitle.isVisible = true
                bindSubtitle()
                bindCorners()
                // A full bind sets the expanded state directly from item.expanded and keeps the
                // accordion in step with it.
                binding.llExpandable.isGone =
                    !item.expanded
                bindDetails(bindSubItems)
                binding.accordion.expanded = item.expanded
            }
        } else {
            // Each payload is cast to a collection of ChangePayload and flattened in arrival
            // order, so [[Amount], [Corners, SubItems]] becomes [Amount, Corners, SubItems]. A
            // repeated entry is applied again.
            val payloads = rawPayloads.fold(ArrayList<ChangePayload>()) { acc, it ->
                acc.addAll(it as Collection<ChangePayload>)
                acc
            }
            payloads.forEach {
                when (it) {
                    // Amount rebinds only the title text.
                    ChangePayload.Amount -> {
                        with(changeHolder) {
                            bindTitle()
                        }
                    }

                    ChangePayload.Subtitle -> {
                        with(changeHolder) {
                            bindSubtitle()
                        }
                    }

                    ChangePayload.Corners -> {
                        with(changeHolder) {
                            bindCorners()
                        }
                    }

                    // Collapse and Expand go through the collapseView and expandView extensions
                    // with the accordion, not the direct visibility change used in a full bind.
                    ChangePayload.Collapse -> {
                        with(changeHolder) {
                            binding.llExpandable.collapseView(binding.accordion)
                        }
                    }

                    ChangePayload.Expand -> {
                        with(changeHolder) {
                            binding.llExpandable.expandView(binding.accordion)
                        }
                    }

                    // SubItems rebinds the same eight rows, showing or hiding each one by the new
                    // list.
                    ChangePayload.SubItems -> {
                        with(changeHolder) {
                            bindDetails(changeSubItems)
                        }
                    }
                }
            }
        }
    }
}
